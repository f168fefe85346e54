/*
 * Switches one screen between the recipe list and DogDetails by a saved recipe id, under a top bar
 * whose button calls toggleTheme. A card click stores its id, and back clears the id while the
 * details show.
 */
package com.vallavio.recipes.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.vallavio.recipes.R
import com.vallavio.recipes.component.ItemDogCard
import com.vallavio.recipes.data.FakeDogDatabase

/**
 * The main screen: the recipe list, or the details of the recipe whose card was clicked. The open
 * recipe is saved, so it stays open when a theme change recreates the activity.
 */
@Composable
fun WigglesMain(toggleTheme: () -> Unit) {
    // Null means no recipe is open and the list shows.
    var openDogId by rememberSaveable { mutableStateOf<Int?>(null) }
    // This is held outside the if, so the list keeps its scroll position while the LazyColumn
    // leaves composition for the details and then returns.
    val listState = rememberLazyListState()
    Column {
        TopAppBar(
            title = { Text(stringResource(R.string.app_name)) },
            actions = {
                TextButton(toggleTheme, colors = ButtonDefaults.textButtonColors(contentColor = LocalContentColor.current)) {
                    Text(stringResource(R.string.toggle_theme))
                }
            }
        )
        // The lookup runs on each recomposition. An id with no matching recipe yields null, which
        // falls back to the list.
        val openDog = FakeDogDatabase.getDogList().find { it.id == openDogId }
        if (openDog == null) {
            LazyColumn(state = listState) {
                items(FakeDogDatabase.getDogList()) { dog ->
                    ItemDogCard(dog) { openDogId = it.id }
                }
            }
        } else {
            // It is composed only while details show, so back returns to the list here and
            // otherwise gets the activity's usual handling.
            BackHandler { openDogId = null }
            DogDetails(openDog)
        }
    }
}

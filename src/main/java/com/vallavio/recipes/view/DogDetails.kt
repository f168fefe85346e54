package com.vallavio.recipes.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.vallavio.recipes.R
import com.vallavio.recipes.component.OwnerCard
import com.vallavio.recipes.data.FakeDogDatabase
import com.vallavio.recipes.model.Dog

/**
 * Shows one recipe as a single scrolling column: a cropped header image, the name, about text and
 * servings, the owner card, and then headed ingredients and steps sections. WigglesMain shows it
 * in place of the list while a recipe is open.
 */
@Composable
fun DogDetails(dog: Dog) {
    // verticalScroll comes before padding, so the 16dp inset lies inside the scrolled content and
    // moves with it. The tests scroll to the ingredients and steps, which can lie below the first
    // screen.
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
        // The image fills the width at a fixed 200dp height, and Crop fills that box before the
        // corners are rounded.
        Image(painter = painterResource(id = dog.image),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth().height(200.dp).clip(RoundedCornerShape(16.dp)),
            contentScale = ContentScale.Crop)
        Text(dog.name,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.h5,
            modifier = Modifier.padding(top = 16.dp))
        Text(dog.about, style = MaterialTheme.typography.body1, modifier = Modifier.padding(top = 8.dp))
        Text(dog.location, style = MaterialTheme.typography.caption, modifier = Modifier.padding(top = 8.dp))
        // getOwner takes no recipe, so what this call passes does not depend on which recipe is
        // open.
        OwnerCard(FakeDogDatabase.getOwner())
        // There is no top padding here because OwnerCard's 16dp vertical padding already sets this
        // heading apart. The steps heading below adds its own 16dp.
        Text(stringResource(R.string.ingredients), style = MaterialTheme.typography.h6)
        Text(dog.ingredients, style = MaterialTheme.typography.body2, modifier = Modifier.padding(top = 8.dp))
        Text(stringResource(R.string.steps),
            style = MaterialTheme.typography.h6,
            modifier = Modifier.padding(top = 16.dp))
        Text(dog.steps, style = MaterialTheme.typography.body2, modifier = Modifier.padding(top = 8.dp))
    }
}

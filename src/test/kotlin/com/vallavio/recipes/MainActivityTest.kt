/*
 * Drives MainActivity through the Compose test rule. It checks the list's order and scrolling, the
 * theme button's switch between palettes, opening a recipe and going back, and the colours under
 * DarkPreview. Colours are read from text layouts through textColor, and isNight reads the
 * activity's configuration. The theme test changes AppCompat's process-wide default night mode,
 * which the @After step resets.
 */
package com.vallavio.recipes

import android.content.res.Configuration
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onChildAt
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.espresso.Espresso
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.vallavio.recipes.data.FakeDogDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class MainActivityTest {
    @get:Rule
    val composeRule = createAndroidComposeRule<MainActivity>()

    private val dogs = FakeDogDatabase.getDogList()

    /**
     * The default night mode is static, so without this reset a test that ends in night mode would
     * start the next test dark.
     */
    @After
    fun followSystemNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /** The colour that a card's text was laid out in, which is the palette's surface colour. */
    private fun textColor(text: String): Color {
        // GetTextLayoutResult fills this list. single() fails unless exactly one layout came back,
        // and the unmerged tree is what reaches the text node itself rather than its card.
        val layouts = mutableListOf<TextLayoutResult>()
        composeRule.onNodeWithText(text, useUnmergedTree = true)
            .performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
        return layouts.single().layoutInput.style.color
    }

    /**
     * In Kotlin, the infix and binds tighter than ==, so the mask is applied before the
     * comparison.
     */
    private fun isNight() = composeRule.activity.resources.configuration.uiMode and
        Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    @Test
    fun listShowsRecipeCardsInOrderAndScrollsToTheLast() {
        val list = composeRule.onNode(hasScrollAction())
        list.onChildAt(0).assert(hasText(dogs[0].name)).assert(hasText(dogs[0].about))
            .assert(hasText(dogs[0].location)).assertIsDisplayed()
        list.onChildAt(1).assert(hasText(dogs[1].name))
        list.onChildAt(2).assert(hasText("combines the best of both worlds", substring = true))
        // LazyColumn composes only the cards near the viewport, so the last card must be scrolled
        // into view before it exists to assert on.
        list.performScrollToNode(hasText(dogs.last().name))
        composeRule.onNodeWithText(dogs.last().name).assertIsDisplayed()
    }

    @Test
    fun themeButtonSwitchesToNightAndBack() {
        // The light surface is white. After the click, night mode must be on and the text must
        // take the dark surface 0xFF121212.
        assertEquals(Color.White, textColor(dogs[0].name))
        composeRule.onNodeWithText("Theme").performClick()
        composeRule.waitForIdle()
        assertTrue(isNight())
        assertEquals(Color(0xFF121212), textColor(dogs[0].name))
        composeRule.onNodeWithText("Theme").performClick()
        composeRule.waitForIdle()
        assertFalse(isNight())
        assertEquals(Color.White, textColor(dogs[0].name))
    }

    @Test
    fun cardOpensItsOwnRecipeAndBackReturnsToTheList() {
        val dog = dogs[1]
        composeRule.onNodeWithText(dog.name).performClick()
        composeRule.onNodeWithText(dog.ingredients).performScrollTo().assertIsDisplayed()
        composeRule.onNodeWithText(dog.steps).performScrollTo().assertIsDisplayed()
        composeRule.onNodeWithText(FakeDogDatabase.getOwner().name).performScrollTo().assertIsDisplayed()
        // The first card's name is absent, which shows that the details replace the list rather
        // than stacking over it.
        composeRule.onNodeWithText(dogs[0].name).assertDoesNotExist()
        // Back reaches WigglesMain's BackHandler, which clears the open id.
        Espresso.pressBack()
        composeRule.onNodeWithText(dog.ingredients).assertDoesNotExist()
        composeRule.onNodeWithText(dogs[0].name).assertIsDisplayed()
    }

    @Test
    fun darkPreviewShowsTheListInTheDarkPalette() {
        composeRule.activity.setContent { DarkPreview() }
        // The activity stays in day mode, so the dark text colour must come from what DarkPreview
        // composes.
        assertFalse(isNight())
        assertEquals(Color(0xFF121212), textColor(dogs[0].name))
    }
}

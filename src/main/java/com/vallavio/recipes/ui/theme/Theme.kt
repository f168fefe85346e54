/*
 * Defines a light and a dark Material palette, and MyTheme picks one of them, following the system
 * dark setting unless a caller passes darkTheme.
 */
package com.vallavio.recipes.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Cards are painted in onSurface with their text in surface, so each pair must contrast.
private val LightColors = lightColors(
    primary = Color(0xFFBF360C),
    background = Color.White,
    surface = Color.White,
    onSurface = Color(0xFF37474F)
)

/**
 * Surface and background share one near-black, which the tests expect as the card text colour in
 * night mode.
 */
private val DarkColors = darkColors(
    primary = Color(0xFFFFAB91),
    background = Color(0xFF121212),
    surface = Color(0xFF121212),
    onSurface = Color(0xFFECEFF1)
)

@Composable
fun MyTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    MaterialTheme(colors = if (darkTheme) DarkColors else LightColors, content = content)
}

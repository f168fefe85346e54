/*
 * Renders a design-time preview of WigglesMain under MyTheme with dark mode forced and a no-op
 * toggle.
 */
@file:JvmName("MainActivityKt")

package com.vallavio.recipes

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.vallavio.recipes.ui.theme.MyTheme
import com.vallavio.recipes.view.WigglesMain

@Preview
@Composable
fun DarkPreview() {
    MyTheme(true) {
        WigglesMain {}
    }
}

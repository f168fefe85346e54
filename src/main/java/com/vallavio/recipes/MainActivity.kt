/*
 * Hosts the app's Compose UI: onCreate sets content that wraps WigglesMain in MyTheme and a flat
 * background Surface. It hands WigglesMain a callback that sets the app-wide night mode to the
 * opposite of what the system currently reports, using the two private setters below.
 */
package com.vallavio.recipes

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.ui.unit.dp
import com.vallavio.recipes.ui.theme.MyTheme
import com.vallavio.recipes.view.WigglesMain
import com.google.android.gms.ads.interstitial.InterstitialAd

class MainActivity : AppCompatActivity() {
    private var mInterstitialAd: InterstitialAd? = null
    private var TAG = "LOG"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Read during composition, so the toggle acts on the theme that was in effect when
            // this content was last composed.
            val systemInDarkTheme = isSystemInDarkTheme()
            // Switches the app to the opposite of the current system theme
            val toggleTheme = {
                if (systemInDarkTheme) {
                    setDayTheme()
                } else {
                    setDarkTheme()
                }
            }

            MyTheme {
                Surface(
                    color = MaterialTheme.colors.background,
                    elevation = 0.dp
                ) {
                    WigglesMain(toggleTheme)
                }

            }
        }

    }

    private fun setDayTheme() {
        // Applies to the whole process, and AppCompat may recreate running activities to apply the
        // new mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    private fun setDarkTheme() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    }
}

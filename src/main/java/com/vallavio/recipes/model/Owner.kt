/*
 * Holds the name, bio and drawable resource id that OwnerCard shows.
 */
package com.vallavio.recipes.model

import androidx.annotation.DrawableRes

data class Owner(val name: String, val bio: String, @DrawableRes val image: Int)

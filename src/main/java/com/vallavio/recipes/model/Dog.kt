package com.vallavio.recipes.model

import androidx.annotation.DrawableRes

/**
 * One recipe. `location` holds its servings, which the card shows under the name and about text.
 */
data class Dog(
    val id: Int,
    val name: String,
    val about: String,
    val location: String,
    val ingredients: String,
    val steps: String,
    @DrawableRes val image: Int
)

package com.vallavio.recipes.component

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.vallavio.recipes.R

/**
 * The messenger icon, tinted white and fixed at 20 dp square.
 */
@kotlin.jvm.JvmField
internal val messengerIcon: @Composable () -> Unit = { Icon(painter = painterResource(id = R.drawable.ic_messanger), contentDescription = "", modifier = Modifier.size(20.dp), tint = Color.White) }

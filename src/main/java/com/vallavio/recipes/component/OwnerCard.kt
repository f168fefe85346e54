/*
 * Lays out one owner as a row: a round, cropped picture at the left, the name above the bio in the
 * middle, and a round badge holding messengerIcon at the right. The middle column takes whatever
 * width the picture and badge leave.
 */
package com.vallavio.recipes.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.vallavio.recipes.model.Owner

/** The owner's image, name and bio, with [messengerIcon] on a round badge. */
@Composable
fun OwnerCard(owner: Owner) {
    // The row's 16dp vertical padding also spaces this card from the headings that DogDetails
    // places right after it.
    Row(Modifier.fillMaxWidth().padding(vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // Crop fills the whole 48dp square before the circle clip, so a picture that is not square
        // still fills the circle.
        Image(painter = painterResource(id = owner.image),
            contentDescription = "",
            modifier = Modifier.size(48.dp).clip(CircleShape),
            contentScale = ContentScale.Crop)
        // weight(1f) gives the text only the width left by the picture and badge, so a long bio
        // wraps instead of pushing the badge off the row.
        Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
            Text(owner.name, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.subtitle1)
            Text(owner.bio, style = MaterialTheme.typography.caption)
        }
        // A dark blue that the white icon reads on in both themes.
        Surface(shape = CircleShape, color = Color(0xFF1565C0), content = messengerIcon)
    }
}

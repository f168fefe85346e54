/*
 * Renders one Dog as a tappable list card showing its drawable, name, description and location,
 * and passes that same dog back through onItemClicked when the card is tapped. Colors are inverted
 * from the usual pairing: onSurface fills the card, and surface tints all text and the icon.
 */
package com.vallavio.recipes.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.vallavio.recipes.R
import com.vallavio.recipes.model.Dog

@Composable
fun ItemDogCard(dog: Dog, onItemClicked: (Dog) -> Unit) {
    // Order matters here: padding comes before clip and clickable, so the 8dp outer margin is
    // neither clipped nor tappable, and clipping before clickable keeps the press ripple inside
    // the 16dp rounded corners.
    Card(Modifier.fillMaxWidth().padding(8.dp).clip(RoundedCornerShape(16.dp))
        .clickable { onItemClicked(dog) },
        backgroundColor = MaterialTheme.colors.onSurface,
        elevation = 0.dp) {
        Row(
            Modifier.fillMaxWidth().padding(16.dp),
            Arrangement.Start,
            Alignment.Top
        ) {
            // dog.image is passed as a drawable resource id; Crop fills the fixed 80dp square and
            // trims whichever dimension overflows.
            Image(painter = painterResource(id = dog.image),
                contentDescription = "",
                modifier = Modifier.size(80.dp).clip(RoundedCornerShape(16.dp)),
                alignment = Alignment.CenterStart,
                contentScale = ContentScale.Crop)
            Spacer(Modifier.width(16.dp))
            // Overrides the Row's Top alignment for this column only, so a text block shorter than
            // the 80dp image is centered against it.
            Column(Modifier.align(Alignment.CenterVertically),
                Arrangement.Top,
                Alignment.Start) {
                // The name is capped at one line with an ellipsis; the 12dp end padding keeps the
                // text off the card's right edge.
                Text(dog.name,
                    color = MaterialTheme.colors.surface,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.subtitle1,
                    modifier = Modifier.padding(0.dp, 0.dp, 12.dp, 0.dp))
                Spacer(Modifier.height(8.dp))
                Text(dog.about,
                    color = MaterialTheme.colors.surface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = MaterialTheme.typography.body2,
                    modifier = Modifier.padding(0.dp, 0.dp, 12.dp, 0.dp))
                // Bottom alignment lines the 16dp icon up with the lower edge of the location
                // text, whose 12dp top padding also separates this row from the description.
                Row(Modifier,
                    Arrangement.Start,
                    Alignment.Bottom) {
                    Icon(painterResource(R.drawable.ic_person), null, Modifier.size(16.dp), MaterialTheme.colors.surface)
                    Text(dog.location,
                        color = MaterialTheme.colors.surface,
                        style = MaterialTheme.typography.caption,
                        modifier = Modifier.padding(8.dp, 12.dp, 12.dp, 0.dp))
                }
            }
        }
    }
}

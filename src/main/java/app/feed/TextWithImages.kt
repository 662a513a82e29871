/*
 * Shows text and up to four network images in a ConstraintLayout. onImagesLoaded is called once
 * the three tracked images have loaded successfully; the title image is clickable but not tracked.
 */
package app.feed

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
fun TextWithImages(
    text: String,
    title: String?,
    subtitle: String?,
    label: String?,
    url: String?,
    footer: String?,
    onImagesLoaded: () -> Unit,
    onClickLogo: () -> Unit,
    modifier: Modifier,
    width: Int,
    height: Int,
    padding: Int,
    titleResId: Int? = null,
    subtitleResId: Int? = null,
    footerResId: Int? = null,
    iconRes: Int? = null
) {
    // There is one remembered flag per tracked image, and each image's success callback sets its
    // flag to true. Nothing sets a flag back to false.
    var imagesLoadedTitle by remember { mutableStateOf(false) }
    var imagesLoadedSubtitle by remember { mutableStateOf(false) }
    var imagesLoadedFooter by remember { mutableStateOf(false) }
    // Reports once every tracked image has finished loading.
    LaunchedEffect(key1 = imagesLoadedTitle, key2 = imagesLoadedSubtitle, key3 = imagesLoadedFooter) {
        val allImagesLoaded = imagesLoadedTitle && imagesLoadedSubtitle && imagesLoadedFooter
        if (allImagesLoaded) {
            onImagesLoaded()
        }
    }

    ConstraintLayout(modifier = modifier) {
        // The title image responds to clicks through onClickLogo, and its load result is ignored.
        AsyncImage(title, {}, Modifier.clickable(onClick = onClickLogo), onError = {})
        Text(text = text)
        subtitle?.let { Text(text = it) }
        // The flags do not follow their names: url sets imagesLoadedTitle, footer sets
        // imagesLoadedSubtitle and label sets imagesLoadedFooter.
        AsyncImage(url, { imagesLoadedTitle = true }, Modifier, onError = {})
        AsyncImage(footer, { imagesLoadedSubtitle = true }, Modifier, onError = {})
        AsyncImage(label, { imagesLoadedFooter = true }, Modifier, onError = {})
    }
}

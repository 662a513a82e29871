package app.popup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * A provider's logo in [modifier]'s box, [padding] inside it. The app fetches no images here, so the logo at [logoUrl] stands
 * as the provider's [name] in [style] (the text style when null), described by [contentDescription] when given.
 */
@Composable
fun showProviderLogo(
    name: String,
    modifier: Modifier,
    logoUrl: String?,
    contentDescription: String?,
    padding: Dp,
    style: TextStyle?,
) {
    // The padding follows the caller's modifier, so it insets inside whatever size the caller set.
    Box(modifier.padding(padding), contentAlignment = Alignment.Center) {
        // Semantics are added only when a description is given. Otherwise accessibility reads the
        // name text.
        Text(
            text = name,
            style = style ?: LocalTextStyle.current,
            modifier = if (contentDescription == null) Modifier else Modifier.semantics { this.contentDescription = contentDescription },
        )
    }
}

/*
 * Draws a club's logo through CircleBrandImage at the given size. The size is appended to the
 * caller's modifier, and the placeholder colour comes from BonesLocals.
 */
package app.clubs.ui

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.brandimage.CircleBrandImage
import app.bones2.BonesLocals

@Composable
fun ClubLogo(
    modifier: Modifier,
    logoUrl: String,
    size: Dp,
) {
    CircleBrandImage(
        imageUrl = logoUrl,
        contentDescription = stringResource(Res.string.club_logo_content_description),
        modifier = modifier.size(size),
        placeholderColor = BonesLocals.colors.logoPlaceholder,
        maxRetries = 1,
    )
}

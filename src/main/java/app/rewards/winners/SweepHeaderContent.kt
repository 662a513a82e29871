/*
 * Draws the sweep header: a fixed-height placeholder while loading, and otherwise an optional
 * coloured text banner stacked above an optional header image that shows the announcement date in
 * its top-right corner. The banner's colours come from the banner data, with design-token colours
 * passed to parseColorOr as the alternative.
 */
package app.rewards.winners

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.pointicon.TextComponent
import brandimage.NetworkImageWithFallback
import com.eldatra.data.rewards.api.models.Image
import designtokens.LocalDesignColors
import loading.LoadingPlaceholder
import automation.automationId
import sweepmodel.AnnouncementDate
import app.rewards.model2.Banner
import sweepstate.SweepHeaderState
import typography.LocalTypography
import util.parseColorOr

@Composable
private fun showHeader(headerImage: Image, announcementDate: AnnouncementDate) =
    Box {
        // The image, its loading placeholder and its fallback all use headerImageModifier, so each
        // state fills the same box and the layout does not shift when the image loads or fails.
        NetworkImageWithFallback(
            headerImageModifier,
            src = headerImage.src,
            alt = headerImage.alt,
            contentScale = ContentScale.Crop,
            placeholder = { LoadingPlaceholder(modifier = headerImageModifier) },
            fallback = { ImageFallback(modifier = headerImageModifier) },
        )
        AnnouncementDateText(
            announcementDate = announcementDate,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp)
                .automationId("sweep_end_date", false)
        )
    }

/**
 * Height follows from the 1.88 width-to-height ratio: a header 376dp wide is 200dp tall.
 */
private val headerImageModifier =
    Modifier
        .aspectRatio(1.88f)
        .fillMaxWidth()
        .automationId("sweep_header_image", false)

@Composable
private fun showBanner(banner: Banner) =
    with(LocalDesignColors.current) {
        // The theme's primary background and primary text colours are passed to parseColorOr
        // together with the banner's own colour strings.
        val backgroundColor = parseColorOr(background.primary(), banner.backgroundColor)
        val textColor = parseColorOr(text.primary(), banner.textColor)

        TextComponent(
            text = banner.text,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(backgroundColor)
                    .padding(vertical = 24.dp, horizontal = 16.dp)
                    .automationId("sweep_header_banner", false),
            color = textColor,
            textAlign = TextAlign.Center,
            style = LocalTypography.current.styles.bodyStrong,
        )
    }

/**
 * Loading reserves 256dp of height. Any state other than Loading or Content draws nothing.
 */
@Composable
fun showSweepHeader(modifier: Modifier, state: SweepHeaderState) =
    when (state) {
        is SweepHeaderState.Loading -> LoadingPlaceholder(modifier = modifier.height(256.dp))

        is SweepHeaderState.Content ->
            Column(modifier = modifier) {
                state.banner?.let { showBanner(it) }
                // The announcement date is drawn only inside the image box, so a Content state
                // with no image shows no date. With neither a banner nor an image, the column is
                // empty.
                state.image?.let { showHeader(it, state.announcementDate) }
            }

        else -> Unit
    }

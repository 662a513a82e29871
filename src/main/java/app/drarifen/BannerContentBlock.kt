/*
 * Lays out a promotion banner in a ConstraintLayout: an annotated title, the banner's subtitle, a
 * fixed 96×156dp remote image and a caller-supplied slot. Each child is placed by a constraint
 * block object built from the references of its neighbours. The slot is placed after the subtitle
 * using BannerConstraintsBlock. Text uses the theme's inverse colour, and the image falls back to
 * a bundled drawable.
 */
package app.drarifen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import banners.R
import images.RemoteImage
import promotions.Banner
import text.AppAnnotatedText
import text.AppText
import theme.LocalAppColors
import typography.LocalAppTypography

@Composable
fun ConstraintLayoutScope.BannerContentBlock(
    title: AnnotatedString,
    banner: Banner.Promotion,
    content: @Composable () -> Unit
) {
    // All four references are created up front so the title's block can point at the image even
    // though the image is declared later.
    val (titleRef, subtitleRef, contentRef, imageRef) = createRefs()
    // Each constraint block is remembered per reference it uses, so it is rebuilt only when one of
    // those references changes.
    AppAnnotatedText(
        text = title,
        modifier = Modifier.constrainAs(titleRef, remember(imageRef) { TitleConstraintsBlock(imageRef) }),
        style = LocalAppTypography.current.heading.large,
        color = LocalAppColors.current.text.inverse
    )
    AppText(
        text = banner.subtitle,
        modifier = Modifier.constrainAs(
            subtitleRef,
            remember(imageRef, titleRef) { SubtitleConstraintsBlock(imageRef, titleRef) }
        ),
        style = LocalAppTypography.current.body.small.copy(lineHeight = 16.2.sp),
        color = LocalAppColors.current.text.inverse
    )
    RemoteImage(
        modifier = Modifier
            .width(96.dp)
            .height(156.dp)
            .constrainAs(imageRef, ImageConstraintsBlock),
        url = banner.imageUrl,
        contentDescription = banner.imageDescription,
        fallback = R.drawable.ic_banner_fallback,
        content = { BannerImageContent(banner) }
    )
    // The Box gives whatever content emits a single reference to constrain.
    Box(Modifier.constrainAs(contentRef, remember(subtitleRef) { BannerConstraintsBlock(subtitleRef) })) {
        content()
    }
}

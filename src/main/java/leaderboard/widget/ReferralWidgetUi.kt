/*
 * Draws the referral home-screen widget with Glance from a ReferralState. ReferralWidgetContent
 * picks what to draw from the state. A logged-in user sees either the QR code or the points
 * section, depending on the current widget size. A logged-out user gets a deep link to the
 * referral destination, and loading shows a progress indicator. The QR code starts the referral
 * destination when tapped, using an intent from WidgetIntentUseCase, and PointsValueRow puts a
 * prefix text, a point icon and a suffix text in one tagged row.
 */
package leaderboard.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalSize
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.background
import androidx.glance.color.ColorProvider
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.layout.wrapContentHeight
import androidx.glance.layout.wrapContentWidth
import androidx.glance.text.Text
import app.bones2.ColorConstants
import app.di3.WidgetIntentUseCaseAccessor
import app.glance.style.toGlanceTextStyle
import app.glance.style.withTestTag
import app.play.ui.PlayLoadingIndicator
import app.qrcode.ui.QrCodeWidget
import app.referral6.ReferralState
import app.resources4.StringIds
import app.style.wego.WeGoStyleDefaults
import app.widget.ShowDeepLink
import com.lanlevan.lanlevan.DrawableResourceIds
import com.lanlevan.lanlevan.R
import lanvovex.usecases.WidgetIntentUseCase
import ui.strings.stringResource
import widgets.WidgetDestination

@Composable
internal fun ReferralWidgetContent(uiState: ReferralState) {
    // LocalSize is the size Glance is rendering right now, which is compared with the view model's
    // two size constants below.
    val widgetSize = LocalSize.current
    // All states share the same container and widget background drawable, with content centred.
    WidgetContainer(
        modifier = GlanceModifier.background(
            imageProvider = ImageProvider(
                resId = DrawableResourceIds.glance_widget_background
            )
        ),
        contentAlignment = Alignment.Center
    ) {
        when (uiState) {
            is ReferralState.OnLogIn -> {
                // The layout depends on which of the supported widget sizes is shown
                when (widgetSize) {
                    // A size that is neither SMALL_WIDGET_SIZE nor LARGE_WIDGET_SIZE matches no
                    // branch, so the container is left empty for it.
                    ReferralWidgetViewModel.SMALL_WIDGET_SIZE -> {
                        ReferralQrContent(uiState)
                    }

                    ReferralWidgetViewModel.LARGE_WIDGET_SIZE -> {
                        ReferralPointsSection(uiState)
                    }
                }
            }

            is ReferralState.OnLogOut -> {
                // Logged-out users get no personal content, only a deep link into the referral
                // destination.
                ShowDeepLink(
                    deepLink = WidgetDestination.GO_TO_REFERRAL
                )
            }

            is ReferralState.Loading -> {
                PlayLoadingIndicator()
            }
        }
    }
}


/**
 * The intent use case defaults to the one remembered through WidgetIntentUseCaseAccessor, and
 * callers may pass another.
 */
@Composable
fun ReferralQrContent(
    state: ReferralState.OnLogIn,
    intentUseCase: WidgetIntentUseCase = WidgetIntentUseCaseAccessor.rememberWidgetIntentUseCase()
) {
    val intent = intentUseCase.createIntent(WidgetDestination.GO_TO_REFERRAL)
    // Keeps the QR code 12 dp from each side, and a tap starts the activity for the referral
    // intent with no action parameters.
    val qrModifier = GlanceModifier
        .padding(horizontal = 12.dp)
        .clickable(
            onClick = actionStartActivity(intent, parameters = actionParametersOf())
        )

    // ContentScale.Fit scales the QR image into the available space while keeping its aspect
    // ratio, so the code is not cropped.
    QrCodeWidget(
        state.qrCode,
        contentDescription = stringResource(StringIds.referral_qr_content_description),
        modifier = qrModifier,
        contentScale = ContentScale.Fit,
        content = null,
    )
}

@Composable
fun ReferralHeader(state: ReferralState.OnLogIn) {
    Column {
        ReferralCodeColumn(state)
    }
}

@Composable
fun ReferralPointsSection(state: ReferralState.OnLogIn) {
    // Fills the widget's width inside 12 dp of padding and pins FetchLogoContent to the top-end
    // corner.
    Box(
        modifier = GlanceModifier
            .fillMaxWidth()
            .padding(12.dp),
        contentAlignment = Alignment.TopEnd
    ) {
        FetchLogoContent(state)
    }
}

/**
 * Both texts are 14 sp and switch between the day and night text colors. The prefix uses the
 * standard style and the suffix the strong one, so the value after the icon stands out.
 */
@Composable
fun PointsValueRow(prefix: String, suffix: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = prefix,
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.small14.toGlanceTextStyle(
                colorProvider = ColorProvider(day = ColorConstants.textDay, night = ColorConstants.textNight),
                fontSize = 14.sp
            ),
            modifier = GlanceModifier.withTestTag("widget_qr_automation_point_value_prefix")
        )

        // A 4 dp spacer on each side of the icon keeps it apart from both texts.
        HorizontalSpacer(4.dp)
        // The point icon takes its drawable's own size, and the test tags on all three parts let
        // automated tests find each one.
        Image(
            provider = ImageProvider(R.drawable.point_chip),
            contentDescription = stringResource(StringIds.point_icon_content_description),
            modifier = GlanceModifier
                .wrapContentWidth()
                .wrapContentHeight()
                .withTestTag("widget_qr_automation_point_icon")
        )
        HorizontalSpacer(4.dp)

        Text(
            text = suffix,
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.small14.toGlanceTextStyle(
                colorProvider = ColorProvider(day = ColorConstants.textDay, night = ColorConstants.textNight),
                fontSize = 14.sp
            ),
            modifier = GlanceModifier.withTestTag("widget_qr_automation_point_value_suffix")
        )
    }
}

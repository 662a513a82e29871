/*
 * Holds reusable composable lambdas for a point-deduction bottom sheet: its header image and
 * title, the success-state title, image and body, and placeholders. The cone image and title fill
 * the two TabBar.renderTabs slots in CyneNexSheetContent, while spacerLambda and dividerLambda
 * fill the same slots in sheetContentLambda's loading layout. The content pieces carry
 * automationId tags, but the placeholders do not. Because each lambda is a val on an object, every
 * caller shares the same instance.
 */
package app.cynenex

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.bones2.bonesTheme
import app.boost.ui.TabBar
import app.button.IconLabeledButton
import app.resources4.StringIds
import app.style.wego.LocalWeGoStyleCanvas
import app.ui.components.DefaultShimmerList
import app.ui.components.DividerComponent
import automation.automationId
import com.lanlevan.lanlevan.DrawableResourceIds
import image.ImageComponent
import sheet.BottomSheetScope
import ui.loading.LoadingIndicator
import ui.strings.quantityStringResource

object CyneNexComposables {
    /**
     * Height is applied before padding, so the slot stays 180 dp tall and the 16 dp vertical
     * padding shrinks the image to 148 dp; this is the same height as spacerLambda's shimmer, so
     * the slot size does not change between loading and loaded layouts.
     */
    val coneLottieLambda: @Composable () -> Unit = {
        ImageComponent(
            painterResource(DrawableResourceIds.error_cone_with_depth),
            null,
            modifier =
                Modifier
                    .height(
                        180.dp,
                    ).padding(vertical = 16.dp)
                    .automationId("point_deduction_bottomsheet_lottie_anim", false),
        )
    }

    /**
     * Centred and drawn in the theme's primary text colour, unlike the start-aligned success texts
     * below.
     */
    val titleLambda: @Composable () -> Unit = {
        Text(
            text = quantityStringResource(StringIds.point_deduction_bottomsheet_title_v2),
            modifier = Modifier.automationId("point_deduction_bottomsheet_title", false),
            color = bonesTheme().colors.textPrimary,
            textAlign = TextAlign.Center,
            style = LocalWeGoStyleCanvas.current.strong.title,
        )
    }

    /**
     * Sets no explicit colour, so the colour comes from the successTitle style or the Text
     * default.
     */
    val successTitleLambda: @Composable () -> Unit = {
        Text(
            text = quantityStringResource(StringIds.point_deduction_success_bottomsheet_title),
            modifier = Modifier.automationId("point_deduction_success_bottomsheet_title", false),
            textAlign = TextAlign.Start,
            style = LocalWeGoStyleCanvas.current.strong.successTitle,
        )
    }

    /**
     * wrapContentSize lets the hourglass take its own size, unlike the cone image's fixed 180 dp
     * slot.
     */
    val successImageLambda: @Composable () -> Unit = {
        ImageComponent(
            painterResource(DrawableResourceIds.hourglass),
            null,
            modifier =
                Modifier
                    .wrapContentSize()
                    .padding(top = 8.dp, bottom = 16.dp)
                    .automationId("point_deduction_success_bottomsheet_image", false),
        )
    }

    /**
     * Uses the secondary text colour so the body reads below the success title.
     */
    val successBodyLambda: @Composable () -> Unit = {
        Text(
            text = quantityStringResource(StringIds.point_deduction_success_bottomsheet_body),
            modifier = Modifier.automationId("point_deduction_success_bottomsheet_body", false),
            color = bonesTheme().colors.textSecondary,
            textAlign = TextAlign.Start,
            style = LocalWeGoStyleCanvas.current.standard.title,
        )
    }

    /**
     * The shimmer stands in for the header image during loading and matches its 180 dp slot.
     */
    val spacerLambda: @Composable () -> Unit = {
        DefaultShimmerList(
            modifier =
            Modifier
                .height(180.dp),
        )
    }

    /**
     * The full-width divider stands in for the title slot during loading.
     */
    val dividerLambda: @Composable () -> Unit = {
        DividerComponent(
            modifier =
                Modifier
                    .fillMaxWidth(),
            style = LocalWeGoStyleCanvas.current.strong.title,
        )
    }

    /**
     * Loading version of the sheet, arranged like CyneNexSheetContent with shimmer and
     * divider placeholders in the image and title slots.
     */
    val sheetContentLambda: @Composable BottomSheetScope.() -> Unit = {
        TabBar.renderTabs(lottieLambda = spacerLambda, titleLambda = dividerLambda)
        LoadingIndicator(Modifier.fillMaxWidth())
        DividerComponent(
            modifier =
                Modifier
                    .fillMaxWidth(),
            style = LocalWeGoStyleCanvas.current.standard.subtitle,
        )
        IconLabeledButton(
            buttonLabel = "",
            onClick = { },
            modifier = Modifier.fillMaxWidth(),
            isLoading = true,
        )
    }
}

/*
 * Holds the shared composable slot content for the onboarding guide. This is the intro text placed
 * in the animated visibility block and two sparkle icons, one large and one small, that are
 * wrapped by pulsing dots. Because they are stored as vals, the same lambda instances are reused
 * on every recomposition.
 */
package app.ui.loading

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import automation.automationId
import app.bones2.BonesLocals
import app.pointicon.TextComponent
import app.resources4.StringIds
import app.style.wego.WeGoStyleDefaults
import com.lanlevan.lanlevan.DrawableResourceIds

object OnboardingGuideComposables {

    /**
     * The text is centred, capped at two lines and tagged for UI automation. Its style and primary
     * text colour are read from composition locals at composition time, so they follow the current
     * theme.
     */
    val animatedContentSlot: @Composable AnimatedVisibilityScope.() -> Unit = {
        TextComponent(
            modifier = Modifier.automationId(
                tag = "onboarding_guide_intro_text_id"
            ),
            text = stringResource(id = StringIds.onboarding_guide_intro_title),
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.textStyle,
            color = BonesLocals.current.defaults.textPrimary,
            textAlign = TextAlign.Center,
            maxLines = 2,
        )
    }

    /**
     * This matches secondSparkleSlot except for the size: LargeSpacing here and SmallSpacing
     * there. Both use the same drawable, tint and content description.
     */
    val firstSparkleSlot: @Composable () -> Unit = {
        Icon(
            modifier = Modifier.size(size = LargeSpacing),
            painter = painterResource(id = DrawableResourceIds.ic_sparkle),
            contentDescription = stringResource(id = StringIds.sparkle_img_content_desc),
            tint = BonesLocals.current.defaults.textPrimary
        )
    }

    val secondSparkleSlot: @Composable () -> Unit = {
        Icon(
            modifier = Modifier.size(size = SmallSpacing),
            painter = painterResource(id = DrawableResourceIds.ic_sparkle),
            contentDescription = stringResource(id = StringIds.sparkle_img_content_desc),
            tint = BonesLocals.current.defaults.textPrimary
        )
    }
}

/*
 * Assembles a grand prize shimmer layout from small shared lambdas. The pieces are image and
 * decoration shimmers, two text bars, a disabled header wrapping the subtitle shimmer, and a
 * column-scope scaffold that combines them. Each nested object builds its lambda once, and the
 * properties below expose those instances. Lambdas that use other properties read them only when
 * they run, so property declaration order does not affect those references.
 */
package app.rewards.winners

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.style.wego.WeGoStyleDefaults
import app.ui.components.DefaultShimmerList
import app.ui.components.ShimmerText

/**
 * Shared composable lambdas for the grand prize placeholder screen.
 */
object RewardsComposables {

    object HeaderLambda {
        val instance: @Composable () -> Unit = { DefaultShimmerList(WinnerPrizeViewsKt.profileImageTag) }
    }

    object FooterLambda {
        val instance: @Composable () -> Unit = { DefaultShimmerList(WinnerPrizeViewsKt.profileDecorationTag) }
    }

    object SubtitleLambda {
        val instance: @Composable () -> Unit = { DefaultShimmerList(WinnerPrizeViewsKt.profileImageTag) }
    }

    object ButtonLambda {
        /**
         * enabled is false, and the content is the subtitle shimmer, which draws with the same tag
         * as the header shimmer.
         */
        val instance: @Composable () -> Unit = { WinnerPrizeViewsKt.showHeader(enabled = false, content = subtitleLambda) }
    }

    object PriceTextLambda {
        val instance: @Composable () -> Unit = { ShimmerText(modifier = Modifier.fillMaxWidth(0.4f), color = WeGoStyleDefaults.localWeGoStyleCanvas.current.strong.primary) }
    }

    object DescriptionTextLambda {
        val instance: @Composable () -> Unit = { ShimmerText(modifier = Modifier.fillMaxWidth(0.3f), color = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.secondary) }
    }

    object GrandPrizeScaffoldLambda {
        /**
         * The top row uses footerLambda as its button and buttonLambda as its prefix action. Below
         * it, LabeledColumn takes the price bar as settle, no icon and the description bar as
         * text, inset 16dp on each side.
         */
        val instance: @Composable ColumnScope.() -> Unit = { WinnerPrizeViewsKt.ContentLayout(modifier = Modifier.padding(bottom = 8.dp), button = footerLambda, prefixAction = buttonLambda)
            WinnerPrizeViewsKt.LabeledColumn(settle = priceLambda, icon = null, text = descriptionLambda, modifier = Modifier.padding(horizontal = 16.dp)) }
    }

    object CaptionLambda {
        val instance: @Composable () -> Unit = { DefaultShimmerList(WinnerPrizeViewsKt.profileDecorationTag) }
    }

    val headerLambda: @Composable () -> Unit = HeaderLambda.instance
    val footerLambda: @Composable () -> Unit = FooterLambda.instance
    val subtitleLambda: @Composable () -> Unit = SubtitleLambda.instance
    val buttonLambda: @Composable () -> Unit = ButtonLambda.instance
    val priceLambda: @Composable () -> Unit = PriceTextLambda.instance
    val descriptionLambda: @Composable () -> Unit = DescriptionTextLambda.instance
    val scaffoldLambda: @Composable ColumnScope.() -> Unit = GrandPrizeScaffoldLambda.instance
    val captionLambda: @Composable () -> Unit = CaptionLambda.instance
}

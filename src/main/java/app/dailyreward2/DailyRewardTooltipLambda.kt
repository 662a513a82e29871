/*
 * Fills a ConstraintLayout scope with the daily reward tooltip. It contains a 205 dp wide
 * background image pinned to the parent, a 117 by 25 dp gradient badge showing the formatted
 * remaining time, and title and subtitle texts that auto-size within 16 to 28 sp and 8 to 12 sp.
 * The scope is reset and four refs are created, and each later element is constrained against refs
 * used earlier. The constraint lambdas are remembered so they are rebuilt only when a ref they use
 * changes. After all children are declared, the scope's helpers hash is compared with the value
 * read at the start, and onChanged runs if they differ.
 */
package app.dailyreward2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import autosize.AutoSizeText
import app.autosize.FontSizeRange
import app.designsystem.LocalTextStyle
import app.designsystem.Text
import app.fonts.AppFontFamily
import ui.strings.LocaleStrings
import app.resources4.StringIds
import app.theme.LocalAppColors
import com.lanlevan.lanlevan.R

/**
 * Content of the daily reward tooltip: background image, remaining-time badge, title and subtitle,
 * laid out inside a constraint layout.
 */
class DailyRewardTooltipLambda(
    val settingsController: ConstraintLayoutScope,
    flags: Int,
    val onChanged: () -> Unit,
    val textStyle: AnnotatedString,
    val remainingTime: String,
    val fontSize: Float,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (((changed and 0xb) xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The helpers hash is captured before reset, so the end of this method can tell
            // whether declaring the children changed the scope's helpers.
            val helpersHashCode = settingsController.helpersHashCode
            settingsController.reset()
            // The refs are used by role rather than by name: topRef holds the background image,
            // bottomRef the time badge, startRef the title and endRef the subtitle.
            val (topRef, bottomRef, startRef, endRef) = settingsController.createRefs()
            val imageModifier = with(settingsController) {
                Modifier
                    .width(205.dp)
                    .height(TooltipHeight)
                    .constrainAs(topRef, DefaultConstraintsLambda)
            }
            val painter = painterResource(R.drawable.ic_daily_reward_tooltip, composer)
            Image(painter, null, imageModifier, null, ContentScale.d, 0.0f, null, composer, 24632, 104)
            // Remaining Time
            val backgroundModifier = Modifier
                .width(117.dp)
                .height(25.dp)
                .background(Brush.d(TooltipGradientColors, 0.0f, 14), RoundedCornerShape(12))
            // Remembers the badge's AnchorConstraintsLambda and builds a new one only on first
            // composition or when topRef differs. This keeps the badge's start, top and bottom on
            // the background image.
            composer.startReplaceableGroup(1157296644)
            val topRefChanged = composer.changed(topRef)
            var timeConstraints = composer.rememberedValue()
            if (topRefChanged || timeConstraints == Composer.Empty) {
                timeConstraints = AnchorConstraintsLambda(topRef)
                composer.updateRememberedValue(timeConstraints)
            }
            composer.endReplaceableGroup()
            val remainingTimeMod = with(settingsController) {
                backgroundModifier.constrainAs(bottomRef, timeConstraints as (ConstrainScope) -> Unit)
            }
            // Box layout node holding the remaining-time text
            val timeAlignment = Alignment.e
            // The badge is a Box layout node written out step by step. A measure policy is
            // remembered for the alignment, then a ComposeUiNode is created when inserting or
            // reused otherwise. Its measure policy, composition locals and key hash are set before
            // the modifier is materialized and the text child is emitted.
            composer.startReplaceableGroup(733328855)
            val measurePolicy = rememberBoxMeasurePolicy(timeAlignment, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val skippableUpdate = modifierMaterializerOf(remainingTimeMod)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is pushed to the node only when inserting or when it differs
            // from the remembered one, which avoids repeating the node update on every
            // recomposition.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            skippableUpdate.invoke(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // The localized template is passed through String.format with remainingTime as its
            // only argument. Its format slot must therefore accept a String, and a template with
            // more slots than that throws at format time.
            val template = LocaleStrings.stringResource(StringIds.daily_reward_tooltip_remaining_time_text, 0, composer)
            val remainingTimeText = String.format(template, remainingTime)
            val textColor = composer.consume(LocalAppColors).text.primary()
            val baseStyle = composer.consume(LocalTextStyle)
            // The badge style copies the current LocalTextStyle and overrides only its size and
            // weight; subtitleWeight is used again for the subtitle below.
            val textSize = androidx.glance.appwidget.protobuf.k1_2.c(fontSize, 12)
            val subtitleWeight = FontWeight.q
            Text(
                remainingTimeText, null, textColor, 0L, null, null, null, 0L, null, 3, 0L, 0, false, 0, 0, null,
                baseStyle.copy(fontSize = textSize, fontWeight = subtitleWeight), composer, 0, 0, 65018,
            )
            // These group ends close the text group, the node and the two groups opened before the
            // measure policy, in reverse order of opening. A mismatched start and end would break
            // the composer's group structure.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Title
            val textWidth = 155.dp
            val titleBaseModifier = Modifier
                .width(textWidth)
                .padding(top = 6.dp)
            // The title constraints depend on two refs, so both are checked with a
            // non-short-circuit or, which keeps both changed calls running every time. The rebuilt
            // RelativeConstraintsLambda starts the title after the badge's end and matches its top
            // and bottom to the background image.
            composer.startReplaceableGroup(511388516)
            val titleRefsChanged = composer.changed(bottomRef) or composer.changed(topRef)
            var titleConstraints = composer.rememberedValue()
            if (titleRefsChanged || titleConstraints == Composer.Empty) {
                titleConstraints = RelativeConstraintsLambda(bottomRef, topRef)
                composer.updateRememberedValue(titleConstraints)
            }
            composer.endReplaceableGroup()
            val titleModifier = with(settingsController) {
                titleBaseModifier.constrainAs(startRef, titleConstraints as (ConstrainScope) -> Unit)
            }
            val fontFamily = AppFontFamily
            val titleSizeRange = FontSizeRange(16.sp, 28.sp)
            val textColorOnTooltip = Color.f
            val titleWeight = FontWeight.r
            AutoSizeText(
                textStyle, titleSizeRange, titleModifier, textColorOnTooltip, null, titleWeight, fontFamily,
                0L, null, 3, 0L, 0, false, 1, null, composer, 199680, 3072, 23952,
            )
            // Subtitle
            val subtitleBaseModifier = Modifier.width(textWidth)
            // The subtitle's constraint lambda is remembered the same way and rebuilt only when
            // startRef or topRef changes.
            composer.startReplaceableGroup(511388516)
            val subtitleRefsChanged = composer.changed(startRef) or composer.changed(topRef)
            var subtitleConstraints = composer.rememberedValue()
            if (subtitleRefsChanged || subtitleConstraints == Composer.Empty) {
                subtitleConstraints = SubtitleConstraintsLambda(startRef, topRef)
                composer.updateRememberedValue(subtitleConstraints)
            }
            composer.endReplaceableGroup()
            val subtitleModifier = with(settingsController) {
                subtitleBaseModifier.constrainAs(endRef, subtitleConstraints as (ConstrainScope) -> Unit)
            }
            AutoSizeText(
                LocaleStrings.stringResource(StringIds.daily_reward_tooltip_sub_title, 0, composer),
                FontSizeRange(8.sp, 12.sp), subtitleModifier, textColorOnTooltip, null, subtitleWeight, fontFamily,
                0L, null, 3, 0L, 0, false, 1, null, composer, 199680, 3072, 23952,
            )
            // Equal hashes trigger nothing; onChanged runs only when declaring the children
            // changed the scope's helpers hash from the value read before reset.
            if (settingsController.helpersHashCode != helpersHashCode) {
                onChanged()
            }
        }
    }
}

package app.dailyreward2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dailyreward.timer.TimerStyle
import androidx.compose.runtime.updateChangedFlags

/**
 * Lambda wrapper for Compose recomposition.
 *
 * This class captures the parameters of the scan ring content composable, then invokes
 * it again with updated change flags.
 *
 * @property flags1 Composition change flags (first group)
 * @property flags2 Composition change flags (second group)
 * @property flags3 Composition change flags (third group)
 */
internal class TextStyleLambda(
    private val topCornerRadius: Boolean,
    private val bottomCornerRadius: TimerStyle,
    private val isVisible: Boolean,
    private val startPadding: Boolean,
    private val endPadding: String,
    private val hasTranslation: Float,
    private val translationX: Float,
    private val translationY: Float,
    private val contentAlignment: Float,
    private val rotation: Long,
    private val scaleX: Long,
    private val scaleY: Float,
    private val alpha: Float,
    private val contentPadding: Float,
    private val maxWidth: Float,
    private val title: String,
    private val contentColor: Modifier,
    private val expandedScale: Float,
    private val collapsedScale: Long,
    private val expandedAlpha: Float,
    private val collapsedAlpha: Float,
    private val modifier: Float,
    private val flags1: Int,
    private val flags2: Int,
    private val flags3: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Arguments go to ScanRingContent strictly by position, so their order here must match its
     * parameter order exactly; several captured names do not match their types, such as endPadding
     * being a String and modifier a Float.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Update change flags using the spread utility
        val updatedFlags1 = updateChangedFlags(flags1 or 1)
        // Only the first group gets bit 0 set, because that bit marks a forced recomposition for
        // the whole call; the second and third groups carry per-parameter bits only and are spread
        // unchanged.
        val updatedFlags2 = updateChangedFlags(flags2)
        val updatedFlags3 = updateChangedFlags(flags3)

        // Invoke the content with updated parameters
        ScanRingContent(
            topCornerRadius,
            bottomCornerRadius,
            isVisible,
            startPadding,
            endPadding,
            hasTranslation,
            translationX,
            translationY,
            contentAlignment,
            rotation,
            scaleX,
            scaleY,
            alpha,
            contentPadding,
            maxWidth,
            title,
            contentColor,
            expandedScale,
            collapsedScale,
            expandedAlpha,
            collapsedAlpha,
            modifier,
            composer,
            updatedFlags1,
            updatedFlags2,
            updatedFlags3
        )
    }
}

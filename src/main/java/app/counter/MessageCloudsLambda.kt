/*
 * Builds the content of a ConstraintLayout scope: a top orange gradient, a title, rear and front
 * cloud images, a themed bottom gradient and an optional message, each pinned by its own
 * constraint set. The vertical offsets come from three Dp states read during composition, so
 * changing them moves the pieces, while the three Boolean states gate and style the message.
 * Children are emitted in draw order, so later ones paint over earlier ones. After building, the
 * scope's helper hash is compared with its value from before reset to decide whether onClose runs.
 */
package app.counter

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.offers.intro.IntroAnimationReference
import modifiers.tagged
import resources.R
import theme.LocalAppColors

class MessageCloudsLambda(
    private val scope:ConstraintLayoutScope,
    private val onClose:() -> Unit,
    private val message:String?,
    private val style: IntroAnimationReference,
    private val flags: Int,
    private val frontOffset: State<Dp>,
    private val titleOffset: State<Dp>,
    private val rearOffset: State<Dp>,
    private val showMessage: MutableState<Boolean>,
    private val dismissible:MutableState<Boolean>,
    private val highlighted:MutableState<Boolean>,
):Function2<Composer, Int, Unit>{

    override fun invoke(c: Composer, k: Int) {
        // Skips only when the composer allows it and k's bits 0, 1 and 3 equal exactly 2: k = 2
        // gives (2 and 0xb) xor 2 = 0 and can skip, while k = 3 gives 1 and always recomposes.
        if (((k and 0xb) xor 2) == 0 && c.skipping) {
            c.skipToGroupEnd()
            return
        }
        // Read before reset so the check at the end can tell whether this pass changed the scope's
        // helpers.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {
            // Refs are bound by position, so reordering these names swaps which element each
            // constraint set targets.
            val (topGradient, bottomGradient, rear, front, title, messageRef) = createRefs()
            val statusBarHeight = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
            // Example: a 40dp front offset and a 24dp status bar give 64dp, added to
            // headerHeight(c), so the orange band grows as the front cloud moves down.
            val gradientHeight = frontOffset.value + statusBarHeight
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(headerHeight(c) + gradientHeight)
                    .background(Brush.verticalGradient(listOf(Color(0xFFFF4101), Color(0xFFFF8900))))
                    .constrainAs(topGradient, TopGradientConstraints)
            )
            Box(
                Modifier
                    .fillMaxWidth()
                    .offset(y = titleOffset.value)
                    .statusBarsPadding()
                    .constrainAs(title, TitleConstraints),
                contentAlignment = Alignment.Center
            ) {
                IntroTitle(Modifier.fillMaxWidth(), c, 6)
            }
            Image(
                painter = painterResource(R.drawable.rear_cloud),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(y = rearOffset.value)
                    .statusBarsPadding()
                    .constrainAs(rear, RearCloudConstraints)
                    .tagged("rear_cloud", false),
                contentScale = ContentScale.FillWidth
            )
            // Emitted after the rear cloud and the title, so it draws on top of both.
            Image(
                painter = painterResource(R.drawable.front_cloud),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .offset(y = frontOffset.value)
                    .statusBarsPadding()
                    .constrainAs(front, FrontCloudConstraints)
                    .tagged("front_cloud", false),
                contentScale = ContentScale.FillWidth
            )
            val backgroundBrush = Brush.verticalGradient(
                listOf(LocalAppColors.current.gradient.start, LocalAppColors.current.gradient.end)
            )
            // remember keyed on topGradient rebuilds the bottom constraint set only when that ref
            // changes.
            Box(
                Modifier
                    .fillMaxWidth()
                    .background(backgroundBrush)
                    .statusBarsPadding()
                    .constrainAs(bottomGradient, remember(topGradient) { BottomGradientConstraints(topGradient) })
            )
            // Nothing is shown when the flag is false or message is null, whatever dismissible and
            // highlighted hold.
            if (showMessage.value) {
                if (message != null) {
                    // The mask keeps flags bits 1 to 3 and moves bits 4 to 6 up to 13 to 15; for
                    // flags = 0x7e it yields 0xe or 0xe000 = 0xe00e.
                    InterstitialMessage(
                        message,
                        Modifier
                            .padding(horizontal = 16.dp)
                            .statusBarsPadding()
                            .constrainAs(messageRef, MessageConstraints)
                            .tagged("interstitial_message", false),
                        dismissible.value,
                        highlighted.value,
                        style,
                        c,
                        (flags and 0xe) or ((flags shl 9) and 0xe000)
                    )
                }
            }
        }
        // Any difference from the hash read before reset calls onClose, once for each composition
        // pass where it differs.
        if (scope.helpersHashCode != helpersHashCode) {
            onClose()
        }
    }
}

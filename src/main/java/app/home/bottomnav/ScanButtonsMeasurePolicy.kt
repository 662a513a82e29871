package app.home.bottomnav

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.scrim.BottomBarState
import app.scrim.ScrimAnimationState
import com.lanlevan.lanlevan.R
import pelmedor.scanning.state.ScanningMessage
import scan.state.ScanState
import kotlin.math.roundToInt

/**
 * Measure policy of [pelmedorButton] (written from its call; plain). Offsets are taken from the bottom
 * centre of the layout, which is the drawer button's centre: the scrim while the drawer is open, the snap
 * button at the animated scan offset, the pelmedor button (its animated size) at the animated pelmedor
 * offset and, beside it, the card of the current scanning message, whose width is reported in
 * [expandShrinkOffset] (as ReceiptLayoutMeasurer reports its card's width).
 */
class ScanButtonsMeasurePolicy(
    private val expandedSize: Dp,
    private val pelmedorOffset: Offset,
    private val scrimState: ScrimAnimationState,
    private val isOpen: Boolean,
    private val scanOffset: Offset,
    private val onChangeDailyReward: () -> Unit,
    private val onChangeScrimAnimation: (BottomBarState) -> Unit,
    private val enableScanClick: () -> Unit,
    private val onClick: () -> Unit,
    private val onSnapClick: () -> Unit,
    private val onPelmedorClick: () -> Unit,
    private val pelmedorMessage: ScanningMessage,
    private val pelmedorButtonSize: State<Dp>,
    private val expandShrinkOffset: MutableIntState,
    private val pelmedorAnimatedOffset: State<Offset>,
    private val scanAnimatedOffset: State<Offset>,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {

    /**
     * Offsets are taken from the bottom centre. Offset (0, 0) centres a button on (width / 2,
     * height).
     */
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult = with(scope) {
        val width = constraints.maxWidth
        val height = constraints.maxHeight
        val centreX = width / 2

        // Tapping the scrim is a tap on the drawer button: it closes the drawer.
        val scrim = if (scrimState == ScrimAnimationState.START) {
            subcompose("scrim") {
                Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)).clickable(onClick = onClick))
            }.first().measure(Constraints.fixed(width, height))
        } else {
            null
        }

        // The snap button exists while the drawer is open or still animating back behind the drawer button.
        val scanPosition = scanAnimatedOffset.value
        // Offset.Zero is compared exactly, so the button goes only once its animation lands
        // exactly on zero.
        val snap = if (isOpen || scanPosition != Offset.Zero) {
            subcompose("snap") {
                DrawerRoundButton(expandedSize, R.drawable.camera_icon_white, onSnapClick)
            }.first().measure(Constraints())
        } else {
            null
        }

        val pelmedorPosition = pelmedorAnimatedOffset.value
        // Always composed. Its size State is read during measure, so the size animation remeasures
        // this layout.
        val pelmedor = subcompose("pelmedor") {
            DrawerRoundButton(pelmedorButtonSize.value, R.drawable.ic_pelmedor_plus, onPelmedorClick)
        }.first().measure(Constraints())

        val message = subcompose("message") {
            ScanningMessageCard(pelmedorMessage)
        }.firstOrNull()?.measure(Constraints(maxWidth = width / 2))
        // Written during measure, so readers see the width from the latest pass, or 0 when there
        // is no card.
        expandShrinkOffset.intValue = message?.width ?: 0

        layout(width, height) {
            scrim?.place(0, 0)
            snap?.place(
                centreX - snap.width / 2 + scanPosition.x.roundToInt(),
                height - snap.height / 2 + scanPosition.y.roundToInt(),
            )
            val pelmedorX = centreX - pelmedor.width / 2 + pelmedorPosition.x.roundToInt()
            val pelmedorY = height - pelmedor.height / 2 + pelmedorPosition.y.roundToInt()
            pelmedor.place(pelmedorX, pelmedorY)
            // The card sits 8dp right of the pelmedor button, is pulled left to end at the right
            // edge, and is centred on the button vertically. Example: width 400, card 150, button
            // ending at 300 give x = min(308, 250) = 250.
            message?.place(
                minOf(pelmedorX + pelmedor.width + 8.dp.roundToPx(), width - message.width),
                pelmedorY + (pelmedor.height - message.height) / 2,
            )
        }
    }
}

/** A round drawer button showing one icon. */
@Composable
private fun DrawerRoundButton(size: Dp, icon: Int, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .background(Color(0xFF424D5F))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp), tint = Color.White)
    }
}

/** The scanning message's text in a small card; a collapsed message or one without text shows nothing. */
@Composable
private fun ScanningMessageCard(message: ScanningMessage) {
    // Returning here emits no node, and measure reads that as no message.
    val text = when (message) {
        is ScanningMessage.Notification -> message.text
        is ScanningMessage.ExpandableMessage.Expanded -> (message.content as? ScanState.TextScanState)?.text
        is ScanningMessage.ExpandableMessage.Collapsed -> null
    } ?: return
    // Capped at 240dp, on top of the half-width limit from measure.
    Text(
        text = text,
        color = Color.White,
        fontSize = 13.sp,
        modifier = Modifier
            .widthIn(max = 240.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFF424D5F))
            .padding(horizontal = 12.dp, vertical = 8.dp),
    )
}

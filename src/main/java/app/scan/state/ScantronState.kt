/*
 * Holds an immutable snapshot of the scanner screen, from which Compose UI reads its values. Four
 * display values are derived once at construction from the submit zone state and from whether a
 * receipt preview bitmap exists. Equality, hashing and text form are written out by hand over
 * exactly the 13 constructor properties, so a new constructor property must be added to all three.
 */
package app.scan.state

import android.graphics.Bitmap
import app.bones2.ColorConstants
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import torch.TorchState

/**
 * Represents the UI/UX state of the scanner.
 *
 * @property [receiptImageBitmap] preview of the receipt
 * @property [showSnapButtonPulse] if the snap button should pulse
 * @property [isSubmissionAllowed] if submitting a receipt is currently allowed based on the overall scanner state.
 * @property [submissionCoachingState] tooltip for the user based on the overall scanner state.
 */
class ScantronState(
    val indicatorBarUIState: IndicatorBarUiState,
    val snapButtonState: SnapButtonState,
    val snapButtonOffset: IntOffset,
    val submitZoneState: SubmitZoneState,
    val toolTipState: TipText,
    val scanDebugState: ScanDebugState,
    val receiptImageBitmap: Bitmap?,
    val submissionCoachingState: SubmissionCoachingState,
    val isSubmissionAllowed: Boolean,
    val showSnapButtonPulse: Boolean,
    val shouldTakePicture: Boolean,
    val isReceiptProcessorBusy: Boolean,
    val torchState: TorchState,
) {
    /**
     * A Hidden submit zone is fully transparent. Every other SubmitZoneState gets the primary
     * color at 80% alpha.
     */
    val submitZoneBackground = if (submitZoneState is SubmitZoneState.Hidden) Color.Transparent else ColorConstants.defaultPrimary.copy(alpha = 0.8f)
    /**
     * With no preview bitmap, the smaller width of 48 is used. Once a bitmap exists, it switches
     * to 132.
     */
    val receiptImageBorderWidth = if (receiptImageBitmap == null) 48f else 132f // scan/ui ReceiptEdgeKt.EdgeHeight, ReceiptImageKt.ReceiptImageSize
    /**
     * The placeholder is fully visible, with alpha 1 and padding 16, only while there is no
     * preview bitmap. Once a bitmap is set, both drop to 0.
     */
    val placeholderAlpha = if (receiptImageBitmap == null) 1f else 0f
    val placeholderPadding = if (receiptImageBitmap == null) 16f else 0f

    /**
     * The four derived values are left out of the comparison. Because they are computed only from
     * submitZoneState and receiptImageBitmap, two states with equal constructor properties also
     * have equal derived values. The check returns false at the first property that differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScantronState) return false

        if (indicatorBarUIState != other.indicatorBarUIState) return false
        if (snapButtonState != other.snapButtonState) return false
        if (snapButtonOffset != other.snapButtonOffset) return false
        if (submitZoneState != other.submitZoneState) return false
        if (toolTipState != other.toolTipState) return false
        if (scanDebugState != other.scanDebugState) return false
        if (receiptImageBitmap != other.receiptImageBitmap) return false
        if (submissionCoachingState != other.submissionCoachingState) return false
        if (isSubmissionAllowed != other.isSubmissionAllowed) return false
        if (showSnapButtonPulse != other.showSnapButtonPulse) return false
        if (shouldTakePicture != other.shouldTakePicture) return false
        if (isReceiptProcessorBusy != other.isReceiptProcessorBusy) return false
        if (torchState != other.torchState) return false

        return true
    }

    /**
     * Hashes the same 13 properties that equals compares, in the same order, so equal states
     * always have equal hashes. Each step multiplies the running value by 31 and adds the next
     * hash. A null bitmap and a false flag each add 0, and a true flag adds 1.
     */
    override fun hashCode(): Int {
        var result = indicatorBarUIState.hashCode()
        result = 31 * result + snapButtonState.hashCode()
        result = 31 * result + snapButtonOffset.hashCode()
        result = 31 * result + submitZoneState.hashCode()
        result = 31 * result + toolTipState.hashCode()
        result = 31 * result + scanDebugState.hashCode()
        result = 31 * result + (receiptImageBitmap?.hashCode() ?: 0)
        result = 31 * result + submissionCoachingState.hashCode()
        result = 31 * result + (if (isSubmissionAllowed) 1 else 0)
        result = 31 * result + (if (showSnapButtonPulse) 1 else 0)
        result = 31 * result + (if (shouldTakePicture) 1 else 0)
        result = 31 * result + (if (isReceiptProcessorBusy) 1 else 0)
        result = 31 * result + torchState.hashCode()

        return result
    }

    /**
     * Lists all 13 constructor properties but none of the derived display values.
     */
    override fun toString(): String {
        return "ScantronState(" +
                "indicatorBarUIState=$indicatorBarUIState, " +
                "snapButtonState=$snapButtonState, " +
                "snapButtonOffset=$snapButtonOffset, " +
                "submitZoneState=$submitZoneState, " +
                "toolTipState=$toolTipState, " +
                "scanDebugState=$scanDebugState, " +
                "receiptImageBitmap=$receiptImageBitmap, " +
                "submissionCoachingState=$submissionCoachingState, " +
                "isSubmissionAllowed=$isSubmissionAllowed, " +
                "showSnapButtonPulse=$showSnapButtonPulse, " +
                "shouldTakePicture=$shouldTakePicture, " +
                "isReceiptProcessorBusy=$isReceiptProcessorBusy, " +
                "torchState=$torchState)"
    }
}

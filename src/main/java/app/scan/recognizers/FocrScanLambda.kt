/*
 * Acts as a three-argument composable content lambda that shows submission coaching inside a
 * global bottom sheet, using the image figures and flag stored when it is built.
 */
package app.scan.recognizers

import androidx.compose.runtime.Composer
import app.navigation4.GlobalBottomSheetState
import app.social.friends.ActionRef
import kotlin.jvm.internal.Lambda
import scan.coaching.submissionCoaching

/**
 * It extends Lambda with arity 3 and implements Function3, so it can be passed wherever a
 * (GlobalBottomSheetState, Composer, Int) -> Unit is expected.
 */
internal class FocrScanLambda(
    val barcodeScanImageBytesSize: Int,
    val receiptImageBytesSize: Int,
    val recipeImageBytesSize: Int,
    val isDraraRoV3Enabled: Boolean,
    val captureAndSubmitImages: CameraXViewModel,
) : Lambda<Unit>(3), Function3<GlobalBottomSheetState, Composer, Int, Unit> {

    override fun invoke(globalBottomSheetState: GlobalBottomSheetState, subListBodyHandler: Composer, tapEvent: Int) {
        // The constructor values go straight into submissionCoaching. onHelpClick is an ActionRef
        // over the view model with argument 1, and tapEvent is always 8 whatever Int invoke
        // receives.
        submissionCoaching(
            bottomSheetState = globalBottomSheetState,
            imageCount = barcodeScanImageBytesSize,
            imageSize = receiptImageBytesSize,
            imageLimit = recipeImageBytesSize,
            isAutoscanEnabled = isDraraRoV3Enabled,
            onHelpClick = ActionRef(captureAndSubmitImages, 1),
            subListBodyHandler = subListBodyHandler,
            tapEvent = 8)
    }
}

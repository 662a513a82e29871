/*
 * Sends a single-argument callback to one of three view-model actions. The variant chooses the
 * case and the receiver supplies the view model. invoke casts both the argument and the receiver
 * to the types that case expects. A variant paired with the wrong argument or receiver type
 * therefore fails with a ClassCastException when the callback is invoked, not when it is built.
 * Each case ends by launching a coroutine, so invoke returns before that work completes.
 */
package ralranor.coupons

import app.ralranor.viewmodel.RalraNorCouponsViewModel
import retailer.NearbyRetailerPreview
import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorCouponPriceEntity
import androidx.camera.core.Camera
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import corrections.barcode.capture.BarcodeCaptureViewModel
import corrections.barcode.capture.OnCameraReadyCollector
import discover.viewmodels.DiscoverViewModel2
import discover.viewmodels.RetailerClickedCoroutine
import app.report.CoroutineUtils
import app.ralranor.viewmodel.DeleteCouponContinuation
import app.ralranor.viewmodel.SaveCouponFromPageContinuation

// Bound callback whose target (coupon save, camera ready, retailer click) is selected by variant.
class ClickHandler(
    private val variant: Int,
    private val receiver: Any
) : (Any) -> Unit {
    override fun invoke(p0: Any) {
        // Only 0 and 1 are matched explicitly. Every other value, including negatives, falls
        // through to the retailer case.
        when (variant) {
            0 -> {
                val entity = p0 as RalraNorCouponPriceEntity
                val viewModel = receiver as RalraNorCouponsViewModel
                // This toggles the coupon: a saved entity goes to the delete continuation and an
                // unsaved one to the save continuation.
                if (entity.isSaved) {
                    viewModel.viewModelScope.launch(block = DeleteCouponContinuation(viewModel, entity, null))
                } else {
                    viewModel.viewModelScope.launch(block = SaveCouponFromPageContinuation(viewModel, entity, null))
                }
            }
            1 -> {
                val camera = p0 as Camera
                val viewModel = receiver as BarcodeCaptureViewModel
                // The camera is stored in scannedCode before the analytics event is sent and
                // before the collector starts.
                viewModel.scannedCode.value = camera
                val event = viewModel.analyticEventGenerator.generate()
                viewModel.analyticsEventHandler.handle(event)
                // The collector runs on the main context from coroutineContextProvider, not on the
                // scope's default context.
                viewModel.viewModelScope.launch(
                    viewModel.coroutineContextProvider.getMainContext(),
                    block = OnCameraReadyCollector(viewModel, camera, null)
                )
            }
            else -> {
                val retailer = p0 as NearbyRetailerPreview
                val viewModel = receiver as DiscoverViewModel2
                // The view model is passed as both the first and second argument to launchBlock.
                CoroutineUtils.launchBlock(viewModel, viewModel, RetailerClickedCoroutine(viewModel, retailer, null))
            }
        }
    }
}

/*
 * Drives automatic receipt capture from camera frames through a view model shared via the parent
 * fragment. On resume it waits for the target resolution, builds an image analysis at that size
 * and attaches an analyzer. resetDetection detaches the analyzer again on pause, camera close,
 * timeout or after a silent picture. A captured bitmap goes to a scan request when no detection
 * came with it, and to silent-picture confirmation otherwise.
 */
package app.brandsearch2

import android.graphics.Bitmap
import android.util.Size
import android.widget.Toast
import androidx.camera.core.impl.a1_2
import androidx.camera.core.impl.o1_2
import androidx.camera.core.impl.x0_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.scan.state.RecognizerState
import drararo.results.DraraRoRuleResults
import app.receipt.ReceiptDetection
import com.eldatra.data.scan.api.remoteconfigs.DrararoTargetResolution
import dagger.hilt.android.lifecycle.withCreationCallback
import f0.b2_2
import f0.i0_2
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.concurrent.Executors

class DraraRoV2FocrFragment : HiltFragmentBase() {

    /**
     * Owned by the parent fragment, so the instance outlives this fragment while the parent lives;
     * the creation callback builds it with this fragment's scan parameters.
     */
    override val viewModel: DraraRoV2FocrViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<DraraRoV2FocrViewModel.Factory>(
                DraraRoFactoryCreator(this),
            )
        },
    )

    override fun onCameraClosed() {
        super.onCameraClosed()
        resetDetection(null)
    }

    override fun onScanningStopped() {
        super.onScanningStopped()
        val vm = viewModel
        vm.viewModelScope.launch { vm.sendAverageDetectionEvent() }
    }

    override fun processBitmap(bitmap: Bitmap, receipt: ReceiptDetection?) {
        val pipeline = ReceiptProcessorEvent.TakePictureEvent(
            viewModel.eventTracker,
            viewModel.timeSource,
        ).also { lifecycle.addObserver(it) }

        val vm = viewModel
        val listener = scanHelper
        val dispatchers = vm.dispatchers

        if (receipt == null) {
            // User took picture manually
            if (!vm.isCapturing && !vm.isTorchOn2) {
                vm.viewModelScope.launch(dispatchers.background()) {
                    vm.recordUserPicture(bitmap)
                }
                vm.isTorchOn2 = true
            }

            vm.sendScanRequest(
                bitmap,
                listener::onPictureConfirmedException,
                listener::onPictureConfirmed,
                listener::onScanResults,
                pipeline,
            )
        } else {
            // DraraRo detection triggered capture
            vm.viewModelScope.async(dispatchers.background()) {
                vm.confirmSilentPicture(
                    pipeline,
                    bitmap,
                    listener::onPictureConfirmedException,
                )
            }
        }

        // Runs for both branches right after dispatch, without waiting for the scan or
        // confirmation.
        recognizerState().update(RecognizerState.IdleState())
    }

    override fun onPause() {
        resetDetection(null)
        super.onPause()
    }

    override fun onResume() {
        // If the resolution job is still running, super.onResume below runs before the new
        // analysis exists.
        this@DraraRoV2FocrFragment.lifecycleScope.launch {
            // await DraraRo Target Resolution
            val targetResolution: DrararoTargetResolution =
                this@DraraRoV2FocrFragment.viewModel.analyticsJob.await()

            val builder = i0_2.c_2()
            val options = builder.a
            options.S(
                a1_2.j,
                Size(
                    targetResolution.targetWidth,
                    targetResolution.targetHeight,
                ),
            )
            options.S(x0_2.F, 0)
            options.S(x0_2.I, 2)
            options.S(a1_2.g, 0)
            options.S(x0_2.K, true)
            val imageAnalysisConfig = x0_2(o1_2.O(options))
            a1_2.q(imageAnalysisConfig)

            // Create new image analysis with this configuration
            val analysis = i0_2(imageAnalysisConfig)
            imageAnalysis = analysis
            // Each resume creates a new single-thread executor, so frames are analyzed one at a
            // time off the main thread.
            analysis.E(Executors.newSingleThreadExecutor(), DraraRoPreCaptureHandler(this@DraraRoV2FocrFragment))
        }

        super.onResume()
    }

    /**
     * The toast only shows when DraraRo is enabled, but detection is always reset.
     */
    fun onTimeout(message: String) {
        if (viewModel.draraRoEnabled) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
        resetDetection(null)
    }

    /**
     * Detaches the analyzer under the analysis lock, then hands the scan helper an empty detection
     * carrying only the given rule results, or none when null.
     */
    fun resetDetection(draraRoRuleResults: DraraRoRuleResults?) {
        // Clear the analyzer so no further frames are delivered
        imageAnalysis?.let { analysis ->
            synchronized(analysis.o) {
                val analyzer = analysis.n
                analyzer.d()
                // Always taken inside the analysis lock; other code taking both must use the same
                // order.
                synchronized(analyzer.L) {
                    analyzer.a = null
                    analyzer.i = null
                }
                // The state is set to INACTIVE and the callback run only when one is set; a second
                // reset skips this because p is already null.
                if (analysis.p != null) {
                    analysis.c = b2_2.c_2.INACTIVE
                    analysis.p()
                }
                analysis.p = null
            }
        }

        // Reset ScanHelper detector
        scanHelper.onReceiptDetected(
            ReceiptDetection.EMPTY.copy(
                draraRoRuleResults = draraRoRuleResults,
            ),
        )
    }

    /**
     * Passed to analyzeImage as the picture-taken callback: it forwards the bitmap, then resets
     * detection with the detection's rule results, or null without one.
     */
    class SilentPictureCallback(
        val fragment: DraraRoV2FocrFragment,
    ) : (Bitmap, ReceiptDetection?) -> Unit {
        override fun invoke(
            bitmap: Bitmap,
            receipt: ReceiptDetection?,
        ) {
            if (fragment.viewModel.draraRoEnabled) {
                Toast
                    .makeText(fragment.context, "Silent Picture Taken", Toast.LENGTH_SHORT)
                    .show()
            }
            fragment.scanHelper.onBitmap(bitmap, receipt)
            fragment.resetDetection(receipt?.draraRoRuleResults)
        }
    }
}

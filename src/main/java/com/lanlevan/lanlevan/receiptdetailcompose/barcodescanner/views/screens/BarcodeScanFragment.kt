/*
 * Shows a camera preview and passes its frames to a BarcodeAnalyzer built on barcodeViewModel,
 * then reacts to what the scan produces. onResume checks the camera permission. When it is
 * granted, startCameraWithAnalyzer builds the preview and analysis use cases and binds them once
 * the camera provider future completes. Non-blank values from scannedBarcode go back to
 * submitBarcode. EventBus subscriptions add confirmed items to the shared receiptViewModel and
 * navigate onward. Pressing back and denying the permission both post TermsOfServiceShownEvent.
 */
package com.lanlevan.lanlevan.receiptdetailcompose.barcodescanner.views.screens

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.lanlevan.lanlevan.hop.R
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.androidx.navigation.koinNavGraphViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import qf.BarcodeScanBinding
import ob.BaseFragment
import pp.BarcodeViewModel
import hp.ReceiptViewModel
import hp.ReceiptItemDraft
import np.BarcodeItemConfirmedEvent
import np.ItemFoundEvent
import np.AutoFocusSearchEvent
import mp.BarcodeAnalyzer
import qp.BarcodeScanScreen
import yh.NavigationEvent
import yh.TermsOfServiceShownEvent
import ri.TrackEvent
import wt.NonFatalErrorEvent
import di.ComposeContentEvent

class BarcodeScanFragment : BaseFragment() {

    companion object {
        /**
         * Matched in onRequestPermissionsResult to recognise the reply to the camera request made
         * in onResume.
         */
        private const val REQUEST_CODE = 239

        /**
         * An extension on the fragment so the companion can reach barcodeViewModel. Null, empty or
         * whitespace-only values are dropped, so only a real code reaches submitBarcode.
         */
        private fun BarcodeScanFragment.onBarcodeChanged(barcode: String?) {
            if(!barcode.isNullOrBlank()) {
                barcodeViewModel.submitBarcode(barcode)
            }
        }

        /**
         * Runs inside the provider future's listener, so get() returns at once rather than
         * blocking. unbindAll clears use cases from an earlier onResume before binding again,
         * because onResume can run many times.
         */
        private fun bindCamera(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>, barcodeScanFragment: BarcodeScanFragment, cameraSelector: CameraSelector, previewConfig: Preview, imageAnalyzer: ImageAnalysis) {
            cameraProviderFuture.get().apply {
                unbindAll()
                // Binding to the fragment's lifecycle lets CameraX stop and restart the camera
                // along with it.
                val camera = bindToLifecycle(barcodeScanFragment, cameraSelector, previewConfig, imageAnalyzer)
                // Each torchState value is forwarded to the bound camera while the fragment's
                // lifecycleScope is active.
                barcodeScanFragment.lifecycleScope.launch {
                    barcodeScanFragment.barcodeViewModel.torchState.collect { camera.cameraControl.enableTorch(it) }
                }
            }
        }
    }

    /**
     * Navigation arguments. They supply receipts, isPostPhysicalScan and multiReceiptsIndex both
     * to receiptViewModel and to the onward navigation.
     */
    private val scanViewModel by navArgs<BarcodeScanArgs>()

    /**
     * Scoped to the receipt_details navigation graph, so other screens in that graph share this
     * ReceiptViewModel instance. The parameters apply only when the instance is first created.
     */
    private val receiptViewModel by koinNavGraphViewModel<ReceiptViewModel>(R.id.receipt_details) {
        parametersOf(scanViewModel.receipts, scanViewModel.isPostPhysicalScan)
    }
    override val barcodeViewModel by viewModel<BarcodeViewModel>()

    /**
     * Set in onCreateView. localBinding throws if it is read before then.
     */
    private var binding: BarcodeScanBinding? = null
    private val localBinding get() = binding!!

    /*
     * [CameraX] connection
     */

    private fun startCameraWithAnalyzer() {

        // Without a context there is no provider or executor to get, so the failure is reported as
        // a non-fatal error and the camera stays off.
        val applicationContext = context ?: run {
            EventBus.getDefault().post(NonFatalErrorEvent(NullPointerException("Null context when startCameraWithAnalyzer")))
            return
        }

        ProcessCameraProvider.getInstance(applicationContext).apply cameraProviderFuture@{

            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            val previewConfig = Preview.Builder()
                .build()
                .apply { setSurfaceProvider(localBinding.previewView.surfaceProvider) }

            ContextCompat.getMainExecutor(applicationContext).apply mainExecutor@{

                // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so
                // analysis works on the newest frame. The analyzer runs on the main executor.
                val imageAnalyzer = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .build()
                    .apply { setAnalyzer(this@mainExecutor, BarcodeAnalyzer(barcodeViewModel)) }

                // The provider cannot be used until the future completes, so binding waits for
                // this listener, which runs on the main executor.
                addListener(
                    {
                        bindCamera(this@cameraProviderFuture, this@BarcodeScanFragment, cameraSelector, previewConfig, imageAnalyzer)
                    },
                    this
                )
            }
        }
    }

    /*
     * EventBus subscriptions
     */

    @Subscribe
    fun onBarcodeItemConfirmed(event: BarcodeItemConfirmedEvent) {
        // The item is added to the shared ReceiptViewModel first. Navigation then passes on the
        // same receipts, flag and index from this screen's arguments.
        scanViewModel.run {
            receiptViewModel.addItem(ReceiptItemDraft(event.item.pluNumber, event.item.plu, event.item.name).build())
            EventBus.getDefault().post(
                NavigationEvent(BarcodeScanFragmentDirections.actionBarcodeScanFragmentToEditReceiptAddItemFragment(receipts, isPostPhysicalScan, multiReceiptsIndex))
            )
        }
    }

    @Subscribe
    fun onItemFound(event: ItemFoundEvent) {
        // Nothing is drawn here; the card is wrapped in a ComposeContentEvent for a subscriber to
        // display.
        EventBus.getDefault().post(
            ComposeContentEvent {
                ItemFoundCard(event.item)
            }
        )
    }

    /*
     * Android Lifecycle
     */

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = BarcodeScanBinding.inflate(inflater)
        .also { binding = it }
        .apply {
            // The callback is registered enabled, so it intercepts back presses while the view
            // is alive.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true) {
                // Back records a close event and posts TermsOfServiceShownEvent; the callback does
                // not pop the back stack itself.
                EventBus.getDefault().apply {
                    post(TrackEvent("barcode_scan_close"))
                    post(TermsOfServiceShownEvent())
                }
            }
            composeView.setContent {
                BarcodeScanScreen(
                    barcodeViewModel
                )
            }
            // Gives the layout's binding expressions the view lifecycle.
            lifecycleOwner = viewLifecycleOwner
            barcodeViewModel.run {
                // Observing with the view lifecycle removes the observer when the view is
                // destroyed, even if the fragment lives on.
                scannedBarcode.observe(this@BarcodeScanFragment.viewLifecycleOwner) { onBarcodeChanged(it) }
            }
        }
        .root

    @Subscribe
    fun turnAutoFocusSearchOn(event: AutoFocusSearchEvent) {
        receiptViewModel.setAutoFocus(true)
    }

    override fun onResume() {
        super.onResume()
        // With a null context the check yields null, which is not PERMISSION_DENIED. The else
        // branch then runs, and startCameraWithAnalyzer reports the missing context.
        if (context?.let { ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) } == PackageManager.PERMISSION_DENIED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CODE)
        } else {
            startCameraWithAnalyzer()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_CODE -> {
                // Only the first entry is checked because one permission is requested. An empty
                // result array, as from a cancelled request, counts as a denial.
                if (permissions.firstOrNull() == Manifest.permission.CAMERA && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    // [CameraX] connect with barcodeViewModel
                    startCameraWithAnalyzer()
                } else EventBus.getDefault().post(TermsOfServiceShownEvent())
            }
        }
    }
}

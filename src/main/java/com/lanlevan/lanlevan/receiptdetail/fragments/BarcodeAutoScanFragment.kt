/*
 * Runs a camera barcode scan for a receipt. Once the camera permission is present,
 * createCameraSource connects a BarcodeDetector to a tracker that calls back into this fragment,
 * and the preview is started from onResume or from the result buttons. A detected barcode stops
 * the preview and is looked up through the receipt details view model. The result goes to the scan
 * view model, whose view state rebinds the two result buttons. The shouldResumeCamera flag is
 * shared by the lifecycle methods and the detection callback, so detections after a lookup has
 * begun are ignored and a finished scan is not restarted on resume. Leaving the screen is done by
 * posting events on the default EventBus.
 */
package com.lanlevan.lanlevan.receiptdetail.fragments

import analytics.AnalyticsEvent
import android.Manifest
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import barcodescan.BarcodeScanViewModel
import camera.BarcodeFocusingProcessor
import camera.CameraSource
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.receiptdetail.barcodeScanning.BarcodeTracker
import com.lanlevan.lanlevan.receiptdetail.barcodeScanning.BarcodeTrackerFactory
import com.lanlevan.lanlevan.utils.ErrorHandlingUtils
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import databinding.FragmentBarcodeAutoScanBinding
import events.NavigateBackEvent
import events.NavigationEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import receiptdetails.ReceiptDetailsViewModel
import receiptdetails.ScannedItemBuilder
import scanstate.BarcodeScanViewState
import java.io.IOException

class BarcodeAutoScanFragment : Fragment(), BarcodeTracker.Callback {

    /**
     * Null until createCameraSource runs, and set back to null after a failed start; the start
     * methods hand it to the preview as it is.
     */
    private var cameraSource: CameraSource? = null
    private var _binding: FragmentBarcodeAutoScanBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!
    private val navArgs: BarcodeAutoScanFragmentArgs by navArgs()
    /**
     * Scoped to the receipt_details back stack entry, so it is shared with that screen, and the
     * navArgs parameters only take effect when that entry has no instance yet.
     */
    private val receiptDetailViewModel: ReceiptDetailsViewModel by viewModel(
        ownerProducer = { findNavController().getBackStackEntry(R.id.receipt_details) }
    ) {
        parametersOf(
            navArgs.receipts,
            navArgs.isPostPhysicalScan
        )
    }
    private val scanViewModel: BarcodeScanViewModel by viewModel()
    /**
     * True while scanning may run; false from the moment a barcode lookup begins until
     * startCameraSource or resumeCameraSource sets it again.
     */
    private var shouldResumeCamera = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The callback is tied to the view lifecycle, so it is removed together with the view.
        activity?.onBackPressedDispatcher?.apply {
            addCallback(viewLifecycleOwner) {
                EventBus.getDefault().post(AnalyticsEvent("barcode_scan_close"))
                EventBus.getDefault().post(NavigateBackEvent())
            }
        }

        _binding = FragmentBarcodeAutoScanBinding.inflate(inflater, container, false).apply {
            setViewModel(scanViewModel)
        }

        binding.lifecycleOwner = viewLifecycleOwner
        // Each emitted state reaches handleViewState, which swaps the listeners of the result
        // buttons.
        scanViewModel.viewState().observe(viewLifecycleOwner) { viewState ->
            handleViewState(viewState)
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Released before _binding is cleared, because the binding getter throws afterwards.
        binding.barcodeDetectorSourcePreview.release()
        super.onDestroyView()
        _binding = null
    }

    override fun onPause() {
        // Only stops the preview; the camera source is kept so onResume can start it again.
        binding.barcodeDetectorSourcePreview.stop()
        super.onPause()
    }

    private fun startCameraSource() {
        // Clears the previous result and returns to Scanning before the preview starts, so the UI
        // is reset even if the start fails.
        receiptDetailViewModel.setScannedItem(ScannedItemBuilder().build())
        scanViewModel.setViewState(BarcodeScanViewState.Scanning)
        try {
            binding.barcodeDetectorSourcePreview.start(
                cameraSource,
                binding.barcodeDetectorGraphicOverlay
            )
        } catch (e: SecurityException) {
            // A missing camera permission drops the source without logging, and resumeCameraSource
            // then does nothing until createCameraSource runs again.
            cameraSource?.release()
            cameraSource = null
        } catch (e: IOException) {
            v30.a_2.a.f(e, "Unable to start camera source.")
            cameraSource?.release()
            cameraSource = null
        }
        // Set after the try, so detections are accepted again whether or not the start succeeded.
        shouldResumeCamera = true
    }

    private fun resumeCameraSource() {
        shouldResumeCamera = true
        // Does nothing while no source exists, for example while the permission request is still
        // pending.
        cameraSource?.let {
            try {
                binding.barcodeDetectorSourcePreview.start(
                    cameraSource,
                    binding.barcodeDetectorGraphicOverlay
                )
            } catch (ioe: IOException) {
                v30.a_2.a.f(ioe, "Unable to start camera source.")
                ErrorHandlingUtils.logException(ioe)
                cameraSource?.release()
                cameraSource = null
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Ignores results for any request other than the one made in onViewCreated.
        if (requestCode != 239) {
            return
        }

        // The result arrays are empty when the request was cancelled.
        if (permissions.firstOrNull() == Manifest.permission.CAMERA && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            // Only builds the source; starting it is left to onResume, which calls
            // resumeCameraSource while shouldResumeCamera is true.
            createCameraSource()
        } else {
            // A denied or cancelled request leaves the screen instead of showing a scanner without
            // a camera.
            EventBus.getDefault().post(NavigateBackEvent())
        }
    }

    override fun onResume() {
        super.onResume()
        if (shouldResumeCamera) resumeCameraSource()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // rc is null when there is no context, and in that case the else branch builds the camera
        // source.
        val rc = context?.let { f4.a_2.a(it, Manifest.permission.CAMERA) }
        if (rc == PackageManager.PERMISSION_DENIED) {
            requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                239
            )
        } else {
            createCameraSource()
        }

        binding.closeButton.setOnClickListener(::onCloseClicked)
        scanViewModel.setViewState(BarcodeScanViewState.Scanning)
    }

    override fun onObjectDetected(barcode: Barcode?) {
        if (shouldResumeCamera) {
            barcode?.displayValue?.let { displayValue ->
                lifecycleScope.launchWhenResumed {
                    binding.barcodeDetectorSourcePreview.stop()
                    // Cleared before the lookup, so further detections and onResume do not restart
                    // scanning while the result is shown.
                    shouldResumeCamera = false
                    receiptDetailViewModel.lookupBarcode(displayValue)
                        .observe(viewLifecycleOwner) { item -> scanViewModel.onItemScanned(item) }
                }
            }
        }
    }

    private fun handleViewState(state: BarcodeScanViewState) {
        when (state) {
            // Scanning needs no rebinding. Of the other states, only ItemFound and ItemNotFound
            // change the listeners, and any other state keeps the previous ones.
            !is BarcodeScanViewState.Scanning -> {
                if (state is BarcodeScanViewState.ItemFound) {
                    // Found: the reset button scans again and the other button moves on to adding
                    // the item.
                    binding.resetButton.setOnClickListener(::onScanAgainClicked)
                    binding.moreInformationButton.setOnClickListener(::onDoneClicked)
                } else if (state is BarcodeScanViewState.ItemNotFound) {
                    // Not found: the reset button goes back so a list can be chosen, and the other
                    // button retries the scan.
                    binding.resetButton.setOnClickListener(::onChooseListClicked)
                    binding.moreInformationButton.setOnClickListener(::onRetryScanClicked)
                }
            }
        }
    }

    private fun onScanAgainClicked(view: View) {
        startCameraSource()
    }

    private fun onDoneClicked(view: View) {
        EventBus.getDefault()
            .post(AnalyticsEvent("barcode_scan_done"))
        // Passes the three nav arguments unchanged to the add-item screen.
        EventBus.getDefault().post(
            NavigationEvent(
                BarcodeAutoScanFragmentDirections.toEditReceiptAddItemAction(
                    navArgs.receipts,
                    navArgs.isPostPhysicalScan,
                    navArgs.multiReceiptsIndex
                )
            )
        )
    }

    private fun onChooseListClicked(view: View) {
        EventBus.getDefault()
            .post(AnalyticsEvent("barcode_scan_choose_list"))
        EventBus.getDefault().post(NavigateBackEvent())
    }

    private fun onRetryScanClicked(view: View) {
        startCameraSource()
    }

    private fun onCloseClicked(view: View) {
        EventBus.getDefault()
            .post(AnalyticsEvent("barcode_scan_close"))
        EventBus.getDefault().post(NavigateBackEvent())
    }

    private fun createCameraSource() {
        val barcodeDetector =
            BarcodeDetector.Builder(context)
                .build()
        val barcodeFactory =
            BarcodeTrackerFactory(binding.barcodeDetectorGraphicOverlay, this)
        // The focusing processor gets one tracker from the factory; this fragment is passed to the
        // factory as its BarcodeTracker.Callback, so detections arrive in onObjectDetected.
        barcodeDetector.setProcessor(
            BarcodeFocusingProcessor(
                barcodeDetector,
                barcodeFactory.create(null)
            )
        )

        // A detector that is not operational is only reported, and the camera source is still
        // built below.
        if (!barcodeDetector.isOperational) {
            // Note: The barcode detector dependencies are not yet downloaded.
            v30.a_2.a.x("Detector dependencies are not yet available.")
            // The integer percentage of usable space decides the toast. For example, 5 of 64 units
            // gives 500 / 64 = 7, which is at most 10, so the low-storage message is shown; 8 of
            // 64 gives 12 and nothing is shown.
            context?.let { context ->
                if (f4.a_2.c(context).usableSpace * 100 / f4.a_2.c(context).totalSpace <= 10) {
                    Toast.makeText(
                        context,
                        receiptDetailViewModel.getLocalizedString("barcode_scan_low_storage"),
                        Toast.LENGTH_LONG
                    ).show()
                    v30.a_2.a.x("Barcode detector dependencies cannot be downloaded due to low device storage")
                }
            }
        }

        val dm = DisplayMetrics()
        // Without an activity or display, dm keeps its zero sizes.
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // The screen height is passed first and the width second as the requested preview size.
        cameraSource = CameraSource.Builder(context, barcodeDetector)
            .setFacing(0)
            .setRequestedPreviewSize(dm.heightPixels, dm.widthPixels)
            .setRequestedFps(30.0f)
            .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
            .build()
    }

    companion object
}

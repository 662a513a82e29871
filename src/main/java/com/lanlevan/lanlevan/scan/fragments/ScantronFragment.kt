/*
 * Hosts the receipt scanning screen. It builds a scan view model from the navigation receipt and
 * the device model, attaches a camera child fragment if that view model holds one, and shows one
 * of two Compose routes depending on whether that fragment exists. Submitting either asks the
 * camera fragment to finish capture or passes the results gathered by cameraXViewModel straight to
 * the scan view model. Every exit logs analytics, cancels the scan and then pops or navigates.
 * EventBus events arrive only between onResume and onPause, and cameraXViewModel must be set in
 * onViewCreated before any direct submit runs.
 */
package com.lanlevan.lanlevan.scan.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.diagnostics.ErrorReporter
import app.diagnostics.fragmentViewBinding
import app.events.ScantronCloseEvent
import app.hilt.BaseFragment
import app.scan.events.DismissErrorBottomSheetEvent
import app.scan.ExitScantronComposeEvent
import app.scan.StoreNameComposeEvent
import app.scan.recognizers.CameraXViewModel
import app.scan.recognizers.FocrReceiptProcessor
import app.ui.util.registerIfAbsent
import app.ui.util.unregisterIfPresent
import com.lanlevan.lanlevan.scan.events.ScantronException
import com.lanlevan.lanlevan.scan.metrics.ScanExitPoint
import navutils.navigateSafe
import scan.ui3.ScantronRoute
import scan.ui3.ScantronRouteCameraXCompose
import app.scan.viewmodels.ScantronViewModel
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.databinding.FragmentScantronComposeBinding
import dagger.hilt.android.lifecycle.withCreationCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ScantronFragment : BaseFragment() {

    /**
     * Supplies the receipt that both view-model factories are created with.
     */
    private val navArgs: ScantronFragmentArgs by navArgs()

    /**
     * The Hilt assisted factory gets the receipt and Build.MODEL; because the view model is scoped
     * to the fragment, it and its cameraFragment outlive a destroyed and recreated view.
     */
    private val scantronViewModel: ScantronViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<ScantronViewModel.Factory> { factory ->
                factory.create(navArgs.receipt, Build.MODEL)
            }
        }
    )

    /**
     * Set in onViewCreated and built as a FocrReceiptProcessor; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cameraXViewModel: CameraXViewModel

    private val binding by fragmentViewBinding(FragmentScantronComposeBinding::bind)

    /**
     * Records the scan_tips analytics event before leaving through the global action to the guide
     * screen.
     */
    private fun navigateToScanTips() {
        scantronViewModel.postScanAnalyticsEvent("scan_tips", null)
        findNavController().navigateSafe(
            ActionOnlyNavDirections(R.id.action_global_scantronGuideFragment),
            null
        )
    }

    /**
     * Picks the exit route from the lifecycle. When resumed, it pops the back stack inclusively,
     * so scantronFragment itself is removed too; otherwise it navigates to the discover tab.
     * Bus-driven exits only arrive while resumed, so they take the pop branch.
     */
    fun exit(exitPoint: ScanExitPoint) {
        // The enum name is sent as the value, so ScanExitPoint.BACK_BUTTON is recorded as
        // "BACK_BUTTON".
        scantronViewModel.postScanAnalyticsEvent("scan_close", mapOf("scan_exit_point" to exitPoint.name))
        scantronViewModel.scanCancelled()
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            findNavController().popBackStack(R.id.scantronFragment, true)
        } else {
            findNavController().navigate(R.id.discover_tab)
        }
    }

    fun onSubmit() {
        scantronViewModel.submitTriggered()

        scantronViewModel.logCrashlyticsEvent("Submit Button Clicked")
        val photoCount = scantronViewModel.photoCount.value
        scantronViewModel.postScanAnalyticsEvent(
            "receipt_scan_submit",
            mapOf("total_sections" to photoCount)
        )


        // Exceptions from either submit path are reported and recorded with the current lifecycle
        // state, not rethrown, so the screen stays open.
        try {
            scantronViewModel.logCrashlyticsEvent("Start Submit Flow")
            // without a camera fragment the CameraX results are submitted directly
            if(scantronViewModel.cameraFragment == null) {
                startReceiptProcessor()
            } else {
                scantronViewModel.cameraFragment?.finishCapture()
            }
            // view is null after onDestroyView, and viewLifecycleOwner would throw then, so the
            // teardown event is only posted while a view exists.
            if (view != null) {
                scantronViewModel.postReceiptProcessorStateAnalyticEvent(
                    "receipt_processor_teardown_started",
                    viewLifecycleOwner.lifecycle.currentState.toString(),
                    null
                )
            }
        } catch (e: Exception) {
            if (view != null) {
                scantronViewModel.postReceiptProcessorStateAnalyticEvent(
                    "receipt_processor_teardown_exception_caught",
                    viewLifecycleOwner.lifecycle.currentState.toString(),
                    e
                )
            }
            ErrorReporter.reportError(e, null)
        }
    }

    /**
     * Converts the focr results and copies both CameraX lists with toList, so the submitted lists
     * no longer change when the CameraX view model adds to its own.
     */
    private fun startReceiptProcessor() {
        val fetchScanResults = cameraXViewModel.focrScanResults.toFetchScanResults()
        scantronViewModel.onSubmit(
            fetchScanResults,
            cameraXViewModel.compressedImages.toList(),
            cameraXViewModel.pendingScanResults.toList()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The camera fragment held by the view model gets the view model as its scantronInterface,
        // so capture callbacks reach it. Any failure while attaching shows a RecognizerError
        // instead of crashing, and the layout is still inflated.
        try {
                //hook up scantron interface to camera
            scantronViewModel.cameraFragment?.apply { scantronInterface = scantronViewModel }
            //add camera fragment to the recognizer container
            scantronViewModel.cameraFragment?.let {
                // commit is asynchronous, so the add runs after this method returns the inflated
                // layout that holds R.id.recognizer.
                childFragmentManager.commit {
                    add(R.id.recognizer, it, null)
                }
            }
            
        } catch (ex: Exception) {
            scantronViewModel.showScantronError(ScantronException.RecognizerError())
        }
        return inflater.inflate(R.layout.fragment_scantron_compose, container, false)
    }

    /**
     * The camera fragment is removed with allowStateLoss because the view can be torn down after
     * state was saved. Clearing the reference means a recreated view shows the CameraX compose
     * route unless the view model sets a camera fragment again.
     */
    override fun onDestroyView() {
        scantronViewModel.logCrashlyticsEvent("Scan screen destroy()")
        // Runs before super.onDestroyView, while viewLifecycleOwner is still available.
        scantronViewModel.postReceiptProcessorStateAnalyticEvent(
            "receipt_processor_teardown_interrupted_destroy",
            viewLifecycleOwner.lifecycle.currentState.toString(),
            null
        )
        scantronViewModel.cameraFragment?.also {
            childFragmentManager.commit(allowStateLoss = true) {
                remove(it)
            }
        }
        scantronViewModel.cameraFragment = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        scantronViewModel.logCrashlyticsEvent("Scan screen pause()")
        scantronViewModel.postReceiptProcessorStateAnalyticEvent(
            "receipt_processor_teardown_interrupted_pause",
            viewLifecycleOwner.lifecycle.currentState.toString(),
            null
        )
        // Pairs with the registration in onResume, so the subscribers below only run while the
        // screen is resumed.
        EventBus.getDefault().unregisterIfPresent(this)
    }

    override fun onResume() {
        super.onResume()
        scantronViewModel.logCrashlyticsEvent("Scan screen resume()")
        EventBus.getDefault().registerIfAbsent(this)
    }

    override fun onStart() {
        super.onStart()
        scantronViewModel.logCrashlyticsEvent("Scan screen start()")
    }

    override fun onStop() {
        super.onStop()
        scantronViewModel.logCrashlyticsEvent("Scan screen stop()")
        // The stop, pause and destroy hooks each post a distinct interrupted event, so analytics
        // can tell which lifecycle step cut the processor short.
        scantronViewModel.postReceiptProcessorStateAnalyticEvent(
            "receipt_processor_teardown_interrupted_stop",
            viewLifecycleOwner.lifecycle.currentState.toString(),
            null
        )
    }


    /**
     * Each close subscriber maps its event to an exit point and goes through exit.
     */
    @Subscribe
    fun onCloseAlertDialog(event: ScantronCloseEvent) {
        exit(ScanExitPoint.ALERT_DIALOG)
    }

    @Subscribe
    fun onErrorBottomSheetDismissed(event: DismissErrorBottomSheetEvent) {
        exit(ScanExitPoint.ERROR_BOTTOM_SHEET)
    }

    @Subscribe
    fun onExitScantronComposeEvent(event: ExitScantronComposeEvent) {
        exit(event.scanExitPoint)
    }

    /**
     * Resubmits with the store name the user entered after the merchant was found missing.
     */
    @Subscribe
    fun onSubmitAfterMissingMerchant(event: StoreNameComposeEvent) {
        scantronViewModel.submitAfterMissingMerchant(event.storeName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Calling .value creates the view model right away, keyed by the receipt id, before
        // super.onViewCreated and before the content reads it.
        cameraXViewModel = viewModels<FocrReceiptProcessor>(
            extrasProducer = {
                defaultViewModelCreationExtras.withCreationCallback<FocrReceiptProcessor.Factory> { factory ->
                    factory.create(navArgs.receipt.id)
                }
            }
        ).value
        super.onViewCreated(view, savedInstanceState)

        binding.composeView.apply {
            // Ties the composition to the view lifecycle, so the UI is disposed with the view
            // rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // without a camera fragment the CameraX compose screen is shown
                scantronViewModel.cameraFragment?.let { scanProcessor ->
                    ScantronRoute(
                        scantronViewModel = scantronViewModel,
                        takePhoto = scanProcessor::takePicture,
                        onSubmit = ::onSubmit,
                        onCloseAlertOverlay = { exit(ScanExitPoint.CLOSE_BUTTON) },
                        onBackPressed = { exit(ScanExitPoint.BACK_BUTTON) },
                        toggleTorch = scanProcessor::toggleTorch,
                        onScanTipsClick = ::navigateToScanTips,
                        tapToFocusCamera = scanProcessor::focusOnTouch,
                        setDraraRoDebugConfig = scantronViewModel::setDraraRoDebugConfig,
                        debugOverrideValueChangedCache = scantronViewModel.draraRoRuleConfigOverrideCache
                    )
                } ?: ScantronRouteCameraXCompose(
                    scantronViewModel = scantronViewModel,
                    onSubmit = ::onSubmit,
                    onScanTipsClick = ::navigateToScanTips,
                    onBackPressed = { exit(ScanExitPoint.BACK_BUTTON) },
                    onCloseScan = { exit(ScanExitPoint.CLOSE_BUTTON) },
                    onSkippedScanTip = { navigateToScanTips() },
                )
            }

        }
    }
}

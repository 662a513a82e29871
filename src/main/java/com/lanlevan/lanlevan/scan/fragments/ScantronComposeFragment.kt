/*
 * Runs the full-screen scan screen and picks one of two scan flows depending on whether
 * ScantronViewModel.getRecognizer() returns a recognizer. The view model is built from the nav
 * args and the device model. When a recognizer exists, it gets the view model as its listener and
 * is added as a child fragment. onViewCreated then creates the CameraX view model and sets Compose
 * content showing the matching route. Submitting goes either to the recognizer's finishScan or to
 * submitCameraXScan. Every exit path, whether from the UI or from EventBus subscribers, goes
 * through exitScantron, and lifecycle callbacks record breadcrumbs and teardown events.
 */
package com.lanlevan.lanlevan.scan.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.o_2
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import analytics.AnalyticsEvent
import analytics.CloseAlertDialogEvent

import camera.CameraXViewModel
import camera.ScantronCameraXViewModel

import com.lanlevan.lanlevan.NavGraphScantronComposeDirections
import com.lanlevan.lanlevan.guide.viewmodels.InAppGuideViewModel
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.scan.metrics.CameraXTimer
import com.lanlevan.lanlevan.scan.views.routes.ScantronCameraXRoute
import com.lanlevan.lanlevan.scan.views.routes.ScantronRecognizerRoute
import com.lanlevan.lanlevan.utils.ErrorHandlingUtils

import databinding.FragmentScantronComposeBinding

import extensions.dataBindingViewWithBinder

import kotlinx.coroutines.launch

import navigation.NavigationEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import scanevents.ErrorBottomSheetDismissedEvent
import scanevents.ExitScantronComposeEvent
import scanevents.ScanError
import scantron.ScantronViewModel

import ui.SystemUiHelper

class ScantronComposeFragment : Fragment() {

    /**
     * Kept as a separate delegate so both the Koin factory lambdas and onViewCreated can read
     * scanRequest from the same arguments.
     */
    private val navArgsDelegate = navArgs<ScantronComposeFragmentArgs>()
    /**
     * Created lazily on first access, with scanRequest, scanSource and Build.MODEL passed
     * positionally to the Koin definition.
     */
    val scantronInterface: ScantronViewModel by viewModel {
        parametersOf(
            navArgsDelegate.value.scanRequest,
            navArgsDelegate.value.scanSource,
            Build.MODEL
        )
    }
    /**
     * Assigned only in onViewCreated, so submitCameraXScan must not run before the view is created
     * or this property access throws.
     */
    lateinit var cameraXViewModel: CameraXViewModel

    private val binding by dataBindingViewWithBinder(FragmentScantronComposeBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the recognizer already reports to the view model when it
        // is attached in onCreateView; a null recognizer means the CameraX flow is used instead.
        scantronInterface.getRecognizer()?.let{ it.setScanProviderListener(scantronInterface) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        SystemUiHelper.setFullScreen(activity, true)
        // A failing child-fragment commit is reported as RecognizerFailure through the view model
        // rather than propagated, and the layout is still inflated and returned.
        try {
            scantronInterface.getRecognizer()?.let{
                childFragmentManager.commit{ add(R.id.recognizer, it) }
            }
        } catch(ex: Exception) {
            scantronInterface.postError(ScanError.RecognizerFailure())

        }
        return inflater.inflate(R.layout.fragment_scantron_compose, container, false)

    }

    override fun onDestroyView() {
        scantronInterface.logBreadcrumb("Scan screen destroy()")
        scantronInterface.logTeardownEvent (
            "receipt_processor_teardown_interrupted_destroy",
            viewLifecycleOwner.lifecycle.currentState.toString(),
            null)
        // super is called last so viewLifecycleOwner is still available for the state logged
        // above.
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        scantronInterface.logBreadcrumb("Scan screen pause()")
        scantronInterface.logTeardownEvent (
            "receipt_processor_teardown_interrupted_pause",
            viewLifecycleOwner.lifecycle.currentState.toString(),
            null)
        o_2.y(EventBus.getDefault(), this)
    }

    override fun onResume() {
        super.onResume()
        scantronInterface.logBreadcrumb("Scan screen resume()")
        o_2.x(EventBus.getDefault(), this)
    }

    override fun onStart() {
        super.onStart()
        scantronInterface.logBreadcrumb("Scan screen start()")
    }

    override fun onStop() {
        super.onStop()
        scantronInterface.logBreadcrumb("Scan screen stop()")
        scantronInterface.logTeardownEvent (
            "receipt_processor_teardown_interrupted_stop",
            viewLifecycleOwner.lifecycle.currentState.toString(),
            null)
    }

    /**
     * The trace is stopped and submitScan runs before the breadcrumb and the analytics event,
     * which records the current section count.
     */
    fun onSubmit() {
        scantronInterface.scanTrace.stop()
        scantronInterface.submitScan()
        scantronInterface.breadcrumbs.add("Submit Button Clicked")
        EventBus.getDefault().post(AnalyticsEvent(event_name = "receipt_scan_submit", properties = mapOf("total_sections" to scantronInterface.getSectionCount())))
        try {
            scantronInterface.breadcrumbs.add("Start Submit Flow")
            // A null recognizer means the CameraX route is showing, so results are pulled from the
            // camera view model instead.
            if (scantronInterface.getRecognizer() == null) {
                submitCameraXScan()
            } else{
                scantronInterface.getRecognizer()?.finishScan()
            }
            // The view check guards viewLifecycleOwner, which throws when the fragment has no
            // view.
            view?.let {
                scantronInterface.logTeardownEvent(
                    "receipt_processor_teardown_started",
                    viewLifecycleOwner.lifecycle.currentState.toString(),
                    null
                )
            }
        } catch (ex: Exception) {
            view?.let {
                scantronInterface.logTeardownEvent(
                    "receipt_processor_teardown_exception_caught",
                    viewLifecycleOwner.lifecycle.currentState.toString(),
                    ex
                )
            }
            // The exception is logged and swallowed, so a failed submit leaves the screen in place
            // instead of crashing.
            ErrorHandlingUtils.logException(ex, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Makes sure the scan view model exists before the camera view model is created
        scantronInterface
        // Uses the cameraSettings from the same scanRequest that built scantronInterface.
        cameraXViewModel = getViewModel<ScantronCameraXViewModel> { parametersOf(navArgsDelegate.value.scanRequest.cameraSettings) }
        super.onViewCreated(view, savedInstanceState)
        binding.composeView.apply {
            // Ties disposal of the composition to the view lifecycle, so the Compose tree is
            // dropped when the view is destroyed even if the fragment survives.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                // The route is chosen inside composition: if the recognizer exists, its route is
                // shown; otherwise the CameraX route is shown.
                val receiptProcessor = scantronInterface.getRecognizer()
                receiptProcessor?.let { recognizer ->
                    ScantronRecognizerRoute(
                        scantronInterface = scantronInterface,
                        scanner = { recognizer },
                        showScanTips = { showScanTips(this@ScantronComposeFragment) },
                        submitScan = { onSubmit() },
                        navigateToBack = { exitScantron(3) },
                        cancelScan = { exitScantron(4) },
                        retakePhoto = { exitScantron(6) },
                        imageAnalysisUseCase = { recognizer }
                    )
                } ?: run {
                    // The CameraX route receives the scan view model as its rescan handler and
                    // uses a different back exit code than the recognizer route.
                    ScantronCameraXRoute(
                        rescanImage = scantronInterface,
                        showScanTips = { showScanTips(this@ScantronComposeFragment) },
                        submitImage = { onSubmit() },
                        retakePhoto = { exitScantron(6) },
                        navigateToBack = { exitScantron(5) },
                        cancelScan = { exitScantron(4) }
                    )
                }
            }
        }

        // Launched in the fragment's lifecycleScope rather than the view's, so prepareScan is
        // cancelled only when the fragment itself is destroyed.
        lifecycleScope.launch {
            scantronInterface.prepareScan()
        }
    }

    /**
     * Each subscriber below maps one event to an exit code; this one forwards the code carried by
     * the event.
     */
    @Subscribe
    fun onExitScantronComposeEvent(event: ExitScantronComposeEvent) {
        exitScantron(event.exitPoint)
    }

    @Subscribe
    fun onErrorBottomSheetDismissed(event: ErrorBottomSheetDismissedEvent) {
        exitScantron(2)
    }

    @Subscribe
    fun onCloseAlertDialog(event: CloseAlertDialogEvent) {
        exitScantron(1)
    }

    /**
     * Cancels the scan with the given code, clears the IS_RESCAN preference, resets the previewed
     * page and notifies the view model before navigating.
     */
    fun exitScantron(exitPoint: Int) {
        scantronInterface.cancelScan(exitPoint)
        scantronInterface.preferences.edit().putBoolean("IS_RESCAN", false).apply()
        scantronInterface.setPreviewingPage(null)
        scantronInterface.exitScantronCompose()
        // When resumed, the nav stack is popped inclusively past this fragment; otherwise, for
        // example when an event arrives after onPause, it navigates to the discover tab instead.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            findNavController().popBackStack(R.id.scantronComposeFragment, true)
        } else {
            findNavController().navigate(R.id.discover_tab, null, null)
        }
    }

    fun submitCameraXScan() {
        // The timer observes this fragment's lifecycle and is started with no arguments; results
        // are read between start and stop.
        CameraXTimer.Submit(cameraXViewModel.session, cameraXViewModel.subscription).apply {
            lifecycle.addObserver(this)
            start(arrayOf(), false)

            val receipt = cameraXViewModel.scanResultsProvider.getResults()

            // submitted is set before stop() so the stopped timer reflects a completed submission.
            this.submitted = true
            stop()
            cameraXViewModel.stopCapture()
            // Results are handed over only after capture has stopped, together with the camera's
            // scan metadata.
            scantronInterface.submitCameraXResults(receipt, cameraXViewModel.scanMetadata)
        }
    }

    companion object {

        /**
         * Takes the fragment explicitly because it lives in the companion; it tracks the tap and
         * posts a navigation event to the scan-tips in-app guide.
         */
        fun showScanTips(fragment: ScantronComposeFragment) {
            fragment.scantronInterface.trackEvent("scan_tips", null)
            EventBus.getDefault().post(
                NavigationEvent(
                    NavGraphScantronComposeDirections.actionInAppGuide(InAppGuideViewModel.GuideType.SCAN_TIPS)
                )
            )
        }
    }
}

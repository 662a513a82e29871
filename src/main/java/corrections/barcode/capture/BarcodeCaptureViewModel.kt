/*
 * Turns detected barcodes into product lookups and exposes one combined screen state for the
 * capture UI. processBarcodes drops unreadable or repeated codes, submits each new code to the
 * corrections API with the flag's current value, reports one analytics event, and stores the
 * product when the lookup succeeds. uiState rebuilds a Scanning state from the latest scanned
 * code, processing flag, product, padded overlay rect, repository torch setting and
 * remote-configured zone size, and holds Initial until the first one is built.
 */
package corrections.barcode.capture

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines2.combineLatest
import app.flags.scanning.BarcodeScanFpsFlag
import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import app.listeners.ResultListener
import barcodedetection.DetectedBarcode
import barcodeoverlay.BarcodeOverlayMapper
import barcodeoverlay.RectPadder
import barcodeoverlay.TorchToggler
import com.eldatra.core.models.FetchRect
import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.BarcodeZoneSize
import corrections.remote.CorrectionsApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import productcatalog.ProductDisplayItem
import productcatalog.ProductDisplayResult.ProductDisplayError
import productcatalog.ProductDisplayResult.ProductDisplaySuccess
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import scananalytics.BarcodeScanAnalyticEventGenerator
import scanning.ScanRepository
import semaphores.SemaphoreFlagRepository

class BarcodeCaptureViewModel(
    private val barcodeScanAnalyticEventGenerator: BarcodeScanAnalyticEventGenerator.ScannerArgs,
    private val coroutineContextProvider: CoroutineContextProvider,
    internal val scanRepository: ScanRepository,
    private val rectTransformer: BarcodeOverlayMapper,
    private val torchToggler: TorchToggler,
    private val remoteConfig: RemoteConfig,
    private val analyticsEventHandler: ResultListener,
    private val errorHandlingUtils: ErrorReporter,
    private val correctionsRepository: CorrectionsApi,
    private val flagsUseCase: SemaphoreFlagRepository,
    rectPadder: RectPadder,
) : ViewModel(), RemoteConfigProvider {
    /**
     * Null until a barcode is scanned; processBarcodes sets it to each new barcode it handles.
     */
    private val scannedCode: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * processBarcodes sets this true on entry and back to false before each of its returns.
     */
    private val isProcessing: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // Store the last barcode to avoid processing the same one multiple times
    private var lastBarcode: String? = null

    /**
     * Source that bufferedRect passes to the padder; starts at DEFAULT_RECT.
     */
    private val barcodeRect: MutableStateFlow<FetchRect> = MutableStateFlow(DEFAULT_RECT)

    /**
     * Product from the most recent lookup, or null before any lookup or after one that failed.
     */
    private val scanResult: MutableStateFlow<ProductDisplayItem?> = MutableStateFlow(null)

    /**
     * Emits DEFAULT_RECT first so a rect is available at once, then forwards every padded rect the
     * padder produces from barcodeRect.
     */
    private val bufferedRect =
        flow<FetchRect> {
            val fuzzyRect = DEFAULT_RECT
            emit(fuzzyRect)

            // Calculate the padded buffer state
            val output = rectPadder.withPadding(barcodeRect)

            emitAll(output)
        }

    private val isToggled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Sharing stops 5000 ms after the last collector leaves, so a gap shorter than that does not
     * restart the six sources.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val uiState: StateFlow<BarcodeCaptureUiState> =
        combineLatest(
            scannedCode,
            bufferedRect,
            isProcessing,
            scanResult,
            scanRepository.torchSetting,
            BarcodeZoneSize.asSize(this),
        ) { barcode, rect, processing, productDisplayItem, isTorchOn, zoneSize ->
            BarcodeCaptureUiState.Scanning(
                barcode = barcode,
                rect = rect,
                isProcessing = processing,
                productDisplayItem = productDisplayItem,
                isTorchOn = isTorchOn,
                barcodeZoneSize = zoneSize,
            )
        }.stateIn(
            viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = BarcodeCaptureUiState.Initial,
        )

    /**
     * Example: detecting code A, then A, then B, then A submits A, skips the second A, submits B,
     * then submits A again, because only the last code is remembered.
     */
    internal suspend fun processBarcodes(barcodes: DetectedBarcode) {
        isProcessing.value = true
        // A barcode with no string value is dropped without changing lastBarcode or scannedCode.
        val stringBarcode: String =
            barcodes.barcode.stringValue() ?: run {
                isProcessing.value = false
                return
            }

        // If the barcode is the same as the last scanned, do nothing
        if (stringBarcode == lastBarcode) {
            isProcessing.value = false
            return
        }
        // Update the last scanned barcode
        lastBarcode = stringBarcode
        scannedCode.value = stringBarcode

        // Submit the barcode to the corrections api
        val productDisplayResult =
            correctionsRepository.submitCorrection(
                flagsUseCase.isEnabled(BarcodeScanFpsFlag).first(),
                stringBarcode,
            )

        // The when covers success and error, so each finished lookup produces exactly one
        // analytics event.
        val analyticsEvent =
            when (productDisplayResult) {
                is ProductDisplaySuccess -> {
                    barcodeScanAnalyticEventGenerator.onSuccess(barcodes)
                }

                is ProductDisplayError -> {
                    barcodeScanAnalyticEventGenerator.onError(barcodes, productDisplayResult.analyticsValue)
                }
            }

        analyticsEventHandler.onFinished(analyticsEvent)
        // An error sets the product to null instead of leaving the previous product in place.
        scanResult.value = (productDisplayResult as? ProductDisplaySuccess)?.productDisplayItem
        isProcessing.value = false
    }

    /**
     * Lets BarcodeZoneSize.asSize(this) read the zone size from the injected config.
     */
    override fun getRemoteConfig(): RemoteConfig = remoteConfig

    internal companion object {
        /**
         * Default-constructed rect, used as the starting value for both barcodeRect and
         * bufferedRect.
         */
        val DEFAULT_RECT = FetchRect()
    }

    /**
     * Creates a view model for the given scanner args, the only constructor argument a caller of
     * this factory supplies.
     */
    internal interface ViewModelFactory {
        operator fun invoke(scannerArgs: BarcodeScanAnalyticEventGenerator.ScannerArgs): BarcodeCaptureViewModel
    }
}

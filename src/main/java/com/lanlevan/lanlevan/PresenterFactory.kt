/*
 * Assembles a DraraRoV2FocrViewModel for an optional cancel-modal rule id. Most dependencies come
 * from the switching provider's app component, and the OCR pieces come from its component holder's
 * app component. Along the way it wires an on-device OCR pipeline: a text recognizer client built
 * from default options feeds an OcrImageProcessor, and an OnDeviceOcrDetector wraps that processor
 * with remote config, scanner settings and a logger. Each create call constructs a new client,
 * processor, detector and flags wrapper.
 */
package com.lanlevan.lanlevan

import app.scan.recognizers.DraraRoV2FocrViewModel
import cache.ResultCache
import flags.FlagsProviderImpl
import geometry.Dimensions
import app.infra.CoroutineContextProvider
import mlcore.ComponentLookup
import ocr.DetectorOptions
import app.receipt.analytics.OcrImageProcessor
import app.receipt.analytics.OnDeviceOcrDetector
import recognition.RecognizerOptions
import recognizer.RecognizerFactory
import recognizer.RecognizerTask
import recognizer.TextRecognizerClient
import telemetry.FeatureLoggers
import java.util.concurrent.Executor

/**
 * Builds an DraraRoV2FocrViewModel per call, pulling dependencies from the switching provider's
 * app component and its component holder.
 */
class PresenterFactory(
    val component: ComponentHolder.SwitchingProvider<*>
): DraraRoV2FocrViewModel.Factory {

    /**
     * The rule id may be null and is handed unchanged to the view model as its first argument.
     */
    override fun create(cancelModalRuleId: String?): DraraRoV2FocrViewModel {
        val provider = component
        val coroutineContextProvider =
            provider.appComponent.coroutineContextProviderProvider.get() as CoroutineContextProvider
        val appComponent = provider.appComponent
        val eventBus = appComponent.eventBusProvider.get()
        val errorReporter = appComponent.errorReporterProvider.get()
        val apiRequestInfo = appComponent.apiRequestInfoProvider.get()
        val semaphoreRepo = appComponent.semaphoreRepository()
        val holder = provider.componentHolder
        // Flags are read through a new wrapper over the holder component's semaphore repository,
        // not the semaphoreRepo fetched from appComponent just above.
        val flagsRepo = FlagsProviderImpl(holder.appComponent.semaphoreRepository())
        val cache = appComponent.resultCacheProvider.get() as ResultCache
        val semaphoreApi = appComponent.semaphoreApiProvider.get()
        val remoteConfig = appComponent.remoteConfigImplProvider.get()
        val initMetrics = appComponent.initMetricsProvider.get()
        val crashlyticsFilter = appComponent.crashlyticsFilterProvider.get()
        val focrRepository = AppComponent.focrRepository(appComponent)
        // From here on, the detector and processor dependencies come from the holder's app
        // component rather than the provider's.
        val holderComponent = holder.appComponent
        val detectorRemoteConfig = holderComponent.remoteConfigImplProvider.get()
        val detectorContextProvider =
            holderComponent.coroutineContextProviderProvider.get() as CoroutineContextProvider
        // This is fetched by a separate get call from the detector's context provider, even though
        // both come from the same provider.
        val processorContextProvider =
            holderComponent.coroutineContextProviderProvider.get() as CoroutineContextProvider

        // Text recognizer client for the default options; falls back to the
        // selector's executor when the options carry none
        val options = RecognizerOptions.DEFAULT
        // The recognizer factory is resolved through the global component lookup, not through
        // either app component.
        val recognizerFactory = ComponentLookup.getInstance().get(RecognizerFactory::class.java)
        // The task is looked up in the factory's cache keyed by the options object.
        val task = recognizerFactory.taskCache.get(options) as RecognizerTask
        val executor: Executor =
            options.executor ?: recognizerFactory.executorSelector.executorProvider.get() as Executor
        // The telemetry logger is selected by the key that the options report.
        val featureLogger = FeatureLoggers.forKey(options.telemetryKey())
        val client = TextRecognizerClient(task, executor, featureLogger, options)

        val processorLogger = holderComponent.errorLogger()
        // The processor owns the recognizer client, and the detector below receives this
        // processor.
        val imageProcessor = OcrImageProcessor(processorContextProvider, client, processorLogger)
        val detectorOptions = DetectorOptions()
        // The target size is set to zero by zero before the options reach the detector.
        detectorOptions.targetSize = Dimensions(0.0f, 0.0f)
        val scannerSettings = holderComponent.scannerSettingsProvider.get()
        val detectorLogger = holderComponent.errorLogger()
        val detector = OnDeviceOcrDetector(
            detectorRemoteConfig,
            detectorContextProvider,
            imageProcessor,
            detectorOptions,
            scannerSettings,
            detectorLogger,
        )
        val jsonParserFactory = appComponent.jsonParserFactoryProvider.get()
        val draraRoAnalyticsFactory = holder.draraRoAnalyticsFactoryProvider.get()
        val errorLogger = appComponent.errorLogger()
        val drararoTimerFactory = holder.draraRoTimerFactoryProvider.get()
        val torchController = appComponent.torchControllerProvider.get()
        val stringFormatter = appComponent.stringFormatterProvider.get()

        // Arguments are positional, so this order must follow the view model constructor's
        // parameter list exactly.
        return DraraRoV2FocrViewModel(
            cancelModalRuleId,
            coroutineContextProvider,
            eventBus,
            errorReporter,
            apiRequestInfo,
            semaphoreRepo,
            flagsRepo,
            cache,
            semaphoreApi,
            remoteConfig,
            initMetrics,
            crashlyticsFilter,
            focrRepository,
            detector,
            jsonParserFactory,
            draraRoAnalyticsFactory,
            errorLogger,
            drararoTimerFactory,
            torchController,
            stringFormatter,
        )
    }
}

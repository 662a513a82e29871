/*
 * Ties a TensorFlow Lite interpreter to lifecycle events: ON_CREATE builds it on the data source's
 * IO dispatcher from the first classified model and caches it, and ON_DESTROY waits for that build
 * before closing the interpreter and its delegates. The lazy `model` builds the interpreter at
 * most once per instance. Building it also fills in `modelMetadata`, so getModelMetadata throws
 * until a load has succeeded.
 */
package com.lanlevan.lanlevan.scan.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lanlevan.lanlevan.scan.models.TfliteModelMetadata
import com.lanlevan.lanlevan.utils.ErrorHandlingUtils
import data.ModelDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loader.TfliteModelLoader
import ml.ModelDelegates
import mlmodel.MlModelRepository
import org.tensorflow.lite.Interpreter

/**
 * Handler for processing of receipt image with ML model.
 */
class ReceiptImageMLHandler(
    private val delegates: ModelDelegates,
    private val errorHandlingUtils: ErrorHandlingUtils,
    private val modelDataSource: ModelDataSource,
    private val tfliteModelLoader: TfliteModelLoader,
    private val mlModelRepository: MlModelRepository,
    private val lifecycle: lr.f,
    private val coroutineScope: CoroutineScope
) : lr.l, LifecycleEventObserver {
    private lateinit var modelMetadata: TfliteModelMetadata
    val interpreterOptions: tv0.e.a = tv0.e.a()

    private var interpreter: Interpreter? = null

    /**
     * Model Job to track the model loading lifecycle.
     */
    private var modelJob: Job? = null

    override fun y(): lr.f = lifecycle

    /**
     * Lazy caches a null result too, so a failed load is not retried by this instance. An empty
     * model map makes first() throw.
     */
    val model: Interpreter? by lazy {
        interpreter ?: run {
            val classifiedModel: Map<Int, ModelFile>? = modelDataSource.classifiedModels()
            // Takes the value of whichever entry the map yields first.
            classifiedModel?.values?.first()?.let {
                modelMetadata = it.metadata
                tfliteModelLoader.loadTfLiteModel(modelMetadata.modelId)
            }?.let {
                val options = Interpreter.Options()
                // The options are set up before the Interpreter is built, because it receives them
                // at construction.
                delegates.setOptions(options)
                Interpreter(it, options)
            }
        }
    }

    fun getModelMetadata(): TfliteModelMetadata = modelMetadata
    private fun initializeInterpreter() {
        // The inner let returns either the existing delegate or this handler, so its result is
        // never null. "not created" is therefore logged only when model is null.
        model.also { interpreter = it }
            ?.let {
                // add the NNAPI delegate if none is set yet
                delegates.nnApiDelegate ?: also { delegates.nnApiDelegate = delegates.getNnapiDelegate() }
            }
            ?.also { cw0.a.a("Interpreter cached with metadata: $modelMetadata") }
            ?: cw0.a.a("Interpreter not created")
    }

    private suspend fun releaseInterpreter() {
        // Waits for the loading job before checking and closing, so an interpreter still being built
        // is neither closed mid-creation nor missed.
        modelJob?.join() // close it once job is completed
        // The delegates are left untouched when no interpreter was built.
        if (interpreter == null) return
        try {
            interpreter?.close()
            cw0.a.a("Interpreter cleared")
        } catch (e: Exception) {
            errorHandlingUtils.reportError(e)
        } finally {
            // The reference is cleared even if close throws, so a later release returns early.
            interpreter = null
        }
        delegates.nnApiDelegate?.close()
        delegates.nnApiDelegate = null

        delegates.gpuDelegate?.close()
        delegates.gpuDelegate = null
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // The job is kept so releaseInterpreter can join it.
                modelJob = coroutineScope.launch {
                    withContext(modelDataSource.ioDispatcher()) {
                        initializeInterpreter()
                    }
                }
            }
            Lifecycle.Event.ON_DESTROY -> {
                // release the interpreter and reset the delegates
                coroutineScope.launch {
                    // This is launched separately from the load. The join inside
                    // releaseInterpreter orders it after the load.
                    releaseInterpreter()
                }
            }
            else -> {}
        }
    }
}

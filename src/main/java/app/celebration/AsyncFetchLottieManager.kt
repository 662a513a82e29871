/*
 * Loads Lottie compositions from raw resources or from files on disk, keeps one shared load per
 * key in the concurrent lottieStatus map, then plays cached results on a view and sets text and
 * font delegates on it. Each load method first checks the visual-effects preference. It then
 * builds a lazy Deferred that turns Lottie's listener-based task into a suspension and tries to
 * publish it as Loading with getOrPut. Every caller for that key awaits the published Deferred,
 * which finally overwrites the entry with its finished result. applyCachedComposition only plays
 * Success entries, so a load has to finish before anything is shown.
 */
package app.celebration

import android.content.Context
import android.content.SharedPreferences
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import com.eldatra.serialization.dynamiccelebration.DynamicContentValue
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.fetchlib.views.anim.FetchAnimationView
import app.celebration.dynamic.LottieDynamicContentInjector
import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import app.coroutines2.isGzipped
import java.io.File
import java.io.FileInputStream
import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.GZIPInputStream
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class AsyncFetchLottieManager(
    private val context: Context,
    private val preferences: SharedPreferences,
    private val errorHandlingUtils: ErrorReporter,
    private val contentInjector: LottieDynamicContentInjector,
    private val coroutineScope: CoroutineScope,
    private val coroutineContextProvider: CoroutineContextProvider,
    internal val lottieStatus: ConcurrentHashMap<String, LoadResult> = ConcurrentHashMap<String, LoadResult>(10),
){
    companion object {
        val fontId = R.font.coco_gothic_alternate_fat
        /**
         * Maps the font family name used inside compositions to the bundled font resource, for the
         * font delegate in injectDynamicContent.
         */
        val fontMapping = mapOf("Coco Gothic Alternate" to fontId)
    }

    /**
     * Builds a new snapshot map on every access and keeps only Success entries, so Loading and
     * Failure keys look absent here.
     */
    val loadedEntries get() = lottieStatus.entries
        .filter { it.value is LoadResult.Success }
        .associate { it.key to it.value }

    suspend fun loadFromResource(rawId: Int, cacheKey: String): LoadResult {
        // When effects are off, VisualEffectsDisabled is put under the key and replaces whatever
        // was stored there, even a Loading or Success entry.
        if (!preferences.getBoolean("settings_visual_effects_enabled", true)) {
            return LoadResult.Failure.VisualEffectsDisabled.also {
                lottieStatus.put(cacheKey, it)
            }
        }
        // LAZY start means this job only runs if something awaits it. A copy that loses the
        // getOrPut race is cancelled before it ever starts. It runs in coroutineScope, not in the
        // caller's coroutine, so one caller giving up does not stop the shared load.
        val newEntry = coroutineScope.async(start = CoroutineStart.LAZY) {
            val result = try{
                val stream = context.resources.openRawResource(rawId)
                // The cont.isActive checks let only the first Lottie callback resume the
                // continuation, and no callback resumes it after cancellation.
                suspendCancellableCoroutine<LoadResult.Finished> { cont ->
                    val successListener = LottieListener<LottieComposition> {
                        if (cont.isActive) cont.resume(LoadResult.Success(it!!))
                    }
                    val failureListener = LottieListener<Throwable> {
                        it?.also { t -> t.printStackTrace(); errorHandlingUtils.reportError(t, null) }
                        if (cont.isActive) cont.resume(LoadResult.Failure.TaskFailure(it!!))
                    }
                    // If the async coroutine is already cancelled, no Lottie task is created and
                    // the catch below turns the cancellation into LoadingCanceled.
                    val task = if (isActive) {
                        LottieCompositionFactory.fromJsonInputStream(stream, cacheKey).apply {
                            addListener(successListener)
                            addFailureListener(failureListener)
                        }
                    } else null
                    // Detaches both listeners so a late Lottie callback cannot reach the abandoned
                    // continuation. Errors while removing them are ignored.
                    cont.invokeOnCancellation {
                        try {
                            task?.apply {
                                removeListener(successListener)
                                removeFailureListener(failureListener)
                            }
                        } catch (e: Exception) {}
                    }
                }
            } catch (ce: CancellationException) { LoadResult.Failure.LoadingCanceled } as LoadResult.Finished
            // Replaces the Loading entry so later calls take the Finished branch. A
            // LoadingCanceled result is stored too, so later calls for this key return it without
            // retrying.
            lottieStatus.put(cacheKey, result)
            result
        }

        // The Kotlin getOrPut for ConcurrentMap stores through putIfAbsent, so concurrent callers
        // all receive the same stored entry. For example, A stores Loading(dA), then B gets
        // Loading(dA) back, cancels its own dB and awaits dA, and both end up with the same
        // result.
        val status = lottieStatus.getOrPut(cacheKey) {
            LoadResult.Loading(Date().time, newEntry)
        }

        try {
            return when(status){
                is LoadResult.Loading -> {
                    // When our own Deferred won, await is what starts it, because it is lazy.
                    if(newEntry !== status.deferred) newEntry.cancel()
                    status.deferred.await()
                }
                is LoadResult.Finished -> {
                    // Any finished entry, failures included, is returned as is, and the unused
                    // lazy job is cancelled.
                    newEntry.cancel()
                    status
                }
            }
        } catch (ce: CancellationException){
            // If the caller is cancelled while awaiting, it gets LoadingCanceled instead of an
            // exception, and the shared Deferred keeps running.
            return LoadResult.Failure.LoadingCanceled
        }
    }

    suspend fun loadFromFile(resName: String, givenFile: File): LoadResult.Finished {
        if (!preferences.getBoolean("settings_visual_effects_enabled", true)) {
            return LoadResult.Failure.VisualEffectsDisabled.also {
                lottieStatus.put(resName, it)
            }
        }
        // Missing paths and non-files are recorded as FileError under resName before any coroutine
        // is created.
        if(!givenFile.exists()){
            return LoadResult.Failure.FileError("Not on disk").also {
                lottieStatus.put(resName, it)
            }
        }
        if(!givenFile.isFile){
            return LoadResult.Failure.FileError("Not a file").also {
                lottieStatus.put(resName, it)
            }
        }
        val newEntry = coroutineScope.async(start = CoroutineStart.LAZY) {
            val inputStream = try {
                withContext(coroutineContextProvider.ioContext) {
                    // Whether the stream is wrapped in GZIPInputStream depends on isGzipped, which
                    // runs on the IO context together with opening the file.
                    if(givenFile.isGzipped()){
                        GZIPInputStream(FileInputStream(givenFile))
                    } else {
                        FileInputStream(givenFile)
                    }
                }
            } catch (e: Exception) {
                // If opening fails, the error is reported and FileError is stored and returned
                // straight from the async block, so Lottie is never called.
                errorHandlingUtils.reportError(e, null)
                return@async LoadResult.Failure.FileError(e.message ?: "UNKNOWN").also {
                    lottieStatus.put(resName, it)
                }
            }
            val result = try{
                suspendCancellableCoroutine<LoadResult.Finished> { cont ->
                    val successListener = LottieListener<LottieComposition> {
                        if (cont.isActive) cont.resume(LoadResult.Success(it!!))
                    }
                    val failureListener = LottieListener<Throwable> {
                        it?.also { t -> t.printStackTrace(); errorHandlingUtils.reportError(t, null) }
                        if (cont.isActive) cont.resume(LoadResult.Failure.TaskFailure(it!!))
                    }
                    val task = if (isActive) {
                        LottieCompositionFactory.fromJsonInputStream(inputStream, resName).apply {
                            addListener(successListener)
                            addFailureListener(failureListener)
                        }
                    } else null
                    cont.invokeOnCancellation {
                        try {
                            task?.apply {
                                removeListener(successListener)
                                removeFailureListener(failureListener)
                            }
                        } catch (e: Exception) {}
                    }
                }
            } catch (ce: CancellationException) { LoadResult.Failure.LoadingCanceled } as LoadResult.Finished
            lottieStatus.put(resName, result)
            result
        }

        // Uses the same race and sharing as loadFromResource, keyed by resName.
        val status = lottieStatus.getOrPut(resName) {
            LoadResult.Loading(Date().time, newEntry)
        }

        try {
            return when(status){
                is LoadResult.Loading -> {
                    if(newEntry !== status.deferred) newEntry.cancel()
                    status.deferred.await()
                }
                is LoadResult.Finished -> {
                    newEntry.cancel()
                    status
                }
            }
        } catch (ce: CancellationException){
            println(ce)
            return LoadResult.Failure.LoadingCanceled
        }
    }

    /**
     * Returns any state, including Loading and failures, or null if the key was never requested.
     */
    fun getLoadingStatus(name: String): LoadResult? = lottieStatus[name]

    /**
     * Never starts a load. It returns true only when effects are enabled and a Success result is
     * already cached for the name.
     */
    fun applyCachedComposition(name: String, view: FetchAnimationView): Boolean {
        if (!preferences.getBoolean("settings_visual_effects_enabled", true)) {
            return false
        }
        val cachedCelebration = loadedEntries[name]
        if(cachedCelebration == null || cachedCelebration !is LoadResult.Success){
            return false
        }
        applyCachedCompositionForReal(cachedCelebration, view)
        return true
    }

    private fun applyCachedCompositionForReal(loaded: LoadResult.Success, view: FetchAnimationView) {
        view.setComposition(loaded.lottie)
        view.playAnimation()
    }

    suspend fun injectDynamicContent(
        view: FetchAnimationView,
        dynamicContent: Map<String, DynamicContentValue>?
    ) {
        // A null map leaves the view's existing text and font delegates untouched.
        dynamicContent?.let {
            view.setTextDelegate(contentInjector.getTextDelegate(view, it))
            view.setFontAssetDelegate(contentInjector.getFontDelegate(context, fontMapping))
        }
    }
}

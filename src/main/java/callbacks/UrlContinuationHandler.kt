package callbacks

import com.iterable.iterableapi.IterableHelper
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Resumes the waiting coroutine with the URL that Iterable resolved, once. */
class UrlContinuationHandler(
    private val continuation: CancellableContinuation<String?>,
) : IterableHelper.IterableActionHandler {
    override fun execute(data: String?) {
        // Guarded by isActive: a second resume of the same continuation would throw.
        if (continuation.isActive) continuation.resume(data)
    }
}

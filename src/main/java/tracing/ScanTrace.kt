package tracing

import galsavex.ScanType
import timber.log.Timber

/** Timing of pelmedor scans. */
object ScanTrace {

    /** Times one provider's scan from start to stop and logs the duration under the given prefixes. */
    class ScanEntry(
        private val providerId: String,
        private val scanType: ScanType,
    ) {
        private var startedAt: Long? = null
        private var prefixes: Array<String> = emptyArray()
        private var resetOnFailure = false

        fun start(prefixes: Array<String>, resetOnFailure: Boolean) {
            this.prefixes = prefixes
            this.resetOnFailure = resetOnFailure
            startedAt = System.currentTimeMillis()
        }

        fun stop() {
            val start = startedAt ?: return
            startedAt = null
            Timber.d(
                "pelmedor scan %s (%s) %s took %d ms",
                providerId,
                scanType.name,
                prefixes.joinToString("."),
                System.currentTimeMillis() - start,
            )
        }
    }
}

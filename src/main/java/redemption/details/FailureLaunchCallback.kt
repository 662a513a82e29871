package redemption.details

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches [action] with the two captured values in [scope]; the exception itself is not used. */
internal class FailureLaunchCallback(
    private val scope: CoroutineScope,
    private val action: suspend (String, String) -> Unit,
    private val firstValue: String,
    private val secondValue: String
) : Lambda<Unit>(1), (Exception) -> Unit {
    /**
     * The exception is dropped, so failures of every kind report the same two values.
     */
    override fun invoke(message: Exception) {
        // Launching in the captured scope means a cancelled scope silently skips this report.
        scope.launch { action(firstValue, secondValue) }
    }
}

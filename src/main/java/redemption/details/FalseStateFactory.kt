package redemption.details

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import kotlin.jvm.internal.Lambda

/** Creates a new boolean state that starts as `false`. */
internal object FalseStateFactory : Lambda<Any>(0), () -> Any {
    /**
     * Every call returns a fresh state object, so callers never share one flag between them.
     */
    override fun invoke(): Any {
        // Structural equality means writing false over false does not count as a change.
        return mutableStateOf(
            false,
            structuralEqualityPolicy()
        )
    }
}

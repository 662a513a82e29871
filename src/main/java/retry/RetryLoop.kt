package retry

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlin.math.pow

suspend fun <T> withRetry(policy: BackOff, block: () -> T?): T? = coroutineScope<T?> {
    when (policy) {
        is BackOff.ExponentialBackOff -> {
            // The first call runs with no delay; a null result means retry, and null is returned
            // when every attempt fails.
            block()?.let { return@coroutineScope it }
            // Wait base * 2^attempt before each further attempt
            for (attemptNumber in 0 until policy.maxRetries) {
                // With base 100 ms, attempts 0, 1, 2 wait 100, 200 and 400 ms, so maxRetries 3
                // means at most four calls.
                val delay = (2.0.pow(attemptNumber) * policy.baseMillis).toLong()
                delay(delay)
                block()?.let { return@coroutineScope it }
            }
            null
        }
        // BackOff is a Java interface: the compiler can't see that ExponentialBackOff is its only kind.
        else -> null
    }
}

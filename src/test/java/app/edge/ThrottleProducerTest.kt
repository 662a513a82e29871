package app.edge

import android.app.Application
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.time.Duration.Companion.milliseconds

/**
 * The throttle keeps one value per window: the first (Leading) or the last (Trailing).
 * Under Robolectric, so that coroutines' look at android.os.Build stays inside the sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the unit alone, without the app's start
class ThrottleProducerTest {

    /**
     * The window comes from a supplier. Here it is a fixed duration timed in real time.
     */
    private fun collect(source: Flow<Any>, placement: Placement, window: Long): List<Any> = runBlocking {
        val out = mutableListOf<Any>()
        ThrottleProducer(source, placement) { window.milliseconds }.produce(FlowCollector { out.add(it) })
        out
    }

    /**
     * All three values are emitted without delay, inside one window.
     */
    private val burst = flow<Any> { emit(1); emit(2); emit(3) }

    @Test
    fun leadingKeepsTheFirstValueOfAWindow() {
        assertEquals(listOf<Any>(1), collect(burst, Placement.Leading.INSTANCE, 200))
    }

    @Test
    fun trailingKeepsTheLastValueOfAWindow() {
        assertEquals(listOf<Any>(3), collect(burst, Placement.Trailing.INSTANCE, 200))
    }

    @Test
    fun aZeroWindowLetsEveryValueThrough() {
        // With a zero window each value is its own window.
        assertEquals(listOf<Any>(1, 2, 3), collect(burst, Placement.Leading.INSTANCE, 0))
    }
}

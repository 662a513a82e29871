package app.scan

import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Cancelling a scan (NavigateToScan1 registers the callback, the help center's receipt pick posts
 * the cancellation): every posted Cancellation runs the registered action once, whatever its
 * forceCommit value; other events don't; once unregistered, nothing runs.
 */
class ScanCancellationTest {

    @Test
    fun aPostedCancellationRunsTheRegisteredActionOncePerPost() {
        // Each test gets its own bus instead of the default one, so registrations can't leak
        // between tests. No-subscriber reporting is off because of the String post.
        val bus = EventBus.builder().logNoSubscriberMessages(false).sendNoSubscriberEvent(false).build()
        var cancelled = 0
        bus.register(ScanCancellation.ScanCancellationCallback { cancelled++ })

        bus.post(ScanCancellation.Cancellation(forceCommit = false))
        // A null forceCommit still cancels.
        bus.post(ScanCancellation.Cancellation(forceCommit = null))
        // This event reaches no callback, so the count stays at 2.
        bus.post("another event")

        assertEquals(2, cancelled)
    }

    @Test
    fun anUnregisteredCallbackNoLongerCancels() {
        val bus = EventBus.builder().logNoSubscriberMessages(false).sendNoSubscriberEvent(false).build()
        var cancelled = 0
        val callback = ScanCancellation.ScanCancellationCallback { cancelled++ }
        bus.register(callback)
        bus.unregister(callback)

        // The post comes after unregister, so even forceCommit true runs nothing.
        bus.post(ScanCancellation.Cancellation(forceCommit = true))

        assertEquals(0, cancelled)
    }
}

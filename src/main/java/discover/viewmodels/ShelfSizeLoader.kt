package discover.viewmodels

import com.lanlevan.lanlevan.discover.config.NewDiscoverShelfSize
import remote.flow.getIntWithTimeout

/**
 * Reads the NewDiscoverShelfSize remote setting with a timeout.
 */
suspend fun NewDiscoverViewModel.ShelfSizeLoader(): Int {
    // Suspends until the setting is read or the timeout ends.
    return getIntWithTimeout(this, NewDiscoverShelfSize)
}

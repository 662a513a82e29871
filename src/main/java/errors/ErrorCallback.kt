package errors

import com.lanlevan.lanlevan.discover.views.fragments.DiscoverFragment

/** The Discover screen failed to load: shows the connection error sheet (the app's generic error sheet). */
class ErrorCallback(private val fragment: DiscoverFragment) : () -> Unit {
    override fun invoke() = fragment.showConnectionError()
}

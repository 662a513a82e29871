/*
 * Reverse-geocodes a Location2 into at most one Address, giving null for an invalid location, no
 * match or any thrown exception. On API 33 and up it suspends on the listener-based Geocoder call,
 * with GeocodeCallback resuming the continuation; below 33 it runs the blocking call on the
 * provider's IO context.
 */
package app.location

import android.location.Address
import android.location.Geocoder
import android.os.Build
import app.infra.CoroutineContextProvider
import app.location.permission.Location2
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class LocationNameGeocoder(
    private val geocoder: Geocoder,
    private val coroutineContextProvider: CoroutineContextProvider,
) {
    private val sdkVersion = Build.VERSION.SDK_INT

    suspend fun reverseGeocode(location: Location2): Address? {
        if (!location.isValid()) return null
        // API 33+ geocodes asynchronously through a listener
        return if (sdkVersion >= 33) {
            suspendCancellableCoroutine { continuation ->
                try {
                    geocoder.getFromLocation(
                        location.latitude,
                        location.longitude,
                        1,
                        GeocodeCallback(continuation),
                    )
                } catch (e: Exception) {
                    // The isActive check skips resuming a continuation that is no longer active,
                    // such as one already cancelled.
                    if (continuation.isActive) continuation.resume(null)
                }
            }
        } else {
            // Below API 33 the lookup is a blocking call; it runs on the provider's IO context.
            withContext(coroutineContextProvider.ioContext) {
                try {
                    // With maxResults 1 the list holds at most one address; a null or empty list
                    // yields null.
                    geocoder.getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
                } catch (e: Exception) {
                    null
                }
            }
        }
    }

    /**
     * Bridges the listener onto the continuation, so an error maps to null just like a thrown
     * exception.
     */
    private class GeocodeCallback(
        private val continuation: CancellableContinuation<Address?>,
    ) : Geocoder.GeocodeListener {
        /**
         * Both branches must produce Unit to satisfy the expression body, hence the explicit else.
         */
        override fun onError(errorMessage: String?) = if (continuation.isActive) continuation.resume(null) else Unit

        override fun onGeocode(addresses: MutableList<Address>) = if (continuation.isActive) {
            continuation.resume(addresses.firstOrNull())
        } else {
            Unit
        }
    }
}

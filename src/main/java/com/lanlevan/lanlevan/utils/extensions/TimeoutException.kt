/*
 * A fixed-message timeout that, as a CancellationException subclass, coroutines handle like
 * cancellation.
 */
package com.lanlevan.lanlevan.utils.extensions

import java.util.concurrent.CancellationException

class TimeoutException : CancellationException("Timed out waiting for emission")

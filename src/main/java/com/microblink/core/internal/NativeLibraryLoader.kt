/*
 * Loads the native libraries once, after a CPU compatibility check, and remembers either success
 * or the Error that stopped it. A failed attempt leaves the flag false, so the next call tries
 * again.
 */
package com.microblink.core.internal

import androidx.annotation.Keep

import com.microblink.core.ProcessorUtils

@Keep
internal object NativeLibraryLoader {

    private val libraries = arrayOf("BlinkReceiptCore")

    private var nativeLibraryLoaded = false

    private var nativeLibraryLoadError: Error? = null

    @JvmStatic
    fun loadNativeLibrary() : Boolean {
        if (!nativeLibraryLoaded) {
            try {
                if (!ProcessorUtils.isProcessorCompatible()) {
                    // Thrown as an Error so the catch below records it just like a real link
                    // failure.
                    throw UnsatisfiedLinkError("Incompatible CPU!")
                }
                for (lib in libraries) {
                    System.loadLibrary(lib)
                }
                nativeLibraryLoaded = true
            } catch (error: Error) {
                nativeLibraryLoaded = false
                nativeLibraryLoadError = error
            }
        }
        return nativeLibraryLoaded
    }

    fun ensureNativeLibraryLoaded() {
        if (loadNativeLibrary()) {
            return
        }

        // Passes the Error from the most recent failed attempt on to the caller.
        nativeLibraryLoadError?.let { throw it }
        throw RuntimeException("Native library is not loaded")
    }
}

/*
 * Hands off a scan log. FILE_NAME names the store file both workers open.
 */
package com.microblink.internal

internal fun interface WorkerService {

    fun linux(message: LinuxMessage)

    companion object {
        const val FILE_NAME = "RecognizerWorkStore"
    }
}

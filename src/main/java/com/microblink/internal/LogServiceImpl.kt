/*
 * Sends a LinuxMessage through a Retrofit service made by the shared ServiceGenerator, passing
 * each field as its own form parameter. Every error, whether from the network or elsewhere, is
 * logged and turned into null, so callers see failure rather than an exception.
 */
package com.microblink.internal

import com.microblink.core.Timberland
import com.microblink.core.internal.services.ServiceGenerator

class LogServiceImpl : LogService {
    override suspend fun linux(message: LinuxMessage): String? {
        return try {
            Timberland.d("posting linux log ${message.blinkReceiptId}")
            ServiceGenerator.getInstance().createService(LogServiceRemote::class.java).linux(
                blinkReceiptId = message.blinkReceiptId,
                request = message.request,
                response = message.response,
                statusCode = message.statusCode,
                duration = message.duration,
                frameIdx = message.frameIdx,
                fileSize = message.fileSize
            )
        } catch (t: Throwable) {
            Timberland.e(t)
            null
        }
    }
}

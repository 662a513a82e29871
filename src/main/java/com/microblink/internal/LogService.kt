/*
 * Posts one scan log and returns the reply. The worker treats null as failure.
 */
package com.microblink.internal

interface LogService {

    suspend fun linux(message: LinuxMessage): String?
}

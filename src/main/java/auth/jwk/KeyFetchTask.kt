/*
 * Downloads a JSON object from the key URL on whichever thread runs it and stores the entry under
 * kid in the shared result holder. It then signals the caller's condition under the caller's lock,
 * and the caller reads result after it wakes.
 */
package auth.jwk

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class KeyFetchTask(
    private val openIdKeyUrl: URL,
    private val result: Ref.ObjectRef<String?>,
    private val kid: String,
    private val lock: ReentrantLock,
    private val condition: Condition
) : Runnable {

    override fun run() {
        val connection = openIdKeyUrl.openConnection() as HttpURLConnection
        try {
            val response = connection.inputStream.bufferedReader().readText()
            connection.inputStream.close()
            val jsonResponse = JSONObject(response)
            // optString returns an empty string when kid is absent, so result is never null after
            // a successful parse.
            result.element = jsonResponse.optString(kid)
        } catch (e: Exception) {
            android.util.Log.d(
                KeyFetchLog::class.java.name,
                e.message ?: "Error getting public key"
            )
        } finally {
            connection.disconnect()
            // Signalling in finally wakes the waiter even after a failure; result then keeps its
            // previous value.
            lock.withLock {
                condition.signal()
            }
        }
    }
}

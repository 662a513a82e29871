/*
 * Ends a takeover and restarts the main activity in a fresh task. The manager is marked inactive
 * first, then exitTakeOver runs on the IO context and finishes before the intent is built. A
 * non-null URI string becomes the intent data. If that URI parses to a push notification action,
 * the action is saved as JSON under push_key before the activity starts. A null string leaves the
 * intent without data and stores nothing.
 */
package app.takeover

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.core.content.edit
import app.infra.CoroutineContextProvider
import app.push.PushNotificationUtil
import com.eldatra.core.navigation.PushNotificationAction
import com.lanlevan.lanlevan.activities.main.MainActivity
import kotlinx.coroutines.withContext
import com.squareup.moshi.JsonAdapter
import takeover.TakeoverManager
import takeover.TakeOverUseCase

class DefaultExitTakeOverUseCase(
    private val application: Application,
    private val takeOverManager: TakeoverManager,
    private val pushNotificationUtil: PushNotificationUtil,
    private val adapter: JsonAdapter<PushNotificationAction>,
    private val sharedPreferences: SharedPreferences,
    private val coroutineContextProvider: CoroutineContextProvider,
) : TakeOverUseCase {

    override suspend fun invoke(uriString: String?) {
        takeOverManager.setTakeOverActive(false)
        withContext(coroutineContextProvider.ioContext()) { takeOverManager.exitTakeOver() }

        val uri = uriString?.let(Uri::parse)

        Intent(application, MainActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .setData(uri)
            .let { intent ->
                uri
                    ?.let { pushNotificationUtil.parseDeepLink(it) }
                    ?.let { action ->
                        val json = adapter.toJson(action)
                        // The core-ktx edit applies asynchronously by default, so the write is
                        // queued before startActivity rather than waited on.
                        sharedPreferences.edit { putString("push_key", json) }
                    }
                application.startActivity(intent)
            }
    }
}

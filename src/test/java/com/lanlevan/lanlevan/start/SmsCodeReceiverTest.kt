package com.lanlevan.lanlevan.start

import android.content.BroadcastReceiver
import android.content.Intent
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.lanlevan.fetchlib.data.model.AuthTokens
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import sms.SmsRetrievedEvent

/**
 * The SMS code receiver as Google Play services drives it: SMS_RETRIEVED with a success status posts the text on the app's
 * bus; a timeout posts nothing.
 */
@RunWith(StartRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
class SmsCodeReceiverTest {
    /**
     * The list holds nullable strings because an event's message may be null.
     */
    private val received = mutableListOf<String?>()

    @Subscribe
    fun onSms(event: SmsRetrievedEvent) {
        received += event.message
    }

    @After
    fun stopBackend() = Host.stop()

    @Test
    fun aRetrievedTextIsPostedOnTheAppsBus() {
        val tokens = AuthTokens("user-1", "access-1", "refresh-1")
        Host.launch(tokens) { it.users[tokens.userId] = NetworkUser.MOCK.copy(id = tokens.userId, semaphores = emptyMap()) }
        // Registering after launch subscribes onSms on the app's default bus.
        EventBus.getDefault().register(this)
        // The timeout comes first, so only the later success may post.
        deliver(Status(CommonStatusCodes.TIMEOUT), "too late")
        deliver(Status(CommonStatusCodes.SUCCESS), "Your code is 482913")
        // The default thread mode delivers on the posting thread, so the event has arrived by the
        // time onReceive returns.
        assertEquals(listOf<String?>("Your code is 482913"), received)
    }

    /** Hands SMS_RETRIEVED to the receiver that the manifest declares for it, as Google Play services does. */
    private fun deliver(status: Status, message: String) {
        val app = RuntimeEnvironment.getApplication()
        // setPackage limits the query to this app's receivers.
        val intent = Intent("com.google.android.gms.auth.api.phone.SMS_RETRIEVED").setPackage(app.packageName)
            .putExtra("com.google.android.gms.auth.api.phone.EXTRA_STATUS", status)
            .putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", message)
        // single() requires the manifest to declare exactly one receiver for the action, which is
        // created here and called directly.
        val info = app.packageManager.queryBroadcastReceivers(intent, 0).single().activityInfo
        (Class.forName(info.name).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(app, intent)
    }
}

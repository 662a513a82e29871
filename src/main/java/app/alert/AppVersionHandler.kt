package app.alert

import com.lanlevan.lanlevan.fetchlib.data.model.AppVersionStatusReceivedEvent

/** Reacts to the server's status of this app version: the Play in-app update flow, or the deprecation notice. */
interface AppVersionHandler {
    /**
     * Nullable and settable from outside, like the argument of handleVersionStatus.
     */
    var versionCode: Int?

    suspend fun handleVersionStatus(versionCode: Int?)

    fun resumeUpdates()

    fun onActivityResult(requestCode: Int, resultCode: Int)

    suspend fun onAppVersionStatus(event: AppVersionStatusReceivedEvent)

    fun registerListeners()
}

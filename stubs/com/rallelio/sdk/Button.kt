// Stand-in for the shop's partner commerce SDK (renamed com.rallelio.sdk; not served): configure keeps the app id and reports
// success at once, the user's identifier is kept, clearAllData forgets both; nothing is sent anywhere.
package com.rallelio.sdk

import android.content.Context

object Button {
    fun interface OnConfigureListener {
        fun onComplete(error: Throwable?)
    }

    class User internal constructor() {
        var identifier: String? = null
            private set

        fun setIdentifier(identifier: String) {
            this.identifier = identifier
        }
    }

    var applicationId: String? = null
        private set
    private var user = User()

    @JvmStatic
    fun configure(context: Context, applicationId: String, listener: OnConfigureListener) {
        this.applicationId = applicationId
        listener.onComplete(null)
    }

    @JvmStatic
    fun user(): User = user

    @JvmStatic
    fun clearAllData() {
        applicationId = null
        user = User()
    }
}

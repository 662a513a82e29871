package com.lanlevan.lanlevan.fetchlib.authenticator

import android.app.Service
import android.content.Intent
import android.os.IBinder
import account.Authenticator

/**
 * Service exposing the account authenticator's binder to the system.
 */
class AuthenticatorService : Service() {

    /**
     * Built on first bind and then reused, so every bind hands out the same binder.
     */
    private val authenticator by lazy { Authenticator(applicationContext) }

    override fun onBind(intent: Intent?): IBinder {
        return authenticator.iBinder
    }
}

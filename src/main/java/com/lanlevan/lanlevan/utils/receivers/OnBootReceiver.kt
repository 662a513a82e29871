/*
 * Handles the boot-completed broadcast by asking the injected LocationUtils to register the
 * location receiver, and calls refreshRegistration when that registration returns false.
 */
package com.lanlevan.lanlevan.utils.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.lanlevan.lanlevan.location.helpers.LocationUtils

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Receiver for when device
 * reboots as we need to reinitialize location event monitoring
 *
 */
class OnBootReceiver : BroadcastReceiver(), KoinComponent {

    /**
     * Koin's inject resolves lazily, so LocationUtils is looked up on first use inside onReceive,
     * not when the receiver is built.
     */
    val locationUtils by inject<LocationUtils>()

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or any other action is ignored.
        if (Intent.ACTION_BOOT_COMPLETED == intent?.action) {
            timber.log.Timber.d("Boot received, checking if able to register location receiver")
            if (locationUtils.registerReceiver(true).not()) {
                locationUtils.refreshRegistration()
            }
        }
    }
}

/*
 * Hosts the sync adapter for the system sync framework. onCreate injects the dependencies through
 * Dagger and builds one SyncAdapter shared through the companion object. onBind hands out that
 * adapter's binder.
 */
package com.lanlevan.lanlevan.sync

import android.app.Service
import android.content.Intent
import android.content.SharedPreferences
import android.os.IBinder

import app.repos.continuations.ReceiptRepository
import com.lanlevan.lanlevan.melraria.MelrariaImageManager
import com.lanlevan.lanlevan.repos.retrofit.ReceiptUploadService

import dagger.android.AndroidInjection

import javax.inject.Inject
import network.token.TokenRepository

class SyncService : Service() {

    @Inject
    lateinit var receiptRepo: ReceiptRepository

    @Inject
    lateinit var tokenRepository: TokenRepository

    @Inject
    lateinit var receiptUploadService: ReceiptUploadService

    @Inject
    lateinit var imageManager: MelrariaImageManager

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreate() {
        super.onCreate()
        AndroidInjection.inject(this)
        // The lock and the static field keep one adapter across service instances, even if
        // onCreate runs concurrently, so the adapter keeps the first instance's dependencies.
        synchronized(lock) {
            if (syncAdapter == null) {
                syncAdapter = SyncAdapter(applicationContext, tokenRepository, receiptUploadService, imageManager, receiptRepo, sharedPreferences)
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        // Relies on onCreate having created the adapter before any bind.
        return syncAdapter!!.syncAdapterBinder
    }

    companion object {
        private var syncAdapter: SyncAdapter? = null
        val lock = Object()
    }
}

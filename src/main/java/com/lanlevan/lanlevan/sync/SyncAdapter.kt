/*
 * Uploads receipt images kept on the device through the platform sync framework.
 * requestMelrariaSync schedules a sync with a flag in its extras. onPerformSync first gets a fresh
 * access token, then uploads only if that flag is present. Each image file is re-encoded by
 * createImage and sent with the token and user id. A successful upload deletes the file and clears
 * its receipt cache entry. Failures are counted in the SyncResult I/O stats, and that counter also
 * decides whether an error is thrown or only logged.
 */
package com.lanlevan.lanlevan.sync

import android.accounts.Account
import android.content.AbstractThreadedSyncAdapter
import android.content.ContentProviderClient
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.SyncResult
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle

import com.crashlytics.android.Crashlytics
import app.repos.continuations.ReceiptRepository
import com.lanlevan.lanlevan.melraria.MelrariaImageManager
import com.lanlevan.lanlevan.repos.retrofit.ReceiptUploadService
import com.lanlevan.lanlevan.utils.scaleImage

import java.io.ByteArrayOutputStream
import java.io.IOException

import network.token.TokenRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import timber.log.Timber

/**
 * Sync adapter that uploads locally stored receipt images; it runs only when the request extras
 * carry the Melraria flag, and a failed token refresh ends the sync as an auth error.
 */
class SyncAdapter(
    context: Context,
    val tokenRepository: TokenRepository,
    val receiptUploadService: ReceiptUploadService,
    val imageManager: MelrariaImageManager,
    val receiptRepo: ReceiptRepository,
    val sharedPreferences: SharedPreferences
) : AbstractThreadedSyncAdapter(context, true, false) {


    override fun onPerformSync(account: Account, extras: Bundle, authority: String, provider: ContentProviderClient, syncResult: SyncResult) {
        Timber.d("onPerformSync")

        val token = ensureToken()

        if (token == null) {
            Timber.d("Unable to authenticate")
            syncResult.stats.numAuthExceptions++
            return
        }

        // A missing key reads as false, so syncs not started by requestMelrariaSync only refresh
        // the token.
        if (extras.getBoolean(MELRARIA_SYNC_KEY, false)) {
            performMelrariaSync(token, syncResult)
        }

        Timber.d("Sync Complete")
    }

    private fun ensureToken(): String? {
        val token = try {
            // With no stored access token, this returns null without attempting a refresh.
            val accessToken = tokenRepository.tokens?.accessToken ?: return null
            tokenRepository.createTokensWithRefresh(accessToken)
            // The new token is read back from the repository, not taken from the refresh call's
            // return value.
            tokenRepository.tokens?.accessToken
        } catch (e : Exception) {
            // Any exception from the refresh becomes null, so onPerformSync reports it as an
            // authentication failure.
            null
        }
        return token
    }

    private fun performMelrariaSync(token: String, syncResult: SyncResult) {
        Timber.d("performMelrariaSync")

        val images = imageManager.listImageFiles()

        for ((uri, path, receiptId) in images) {
            Timber.d("Uploading: %s : %s", path, receiptId)

            try {
                // A null user id throws here, and the catch below counts it as an I/O failure.
                val call = receiptUploadService.uploadImage(path, token, "image/jpeg", receiptId.toString(), tokenRepository.getUserId()!!,
                    RequestBody.create("image/jpg".toMediaTypeOrNull(), createImage(uri.absolutePath)))

                // Runs synchronously, which the adapter's background sync thread allows.
                val response = call.execute()

                if (response.isSuccessful) {
                    Timber.d("Successfully uploaded to: %s", if (response.body() != null) response.body()!!.string() else "unknown")
                    // The file and cache entry are removed only after success, so failed images
                    // stay for the next sync.
                    imageManager.deleteImageFile(uri)
                    receiptRepo.clearReceiptCache(path)
                } else if (syncResult.stats.numIoExceptions < MAX_IO_EXCEPTIONS) {
                    throw IOException("Error uploading image: " + response.errorBody()?.string())
                } else {
                    Crashlytics.logException(RuntimeException("Failed uploading: $path"))
                }
            } catch (e: Exception) {
                Timber.d(e, "Unable to upload image")
                syncResult.stats.numIoExceptions++
            }

        }
    }

    /**
     * Returns JPEG bytes of the file, scaled with longestEdge as both size limits. Defaults are
     * 1500 pixels and quality 80 when the preferences hold no values.
     */
    private fun createImage(image: String) : ByteArray {
        var bitmap: Bitmap? = null
        val longestEdge = sharedPreferences.getInt("last_receipt_image_longest_edge", 1500)
        val compressionRate = sharedPreferences.getInt("last_receipt_compression_quality", 80)
        try {
            val options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            // If the file cannot be decoded, the next call fails and the exception reaches
            // performMelrariaSync's catch.
            val decoded = BitmapFactory.decodeFile(image, options)
            bitmap = decoded.scaleImage(longestEdge, longestEdge)
            ByteArrayOutputStream().run {
                bitmap!!.compress(Bitmap.CompressFormat.JPEG, compressionRate, this)
                return toByteArray()
            }
        } finally {
            // Recycles the scaled bitmap after its bytes are copied, and also when compression
            // throws.
            if (bitmap != null) {
                bitmap.recycle()
            }
        }
    }

    companion object {
        private const val MAX_IO_EXCEPTIONS = 10
        private const val MELRARIA_SYNC_KEY = "MELRARIA_SYNC_KEY"

        fun requestMelrariaSync(account: Account?) {
            if (account == null) {
                Crashlytics.logException(Exception("User account was null while requesting sync"))
                return
            }
            ContentResolver.setSyncAutomatically(account, "com.lanlevan.fetchrewardsnull.provider", true)
            val bundle = Bundle().apply {
                putBoolean(MELRARIA_SYNC_KEY, true)
                // Sets upload, expedited and ignore-backoff flags so the sync runs promptly as an
                // upload, even after earlier failures.
                putBoolean(ContentResolver.SYNC_EXTRAS_UPLOAD, true)
                putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true)
                putBoolean(ContentResolver.SYNC_EXTRAS_IGNORE_BACKOFF, true)
            }

            ContentResolver.requestSync(account, "com.lanlevan.fetchrewardsnull.provider", bundle)
        }
    }
}

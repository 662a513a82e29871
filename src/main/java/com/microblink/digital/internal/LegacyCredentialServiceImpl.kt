/*
 * Reads and clears credentials left in older per-provider encrypted preference files for GMAIL,
 * YAHOO and AOL. Each file holds a single USERNAME and PASSWORD pair. ensureProviderStores opens
 * the three stores once, lazily, with the native key() as the encryption key, and both public
 * methods walk them in that list order. readCredentials is the shared test: a store counts as
 * holding credentials only when both values are present and non-empty.
 */
package com.microblink.digital.internal

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.microblink.core.Timberland
import com.microblink.core.internal.EncryptedSharedPreferences
import com.microblink.digital.PasswordCredentials
import com.microblink.digital.Provider
import com.microblink.digital.services.LegacyCredentialService
import java.util.Locale

internal class LegacyCredentialServiceImpl(
  private val context: Context
) : LegacyCredentialService {

  /**
   * Null until first use; after that it holds the stores in GMAIL, YAHOO, AOL order, and that
   * order decides which result getLegacyCredentials keeps.
   */
  private var providerStores: List<Pair<Provider, SharedPreferences>>? = null

  init {
    loadNativeLibrary()
  }

  override fun getLegacyCredentials(): PasswordCredentials? {
    ensureProviderStores()
    // The result read from the last provider store that holds credentials is the one returned
    var credentials: PasswordCredentials? = null
    providerStores?.let { stores ->
      for ((provider, preferences) in stores) {
        readCredentials(provider, preferences)?.let { credentials = it }
      }
    }
    return credentials
  }

  @SuppressLint("ApplySharedPref")
  override fun clearLegacyCredentials(): Boolean {
    ensureProviderStores()
    providerStores?.let { stores ->
      for ((provider, preferences) in stores) {
        val credentials = readCredentials(provider, preferences)
        if (credentials != null) {
          Timberland.d("deleting legacy credentials ${credentials.username()}")
          // commit writes synchronously, which is why the lint warning is suppressed. clear wipes
          // every entry in that store, not only the two keys.
          preferences.edit().clear().commit()
        }
      }
    }

    return false
  }

  fun ensureProviderStores() {
    if (providerStores == null) {
      providerStores = listOf(
        Provider.GMAIL to openPreferences(Provider.GMAIL),
        Provider.YAHOO to openPreferences(Provider.YAHOO),
        Provider.AOL to openPreferences(Provider.AOL)
      )
    }
  }

  fun readCredentials(provider: Provider, preferences: SharedPreferences): PasswordCredentials? {
    val username = preferences.getString("USERNAME", null)
    val password = preferences.getString("PASSWORD", null)
    return if (username.isNullOrEmpty() || password.isNullOrEmpty()) {
      null
    } else {
      PasswordCredentials.newBuilder(provider, username, password).build()
    }
  }

  fun openPreferences(provider: Provider): SharedPreferences {
    // Locale.US keeps the lowercased file name the same whatever the device locale.
    val type = provider.type().lowercase(Locale.US)
    val name = "com.microblink.digital.$type.AccountCredentials"
    return EncryptedSharedPreferences.create(
      context.applicationContext,
      name,
      key()
    )
  }

  external fun key(): String
}

/*
 * Stores password credentials in an encrypted preferences file, keeping one JSON array per
 * provider under that provider's lowercase key. Every public operation first opens the store
 * lazily through ensurePreferences, and any throwable is caught, logged and turned into a neutral
 * result. addCredentials relies on removeCredentials to drop an equal stored copy before it
 * appends. Both methods report success by re-reading the store after the write, not from the write
 * itself.
 */
package com.microblink.digital.internal

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.reflect.TypeToken
import com.microblink.core.Timberland
import com.microblink.core.internal.EncryptedSharedPreferences
import com.microblink.core.internal.SerializationUtils
import com.microblink.digital.PasswordCredentials
import com.microblink.digital.Provider
import com.microblink.digital.services.CredentialService

internal class CredentialServiceImpl(
  private val context: Context
) : CredentialService {

  /**
   * Null until ensurePreferences first runs; the encrypted store is created only once and then
   * reused.
   */
  private var preferences: SharedPreferences? = null

  companion object {
    /**
     * The runtime list type handed to Gson, so a stored JSON array deserializes into
     * PasswordCredentials rather than raw maps.
     */
    private val LIST_TYPE = object : TypeToken<List<PasswordCredentials>>() {}.type
  }

  init {
    loadNativeLibrary()
  }

  override fun addCredentials(credentials: PasswordCredentials): Boolean =
    try {
      ensurePreferences()
      credentials.validate()

      // A stored copy is removed first so the credentials are appended only once
      if (removeCredentials(credentials)) {
        val provider = credentials.provider()
        val json = (getCredentials(provider).toMutableList() + credentials).toJson()
        preferences?.edit()?.apply {
          val key = provider.toKey()
          remove(key)
          // If serialization gives an empty string, "[]" is stored instead, so getCredentials can
          // still parse the value.
          putString(key, json.ifEmpty { "[]" })
        }?.commit()
      }

      getCredentials(credentials.provider()).find(credentials) != null
    } catch (t: Throwable) {
      Timberland.e(t)
      false
    }

  override fun removeCredentials(credentials: PasswordCredentials): Boolean =
    try {
      ensurePreferences()
      credentials.validate()

      val existingCredentials = getAllCredentials().find(credentials)
      if (existingCredentials != null) {
        val provider = existingCredentials.provider()
        // Keeps only the entries that are not equal to the argument, so every duplicate is dropped
        // in one pass.
        val credentialsList = getCredentials(provider).filter { it != credentials }
        val json = credentialsList.toJson()

        preferences?.edit()?.apply {
          val key = provider.toKey()
          remove(key)
          putString(key, json.ifEmpty { "[]" })
        }?.commit()
      }

      getAllCredentials().find(credentials) == null
    } catch (t: Throwable) {
      Timberland.e(t)
      false
    }

  override fun clearProviders(vararg providers: Provider) =
    try {
      ensurePreferences()
      providers.forEach {
        preferences?.edit()?.apply {
          val key = it.toKey()
          remove(key)
          putString(key, "[]")
        }?.commit()
      }
    } catch (t: Throwable) {
      Timberland.e(t)
    }

  override fun getAllCredentials(): List<PasswordCredentials> =
    try {
      ensurePreferences()
      preferences?.all?.keys?.let { keys ->
        mutableListOf<PasswordCredentials>().apply {
          keys.forEach {
            val storedCredentials = try {
              // Each preference key is mapped back to a Provider by name. A key that names no
              // constant makes valueOf throw, and the inner catch logs that key and skips it, so
              // the other keys still load.
              getCredentials(it.toProvider())
            } catch (t: Throwable) {
              Timberland.e(t)
              emptyList()
            }
            addAll(storedCredentials)
          }
        }
      }
    } catch (t: Throwable) {
      Timberland.e(t)
      emptyList()
    } ?: emptyList()

  fun getCredentials(provider: Provider): List<PasswordCredentials> =
    try {
      ensurePreferences()
      SerializationUtils.gson.fromJson(preferences?.getString(provider.toKey(), "[]"), LIST_TYPE)
    } catch (t: Throwable) {
      Timberland.e(t)
      emptyList()
    }

  fun ensurePreferences() {
    if (preferences == null) {
      preferences = EncryptedSharedPreferences.create(
        context.applicationContext,
        "com.microblink.digital.accounts.SecureStorage",
        key()
      )
    }
  }

  /**
   * Supplies the encryption key for the store from native code; the init block runs
   * loadNativeLibrary before any call.
   */
  external fun key(): String
}

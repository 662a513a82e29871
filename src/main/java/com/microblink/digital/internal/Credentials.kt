/*
 * Extension helpers that build PasswordCredentials from token or Google sign-in accounts, check
 * them, look them up by equality and serialize lists with the shared Gson. The two encrypt helpers
 * pass the token and a string taken from the credentials to AESCrypt, and any failure becomes a
 * logged null.
 */
@file:JvmName("Credentials")

package com.microblink.digital.internal

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.microblink.core.AESCrypt
import com.microblink.core.Timberland
import com.microblink.core.internal.SerializationUtils
import com.microblink.digital.PasswordCredentials
import com.microblink.digital.Provider
import com.microblink.digital.TokenCredentials
import okio.ByteString.Companion.encodeUtf8

internal fun PasswordCredentials.encrypt(token: String): String? =
  try {
    AESCrypt.encrypt(token, "${username()}:${password()}")
  } catch (t: Throwable) {
    Timberland.e(t)
    null
  }

internal fun TokenCredentials.encrypt(token: String): String? =
  try {
    AESCrypt.encrypt(token, accessToken())
  } catch (t: Throwable) {
    Timberland.e(t)
    null
  }

/**
 * Token credentials default to the OUTLOOK_SDK provider, and the access token fills the password
 * slot.
 */
internal fun TokenCredentials.toCredentials(): PasswordCredentials = toCredentials(Provider.OUTLOOK_SDK)

internal fun TokenCredentials.toCredentials(provider: Provider): PasswordCredentials =
  PasswordCredentials.newBuilder(provider, email(), accessToken()).build()

// The SHA-256 hex of the account e-mail stands in for the password
internal fun GoogleSignInAccount.toCredentials(): PasswordCredentials =
  PasswordCredentials.newBuilder(Provider.GMAIL_SDK, email!!, email!!.encodeUtf8().sha256().hex()).build()

/**
 * Throws IllegalStateException on an empty username or password; the credential services catch it
 * and report failure.
 */
internal fun PasswordCredentials.validate() {
  check(username().isNotEmpty()) { "username can not be empty" }
  check(password().isNotEmpty()) { "password can not be empty" }
}

/**
 * Matches by equals, not identity, and returns the first hit or null.
 */
internal fun List<PasswordCredentials>.find(credentials: PasswordCredentials): PasswordCredentials? =
  this.find { it == credentials }

internal fun List<PasswordCredentials>.toJson(): String = SerializationUtils.gson.toJson(this)

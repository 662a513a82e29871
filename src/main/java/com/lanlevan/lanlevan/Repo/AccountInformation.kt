/*
 * Holds an account's optional email and phone, both defaulting to null.
 */
package com.lanlevan.lanlevan.Repo

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountInformation(
    val email: String? = null,
    val phone: String? = null
)

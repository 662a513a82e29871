/*
 * Email login credentials tied to a user id and a provider id, for Moshi.
 */
package com.lanlevan.lanlevan.pelmedor.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailCredentialEntity(
    val userId: String,
    val emailProviderId: String,
    val emailAddress: String,
    val password: String,
)

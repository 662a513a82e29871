package com.lanlevan.lanlevan.phoneverification.data.network.adapter

import com.lanlevan.lanlevan.phoneverification.data.network.models.NetworkVerifyPhone
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.FromJson

/**
 * An adapter to translate the "duplicate" API error response, which returns
 * an embedded object in the "message" string to the correct model.
 */
class NetworkDuplicateErrorAdapter {
    val moshi = Moshi.Builder().build()

    @FromJson
    fun fromJson(apiError: NetworkVerifyPhone.Error.Api): NetworkVerifyPhone.Error.Duplicate? {
        return try {
            // A null message yields null rather than an empty duplicate error.
            apiError.message?.let {
                moshi.adapter(NetworkVerifyPhone.Error.Duplicate::class.java).fromJson(it)
            }
        } catch (exception: Exception) {
            null
        }
    }

    @ToJson
    fun toJson(duplicateError: NetworkVerifyPhone.Error.Duplicate): NetworkVerifyPhone.Error.Api {
        // Reverses fromJson: the duplicate model is serialized back into the message string.
        val message = moshi.adapter(NetworkVerifyPhone.Error.Duplicate::class.java).toJson(duplicateError)
        return NetworkVerifyPhone.Error.Api(
            message = message
        )
    }
}

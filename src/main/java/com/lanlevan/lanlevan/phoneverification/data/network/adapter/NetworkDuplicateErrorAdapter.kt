package com.lanlevan.lanlevan.phoneverification.data.network.adapter

import com.lanlevan.lanlevan.phoneverification.data.network.models.NetworkVerifyPhone
import r01.l0_2
import r01.o0_2
import r01.p_2

/**
 * An adapter to translate the "duplicate" API error response, which returns
 * an embedded object in the "message" string to the correct model.
 */
class NetworkDuplicateErrorAdapter {
    val moshi = l0_2(l0_2.a_2())

    @p_2
    fun fromJson(apiError: NetworkVerifyPhone.Error.Api): NetworkVerifyPhone.Error.Duplicate? {
        return try {
            // A null message yields null rather than an empty duplicate error.
            apiError.message?.let {
                moshi.a(NetworkVerifyPhone.Error.Duplicate::class.java).a(it)
            }
        } catch (exception: Exception) {
            null
        }
    }

    @o0_2
    fun toJson(duplicateError: NetworkVerifyPhone.Error.Duplicate): NetworkVerifyPhone.Error.Api {
        // Reverses fromJson: the duplicate model is serialized back into the message string.
        val message = moshi.a(NetworkVerifyPhone.Error.Duplicate::class.java).f(duplicateError)
        return NetworkVerifyPhone.Error.Api(
            message = message
        )
    }
}

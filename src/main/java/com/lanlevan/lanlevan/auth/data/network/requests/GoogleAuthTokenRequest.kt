package com.lanlevan.lanlevan.auth.data.network.requests

import t90.u_2

/**
 * marketingOptIn defaults to true when the caller leaves it out.
 */
@u_2(generateAdapter = true)
data class GoogleAuthTokenRequest(val googleToken: String, val marketingOptIn: Boolean = true, val kountSessionId: String?)

/*
 * Adds the user id and a stored takeover flag as headers to each outgoing request, then reads the
 * response's to_mode header to update the takeover manager. The repository comes through a
 * Provider and is fetched on every request, not at construction.
 */
package com.eldatra.takeover

import android.content.SharedPreferences
import javax.inject.Provider
import app.network4.proceedSafely
import okhttp3.Interceptor
import okhttp3.Response
import takeover.TakeoverManager
import userapi.UserRepository

class TakeOverInterceptor(
    private val takeoverManager: TakeoverManager,
    private val userRepository: Provider<UserRepository>,
    private val sharedPreferences: SharedPreferences
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val userId = userRepository.get().getUserId()
        val requestBuilder = originalRequest.newBuilder()

        userId?.let {
            requestBuilder.header("authUserid", userId)
        }

        if (sharedPreferences.getBoolean("has_entered_takeover", false)) {
            requestBuilder.header("to_mode", "true")
        }

        val response = chain.proceedSafely(requestBuilder.build())
        // Every response resets the state: a response without a to_mode header turns takeover off,
        // and the header's value is never read.
        val isInTakeOver = response.headers["to_mode"] != null
        takeoverManager.setTakeOverActive(isInTakeOver)
        return response
    }
}

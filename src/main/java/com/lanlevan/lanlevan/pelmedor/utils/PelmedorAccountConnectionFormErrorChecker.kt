/*
 * Wraps caller-supplied predicates that flag invalid user IDs and passwords in a form. The user-ID
 * live check reports no error unless a predicate is passed in.
 */
package com.lanlevan.lanlevan.pelmedor.utils

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class PelmedorAccountConnectionFormErrorChecker(
        private val userIdErrorChecker: (String?) -> Boolean,
        private val passwordErrorChecker: (String?) -> Boolean,
        private val userIdLiveErrorChecker: (String?) -> Boolean = { false }
): Serializable {

    // Evaluation short-circuits, so the password predicate does not run when the user ID already
    // reports an error.
    fun checkFormError(userId: String?, password: String?) =
        userIdErrorChecker(userId) || passwordErrorChecker(password)

    fun checkPasswordError(password: String?) = passwordErrorChecker(password)

    fun checkUserIdError(newValue: String?) = userIdErrorChecker(newValue)

    fun checkUserIdLiveError(newValue: String?): Boolean = userIdLiveErrorChecker(newValue)
}

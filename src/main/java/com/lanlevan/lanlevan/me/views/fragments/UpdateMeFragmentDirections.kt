/*
 * Builds navigation actions whose ids are the R.id.action_updateMeFragment_to_* resources. The
 * companion's factory methods return a plain ActionOnlyNavDirections for the three targets that
 * need no arguments, and one of the two nested classes for the two targets that do. Each nested
 * class returns its fixed action id from a() and copies its constructor values into a new Bundle
 * in d(), under fixed string keys. Its equals and hashCode compare those values, so two actions
 * built from equal arguments are equal.
 */
package com.lanlevan.lanlevan.me.views.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import java.io.Serializable
import y5.w_2

/**
 * The private constructor stops callers from creating this class, so the companion ActionFactory
 * is the only way they can get actions.
 */
class UpdateMeFragmentDirections private constructor() {
    companion object ActionFactory {
        /**
         * The email is not checked here; it is stored as given and later written to the bundle
         * under the key "email".
         */
        fun actionToForgotPasswordDialog(email: String): w_2 {
            return ActionUpdateMeFragmentToForgotPasswordDialogFragment(email)
        }

        fun actionToGenderSelection(): w_2 {
            return ActionOnlyNavDirections(R.id.action_updateMeFragment_to_genderSelectionFragment)
        }

        fun actionToOtpHelp(
            launchSource: PhoneVerificationLaunchSource,
            phoneNumber: String
        ): w_2 {
            return ActionUpdateMeFragmentToOtpHelpFragment(launchSource, phoneNumber)
        }

        fun actionToRegionSelection(): w_2 {
            return ActionOnlyNavDirections(R.id.action_updateMeFragment_to_regionSelectionFragment)
        }

        fun actionToUpdatePhoneNumber(): w_2 {
            return ActionOnlyNavDirections(R.id.action_updateMeFragment_to_updatePhoneNumberFragment)
        }
    }

    class ActionUpdateMeFragmentToForgotPasswordDialogFragment(
        val email: String
    ) : w_2 {
        private val actionId: Int = R.id.action_updateMeFragment_to_forgotPasswordDialogFragment

        /**
         * Builds a new Bundle on each call, so changing a returned bundle does not affect later
         * calls or other callers.
         */
        override fun d(): Bundle {
            val result = Bundle()
            result.putString("email", this.email)
            return result
        }

        override fun a(): Int = actionId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionUpdateMeFragmentToForgotPasswordDialogFragment) return false
            if (email != other.email) return false
            return true
        }

        override fun hashCode(): Int {
            var result = email.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionUpdateMeFragmentToForgotPasswordDialogFragment(email=$email)"
        }
    }

    class ActionUpdateMeFragmentToOtpHelpFragment(
        val launchSource: PhoneVerificationLaunchSource,
        val phoneNumber: String
    ) : w_2 {
        private val actionId: Int = R.id.action_updateMeFragment_to_otpHelpFragment

        override fun d(): Bundle {
            val result = Bundle()
            // The test is on the declared type, not on the instance, so every call takes the same
            // branch. Parcelable is tried first, so a type that implements both interfaces is
            // stored with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(PhoneVerificationLaunchSource::class.java)) {
                result.putParcelable("launchSource", this.launchSource as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PhoneVerificationLaunchSource::class.java)) {
                result.putSerializable("launchSource", this.launchSource as Serializable)
            } else {
                // Reached only when the type implements neither interface. The exception then
                // stops d() before any value is put into the bundle.
                throw UnsupportedOperationException(PhoneVerificationLaunchSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // This is written only after the launchSource branch above has succeeded, under the
            // key "phoneNumber".
            result.putString("phoneNumber", this.phoneNumber)
            return result
        }

        override fun a(): Int = actionId

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionUpdateMeFragmentToOtpHelpFragment) return false
            if (launchSource != other.launchSource) return false
            if (phoneNumber != other.phoneNumber) return false
            return true
        }

        /**
         * Computes 31 * launchSource hash + phoneNumber hash from the same two fields that equals
         * compares, so equal actions hash alike. The field order matters to the resulting number.
         */
        override fun hashCode(): Int {
            var result = launchSource.hashCode()
            result = 31 * result + phoneNumber.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionUpdateMeFragmentToOtpHelpFragment(launchSource=$launchSource, phoneNumber=$phoneNumber)"
        }
    }
}

package com.lanlevan.lanlevan.pelmedor.processors.base

import authenticator.AuthenticatorFactory

import androidx.annotation.Keep
import androidx.annotation.StringRes

import scripts.ScriptName
import scripts.ScriptProvider

import com.lanlevan.lanlevan.pelmedor.utils.PelmedorAccountConnectionFormErrorChecker

import ui.ProviderType

/**
 * Kept from shrinking so subclasses remain reachable by name at runtime.
 */
@Keep
sealed class RetailerProcessorType : ProcessorType, ScriptProvider {
    /**
     * Overridden from ScriptProvider; each retailer supplies its own script source and names.
     */
    abstract override val scriptSource: String
    abstract override val scriptNames: List<ScriptName>

    abstract val website: String

    /** The key used to store the user ID */
    abstract val pelmedorUserIdKey: String

    /** The key used to store the password */
    abstract val pelmedorPasswordKey: String

    /** The key used to store whether the user has signed in successfully */
    abstract val hasSuccessfulSignInKey: String

    /** The key used to store the stored credentials status */
    abstract val storedCredentialsStatusKey: String

    /** The key used to count how many times a user has dismissed the credentials dialog */
    abstract val dialogDismissalCountKey: String

    /** The factory used to create an authenticator */
    abstract val authenticatorFactory: AuthenticatorFactory

    /**
     * Validates the connection form fields for this retailer's credentials.
     */
    abstract val formErrorChecker: PelmedorAccountConnectionFormErrorChecker

    // String resources
    @get:StringRes abstract val connectionSuccessMessage: Int
    /**
     * Each resource below must be a string resource id, as enforced by the StringRes lint check on
     * the getter.
     */
    @get:StringRes abstract val credentialsDeleted: Int
    @get:StringRes abstract val authenticatingNow: Int
    @get:StringRes abstract val userIdHintText: Int
    @get:StringRes abstract val passwordHintText: Int
    @get:StringRes abstract val userIdFieldError: Int
    /**
     * Nullable, unlike the other resources; a retailer may have no live user ID error message.
     */
    @get:StringRes abstract val userIdFieldLiveError: Int?
    @get:StringRes abstract val passwordFieldError: Int
    @get:StringRes abstract val credentialsDialogTitle: Int
    @get:StringRes abstract val credentialsDialogBody: Int
    @get:StringRes abstract val disconnectedDialogTitle: Int
    @get:StringRes abstract val disconnectedDialogBody: Int
    @get:StringRes abstract val editScreenConnectedMessage: Int
    @get:StringRes abstract val editScreenErrorMessage: Int
    @get:StringRes abstract val invalidCredentialsMessage: Int

    /**
     * Fixed for every subclass; retailer processors never report another provider type.
     */
    val providerType: ProviderType = ProviderType.retailer
}

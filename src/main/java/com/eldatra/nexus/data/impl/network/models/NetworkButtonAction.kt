package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Sealed interface representing the various actions that a button can perform.
 *
 * This is designed to be discriminated using ["type"] in JSON.
 */
@JsonClass(generateAdapter = true)
sealed interface NetworkButtonAction {
    /**
     * Action to open a deep link.
     *
     * @property deeplink The deep link URL.
     */
    @JsonClass(generateAdapter = true)
    data class NetworkDeepLinkAction(
        val deeplink: String
    ) : NetworkButtonAction

    /**
     * Action to continue.
     */
    data object ContinueAction : NetworkButtonAction {
        /**
         * The fixed string keeps logs and test output stable across both singleton actions.
         */
        override fun toString(): String = "NetworkContinueAction"
    }

    /**
     * Action to dismiss.
     */
    data object DismissAction : NetworkButtonAction {
        override fun toString(): String = "NetworkDismissAction"
    }

    /**
     * Action to open a shop.
     *
     * @property deeplink The deep link to open.
     * @property merchantId The identifier of the merchant, read from the "id" field.
     */
    @JsonClass(generateAdapter = true)
    data class NetworkShopAction(
        val deeplink: String,
        @Json(name = "id") val merchantId: String?
    ) : NetworkButtonAction
}

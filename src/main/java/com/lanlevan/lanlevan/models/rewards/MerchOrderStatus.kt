package com.lanlevan.lanlevan.models.rewards

/** Enum holds all possible merch order statuses. */
@Suppress("unused")
enum class MerchOrderStatus(val value: String) {
    /**
     * Each constant overrides toString to return its lower-case value, so string conversion yields
     * "cancelled" rather than CANCELLED.
     */
    CANCELLED("cancelled") {
        override fun toString() = value
    },

    /** The order has been submitted to the merch vendor for processing. */
    PROCESSING("processing") {
        override fun toString() = value
    },

    /** The order has been submitted for processing. Receiving this status indicates that the order has been successfully redeemed for merch and can no longer be canceled. */
    IN_PROGRESS("in-progress") {
        // The value uses a hyphen, "in-progress", unlike the constant name's underscore.
        override fun toString() = value
    },

    /** The order has been shipped to the user, but the user has not confirmed delivery */
    SHIPPED("shipped") {
        override fun toString() = value
    },

    /** The order has been delivered to the user. */
    DELIVERED("delivered") {
        override fun toString() = value
    },
}

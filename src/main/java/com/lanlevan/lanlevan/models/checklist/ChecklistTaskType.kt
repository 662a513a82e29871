/*
 * Defines the fixed set of checklist task kinds as an enum. Every constant overrides the same four
 * abstract members: a drawable resource id, an event name string, a numeric raw value and a flag
 * for completion on a scan action. Callers get per-kind data by calling these members on a
 * constant instead of switching over it. Because the members are abstract, any new constant must
 * supply all four. Raw values run 0 through 16 in declaration order, and UNKNOWN is set apart at
 * -999.
 */
package com.lanlevan.lanlevan.models.checklist

import com.lanlevan.lanlevan.hop.R

/**
 * Each constant is an anonymous subclass, so every entry must override the abstract members below.
 * Ordinal and rawValue match for the first seventeen constants, but they are separate values.
 * Reordering constants changes ordinal and leaves rawValue unchanged.
 */
enum class ChecklistTaskType {
    /**
     * Shares its drawable with CHOOSE_FAVORITE_BRANDS and VIEWING_LEARN_BRANDS, so an image
     * resource does not identify a single kind.
     */
    BRANDS_EXPLORATION {
        override fun imageResource(): Int = R.drawable.ic_checklist_favorite_brand

        override val completedOnScanAction: Boolean
            get() = false

        override fun eventName(): String = "brands"

        override fun rawValue(): Int = 0
    },
    REWARDS_EXPLORATION {
        override fun imageResource(): Int = R.drawable.ic_checklist_favorite_reward

        override val completedOnScanAction: Boolean
            get() = false

        override fun eventName(): String = "rewards"

        override fun rawValue(): Int = 1
    },
    /**
     * First of seven constants whose completedOnScanAction is true. The others are REDEEM_OFFER,
     * PURCHASE_PARTNER_PRODUCT, SCAN_RECEIPT_ON_PURCHASE_DATE, SCAN_RECEIPT_CHANNEL,
     * SCAN_RECEIPT_STREAK and SCAN_ANY_RECEIPT.
     */
    SCAN_RECEIPT {
        override fun imageResource(): Int = R.drawable.ic_checklist_snap_receipt

        override val completedOnScanAction: Boolean
            get() = true

        override fun eventName(): String = "scan_receipt"

        override fun rawValue(): Int = 2
    },
    CREATE_ACCOUNT {
        override fun imageResource(): Int = R.drawable.ic_checklist_hi_bubble

        override val completedOnScanAction: Boolean
            get() = false

        override fun eventName(): String = "create_account"

        override fun rawValue(): Int = 3
    },
    CHOOSE_FAVORITE_BRANDS {
        override fun imageResource(): Int = R.drawable.ic_checklist_favorite_brand

        override val completedOnScanAction: Boolean
            get() = false

        override fun eventName(): String = "favorite_brands"

        override fun rawValue(): Int = 4
    },
    SHARE_REFERRAL_CODE {
        override fun imageResource(): Int = R.drawable.ic_checklist_referral

        override val completedOnScanAction: Boolean
            get() = false

        override fun eventName(): String = "share_referral_code"

        override fun rawValue(): Int = 5
    },
    REDEEM_OFFER {
        override fun imageResource(): Int = R.drawable.ic_checklist_snap_brand

        override val completedOnScanAction: Boolean
            get() = true

        override fun eventName(): String = "redeem_offer"

        override fun rawValue(): Int = 6
    },
    PURCHASE_PARTNER_PRODUCT {
        override fun imageResource(): Int = R.drawable.ic_checklist_snap_brand

        override val completedOnScanAction: Boolean
            get() = true

        // The event name differs from the constant name here, as it does for several others such
        // as BRANDS_EXPLORATION and CHOOSE_PREFERRED_REWARD. Event names therefore cannot be
        // derived from constant names.
        override fun eventName(): String = "partner_product"

        override fun rawValue(): Int = 7
    },
    SCAN_RECEIPT_ON_PURCHASE_DATE {
        override fun imageResource(): Int = R.drawable.ic_checklist_snap_receipt

        override val completedOnScanAction: Boolean
            get() = true

        override fun eventName(): String = "scan_on_purchase_date"

        override fun rawValue(): Int = 8
    },
    CHOOSE_PREFERRED_REWARD {
        override fun imageResource(): Int = R.drawable.ic_checklist_favorite_reward

        override val completedOnScanAction: Boolean
            get() = false

        override fun eventName(): String = "preferred_reward"

        override fun rawValue(): Int = 9
    },
    SCAN_RECEIPT_CHANNEL {
        override fun imageResource(): Int = R.drawable.ic_checklist_grocery_cart

        override val completedOnScanAction: Boolean
            get() = true

        override fun eventName(): String = "scan_receipt_channel"

        override fun rawValue(): Int = 10
    },
    SCAN_RECEIPT_STREAK {
        override fun imageResource(): Int = R.drawable.ic_checklist_snap_receipt_streak

        override val completedOnScanAction: Boolean
            get() = true

        override fun eventName(): String = "scan_receipt_streak"

        override fun rawValue(): Int = 11
    },
    SCAN_ANY_RECEIPT {
        override fun imageResource(): Int = R.drawable.ic_checklist_snap_receipt

        override val completedOnScanAction: Boolean
            get() = true

        override fun eventName(): String = "scan_any_receipt"

        override fun rawValue(): Int = 12
    },
    COMPLETE_PROFILE {
        override fun imageResource(): Int = R.drawable.ic_checklist_hi_bubble

        override val completedOnScanAction: Boolean
            get() = false

        override fun eventName(): String = "complete_profile"

        override fun rawValue(): Int = 13
    },
    VIEWING_LEARN_RECEIPTS {
        override fun imageResource(): Int = R.drawable.ic_checklist_snap_receipt

        override val completedOnScanAction: Boolean
            get() = false

        override fun eventName(): String = "viewing_learn_receipts"

        override fun rawValue(): Int = 14
    },
    VIEWING_LEARN_BRANDS {
        override fun imageResource(): Int = R.drawable.ic_checklist_favorite_brand

        override val completedOnScanAction: Boolean
            get() = false

        override fun eventName(): String = "viewing_learn_brands"

        override fun rawValue(): Int = 15
    },
    VIEWING_LEARN_REWARDS {
        override fun imageResource(): Int = R.drawable.ic_checklist_favorite_reward

        override val completedOnScanAction: Boolean
            get() = false

        override fun eventName(): String = "viewing_learn_rewards"

        override fun rawValue(): Int = 16
    },
    /**
     * Fallback entry. Its raw value of -999 lies outside the 0 to 16 range of the other constants,
     * and its scan flag is false.
     */
    UNKNOWN {
        override fun imageResource(): Int = R.drawable.ic_checklist_snap_receipt

        override val completedOnScanAction: Boolean
            get() = false

        override fun eventName(): String = ""

        override fun rawValue(): Int = -999
    };

    abstract fun imageResource(): Int

    abstract fun eventName(): String

    /**
     * Numeric code for each kind. The values are distinct across constants, so a raw value matches
     * back to exactly one constant.
     */
    abstract fun rawValue(): Int

    /**
     * Declared as a property, unlike the other three members, so each constant supplies it through
     * a getter override.
     */
    abstract val completedOnScanAction: Boolean
}

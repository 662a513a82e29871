/*
 * Sealed state for the merchant exclusions screen: loading, error, or content. ContentState holds
 * the fields every content variant shares, so callers can read merchant, countdown and flag values
 * without knowing whether key exclusions are present.
 */
package app.checkout.state

import kotlin.time.Duration

sealed interface ExclusionsState {
    data object Loading : ExclusionsState

    data object Error : ExclusionsState

    /**
     * Both variants override the same ten properties, so a property added here must also be added
     * to Standard and KeyExclusions.
     */
    sealed interface ContentState : ExclusionsState {
        val merchantId: String
        val merchantUrl: String
        val merchantName: String
        val logoUrl: String
        val displayText: DisplayText
        val countdownDelay: Duration
        val countdown: Duration
        val isLaunchingMerchant: Boolean
        val showAddToHome: Boolean
        /**
         * Nullable, so content can exist without an analytics value.
         */
        val analyticsValue: String?

        data class Standard(
            override val merchantId: String,
            override val merchantUrl: String,
            override val merchantName: String,
            override val logoUrl: String,
            override val displayText: DisplayText,
            override val countdownDelay: Duration,
            override val countdown: Duration,
            override val isLaunchingMerchant: Boolean,
            override val showAddToHome: Boolean,
            override val analyticsValue: String?,
        ) : ContentState

        /**
         * Standard plus an ExclusionSection, which is either Single or Double; a when over its
         * type picks the layout.
         */
        data class KeyExclusions(
            val keySectionState: ExclusionSection,
            override val merchantId: String,
            override val merchantUrl: String,
            override val merchantName: String,
            override val logoUrl: String,
            override val displayText: DisplayText,
            override val countdownDelay: Duration,
            override val countdown: Duration,
            override val isLaunchingMerchant: Boolean,
            override val showAddToHome: Boolean,
            override val analyticsValue: String?,
        ) : ContentState
    }
}

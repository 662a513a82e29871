package com.eldatra.nexus.data.impl.network.models

import com.squareup.moshi.JsonClass

/**
 * A button of a nexus page or card: its title, style, what tapping it does (none means dismiss)
 * and whether it shows a loading indicator.
 */
@JsonClass(generateAdapter = true)
data class NetworkButton(
    @JvmField val title: String,
    @JvmField val style: Style,
    @JvmField val action: NetworkButtonAction?,
    @JvmField val loadingIndicator: Boolean?,
) {
    /**
     * A style name missing from this enum fails parsing unless the Moshi instance adds a fallback.
     */
    enum class Style {
        PRIMARY,
        PRIMARY_SMALL,
        SECONDARY,
        SECONDARY_SMALL,
        TERTIARY,
    }
}

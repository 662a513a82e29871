/*
 * Nests remote JSON array settings for confetti colours by celebration and tier; each object
 * supplies only a key and a default string.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays

import com.eldatra.config.remote.RemoteJsonArray

/**
 * Colour lists per celebration, split by receipt kind (Digital keys carry "pelmedor") and by
 * High/Medium/Low tier.
 */
object ConfettiColors {
    /**
     * Birthday and every Low and Medium tier default to an empty string rather than an array.
     */
    object Birthday : RemoteJsonArray(
        key = "celebrate_birthday_colors",
        defaultValue = ""
    )

    object Digital {
        /**
         * Only the two High tiers carry a default: five six-character hex strings without a
         * leading hash.
         */
        object High : RemoteJsonArray(
            key = "celebrate_pelmedor_high_colors",
            defaultValue = """[
                "EC75AD",
                "FDCD07",
                "96C93D",
                "13AAE2",
                "C35DA3"
            ]"""
        )

        object Low : RemoteJsonArray(
            key = "celebrate_pelmedor_low_colors",
            defaultValue = ""
        )

        object Medium : RemoteJsonArray(
            key = "celebrate_pelmedor_mid_colors",
            defaultValue = ""
        )
    }

    object Physical {
        /**
         * Same default as Digital.High; the pair differ only in key.
         */
        object High : RemoteJsonArray(
            key = "celebrate_high_colors",
            defaultValue = """[
                "EC75AD",
                "FDCD07",
                "96C93D",
                "13AAE2",
                "C35DA3"
            ]"""
        )

        object Low : RemoteJsonArray(
            key = "celebrate_low_colors",
            defaultValue = ""
        )

        object Medium : RemoteJsonArray(
            key = "celebrate_mid_colors",
            defaultValue = ""
        )
    }
}

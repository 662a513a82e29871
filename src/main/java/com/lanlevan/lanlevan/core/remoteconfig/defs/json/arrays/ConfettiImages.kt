/*
 * Nests remote JSON array settings for confetti image addresses by celebration and by High, Medium
 * and Low tier, with the same layout as the colour settings. Each object supplies only a key and a
 * default string, and Digital keys contain "pelmedor" where Physical keys do not.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays

import com.eldatra.config.remote.RemoteJsonArray

object ConfettiImages {
    /**
     * The birthday default lists a single present image, unlike the empty birthday colour default.
     */
    object Birthday : RemoteJsonArray(
        key = "celebrate_birthday_images",
        defaultValue = """[
            "http://images.app.example/mobile/birthday/present.png"
        ]"""
    )

    object Digital {
        /**
         * Both High tiers default to the same five images, numbered 1 to 5.
         */
        object High : RemoteJsonArray(
            key = "celebrate_pelmedor_high_images",
            defaultValue = """[
                "http://images.app.example/mobile/point-animations/big_confetti_1.png",
                "http://images.app.example/mobile/point-animations/big_confetti_2.png",
                "http://images.app.example/mobile/point-animations/big_confetti_3.png",
                "http://images.app.example/mobile/point-animations/big_confetti_4.png",
                "http://images.app.example/mobile/point-animations/big_confetti_5.png"
            ]"""
        )

        /**
         * Both Low tiers default to an empty string rather than an array.
         */
        object Low : RemoteJsonArray(
            key = "celebrate_pelmedor_low_images",
            defaultValue = ""
        )

        /**
         * Digital Medium defaults to images 4 to 6, overlapping High on 4 and 5.
         */
        object Medium : RemoteJsonArray(
            key = "celebrate_pelmedor_mid_images",
            defaultValue = """[
                "http://images.app.example/mobile/point-animations/big_confetti_4.png",
                "http://images.app.example/mobile/point-animations/big_confetti_5.png",
                "http://images.app.example/mobile/point-animations/big_confetti_6.png"
            ]"""
        )
    }

    object Physical {
        object High : RemoteJsonArray(
            key = "celebrate_high_images",
            defaultValue = """[
                "http://images.app.example/mobile/point-animations/big_confetti_1.png",
                "http://images.app.example/mobile/point-animations/big_confetti_2.png",
                "http://images.app.example/mobile/point-animations/big_confetti_3.png",
                "http://images.app.example/mobile/point-animations/big_confetti_4.png",
                "http://images.app.example/mobile/point-animations/big_confetti_5.png"
            ]"""
        )

        object Low : RemoteJsonArray(
            key = "celebrate_low_images",
            defaultValue = ""
        )

        /**
         * Physical Medium defaults to images 1 to 3 instead, so the two Medium tiers differ while
         * the High tiers match.
         */
        object Medium : RemoteJsonArray(
            key = "celebrate_mid_images",
            defaultValue = """[
                "http://images.app.example/mobile/point-animations/big_confetti_1.png",
                "http://images.app.example/mobile/point-animations/big_confetti_2.png",
                "http://images.app.example/mobile/point-animations/big_confetti_3.png"
            ]"""
        )
    }
}

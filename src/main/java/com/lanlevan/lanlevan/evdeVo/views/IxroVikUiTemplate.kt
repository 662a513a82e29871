/*
 * Defines the texts, icon and gradient a screen variant needs as resource ids and Compose colors.
 * Each variant, Social and Offers, is one object that implements the interface.
 */
package com.lanlevan.lanlevan.evdeVo.views

import com.lanlevan.lanlevan.DrawableResourceIds
import androidx.compose.ui.graphics.Color
import app.resources4.StringIds

interface IxroVikUiTemplate {
    val titleRes: Int
    val subtitleRes: Int
    val submitButtonRes: Int
    val unlockDoorIcon: Int

    // Gradient stops as (offset, color) pairs
    val colorStops: Array<Pair<Float, Color>>
    /**
     * Social sets this to 0 and Offers sets it to 56.
     */
    val gradientHeight: Float

    object Social : IxroVikUiTemplate {
        override val titleRes = StringIds.dp_title
        override val unlockDoorIcon = DrawableResourceIds.ic_social_unlock_door
        /**
         * Offsets rise from -0.07 to 1, so the first stop lies just before the start of the
         * gradient. Each Color literal is ARGB with alpha FF, so every stop is fully opaque.
         */
        override val colorStops: Array<Pair<Float, Color>> = arrayOf(
            -0.07f to Color(0xFFAA00FF),
            0.1f to Color(0xFFBE0AE1),
            0.25f to Color(0xFFDD1AB3),
            0.4f to Color(0xFFF02497),
            0.5f to Color(0xFFF7288C),
            1f to Color(0xFFFFC800)
        )
        override val subtitleRes = StringIds.dp_subtitle
        override val submitButtonRes = StringIds.dp_submit_button
        override val gradientHeight = 0f
    }

    object Offers : IxroVikUiTemplate {
        override val titleRes = StringIds.dp_offers_title
        override val unlockDoorIcon = DrawableResourceIds.ic_offers_unlock_door
        /**
         * Seven stops with rising offsets, again from -0.07 to 1 and all fully opaque.
         */
        override val colorStops: Array<Pair<Float, Color>> = arrayOf(
            -0.07f to Color(0xFF0077FF),
            0.2f to Color(0xFF017BFF),
            0.5f to Color(0xFF0688FF),
            0.65f to Color(0xFF0D9DFF),
            0.75f to Color(0xFF17BBFF),
            0.9f to Color(0xFF24E0FF),
            1f to Color(0xFF2EFFFF)
        )
        override val subtitleRes = StringIds.dp_offers_subtitle
        override val submitButtonRes = StringIds.dp_offers_submit_button
        override val gradientHeight = 56f
    }
}

/*
 * Carries text, color and a deeplink string, serializable with Moshi and passable between Android
 * components as a Parcelable.
 */
package com.lanlevan.lanlevan.clubs.models

import com.eldatra.clubs.data.api.model.TextData

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ClickableTextData(
        override val text: String,
        override val color: String,
        val deeplink: String
) : TextData(text, color), Parcelable

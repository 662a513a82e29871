/*
 * Contact preference read and written by Moshi; only channelType may be null, and enabled is
 * mutable.
 */
package com.lanlevan.lanlevan.models

import app.me.contact.ContactLabel
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactPreference(
        val channelType: String?,
        val id        : Int,
        val label     : ContactLabel,
        var enabled   : Boolean)

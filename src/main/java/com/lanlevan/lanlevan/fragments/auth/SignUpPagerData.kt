/*
 * Describes one sign-up pager page, with a Moshi-generated JSON adapter. viewType defaults to
 * DEFAULT, and the colours may be null.
 */
package com.lanlevan.lanlevan.fragments.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignUpPagerData(
    val label: String,
    val content: String?,
    val image: Int,
    val viewType : SignUpPagerViewType = SignUpPagerViewType.DEFAULT,
    val labelColor: Int?,
    val contentColor: Int?,
    val backgroundColor: Int?
)

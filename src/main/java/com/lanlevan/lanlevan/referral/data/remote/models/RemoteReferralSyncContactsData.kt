/*
 * Carries the contacts-sync referral texts decoded from JSON; advocatePoints is the only nullable
 * property.
 */
package com.lanlevan.lanlevan.referral.data.remote.models

import com.lanlevan.lanlevan.components.data.remote.models.RemoteTextElement
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteReferralSyncContactsData(
    val campaignText: List<RemoteTextElement>,
    val advocatePoints: RemoteTextElement?,
    val emailSubject: String,
    val emailMessage: String,
    val textMessage: String
)

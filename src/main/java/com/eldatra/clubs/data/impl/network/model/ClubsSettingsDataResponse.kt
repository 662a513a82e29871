/*
 * Holds club settings read from JSON: five strings, an opt-out dialog, how-it-works info and a
 * list of legal items. No property is nullable, so its Moshi adapter rejects input lacking any of
 * them, and Parcelize lets instances travel in Android parcels.
 */
package com.eldatra.clubs.data.impl.network.model

import android.os.Parcelable
import com.eldatra.clubs.data.api.model.ClubsHowItWorksInfo
import com.eldatra.clubs.data.api.model.LegalTextItem
import com.eldatra.clubs.data.api.model.OptOutDialogData
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ClubsSettingsDataResponse(
    val clubIdentifier: String,
    val clubPrefix: String,
    val optOutButtonText: String,
    val optOutDialog: OptOutDialogData,
    val toolbarTitleText: String,
    val howItWorksInfo: ClubsHowItWorksInfo,
    val legalItems: List<LegalTextItem>,
) : Parcelable

/*
 * Carries an optional store name and type, read from LorriTecMetaData's "store" object.
 */
package com.lanlevan.lanlevan.models.lorritec

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LorriTecReceiptItemStore(val name: String?, val type: String?) : Parcelable

/*
 * Pairs an optional primary and secondary footer, and FooterJsonAdapter converts it to and from
 * JSON.
 */
package com.eldatra.social.data.api.models

import android.os.Parcelable
import com.eldatra.data.social.api.models.primary.PrimaryFooter
import com.eldatra.social.data.api.models.secondary.SecondaryFooter
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Footer(

    val primary: PrimaryFooter?,

    val secondary: SecondaryFooter?
) : Parcelable {
    companion object {
        /**
         * Both parts are null, and as a data class it equals any other Footer whose two parts are
         * null.
         */
        val EMPTY = Footer(null, null)
    }
}

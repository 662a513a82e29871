/*
 * Calendar input prompt for the Clubs signup, read from JSON by ClubsCalendarPromptJsonAdapter and
 * made Parcelable by hand. optInInfo turns the rules and string resources into an
 * OptInInfo.Calendar whose date bounds are measured from the moment of the call. Parceling writes
 * the four properties in one order and CREATOR reads them back in the same order.
 */
package com.lanlevan.lanlevan.clubs.models.signup.response

import android.os.Parcel
import android.os.Parcelable
import app.zalrenex.OptInInfo
import signupprompt.ClubsSignupPrompt
import kotlinx.parcelize.parcelableCreator
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * A calendar prompt for the Clubs signup.
 */
@JsonClass(generateAdapter = true)
internal data class ClubsCalendarPrompt(
    val dataType: ClubsSignupPromptDataType = ClubsSignupPromptDataType.CALENDAR_INPUT,
    val optInKey: String,
    val rules: ClubsCalendarRules,
    val stringResources: ClubsCalendarStringResources
) : ClubsSignupPrompt {

    override fun optInInfo(): OptInInfo {
        // A single now sets the initial date and both bounds, so they agree. For example,
        // pastMonths 3 and futureMonthsRange 6 give a window from three months before now to six
        // months after it.
        val now = DateTime()
        // A null rule leaves that bound null, and its millis value is then null too.
        val minDate = rules.pastMonths?.let {
            now.minusMonths(it)
        }
        val maxDate = rules.futureMonthsRange?.let {
            now.plusMonths(it.toInt())
        }
        return OptInInfo.Calendar(
            optInInfoKey = optInKey,
            required = rules.required,
            alignment = rules.alignment,
            minDateMillis = minDate?.millis,
            maxDateMillis = maxDate?.millis,
            initialDate = now,
            labelText = stringResources.dataHint.orEmpty(),
            supportingText = stringResources.supportingHint.orEmpty(),
        )
    }

    override fun describeContents(): Int = 0

    /**
     * createFromParcel reads the fields back in exactly this order, so changing one side without
     * the other misreads the parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            dataType.writeToParcel(out, flags)
            writeString(optInKey)
            rules.writeToParcel(out, flags)
            stringResources.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ClubsCalendarPrompt> {
        override fun createFromParcel(parcel: Parcel) = ClubsCalendarPrompt(
            dataType = ClubsSignupPromptDataType.CREATOR.createFromParcel(parcel),
            optInKey = parcel.readString()!!,
            rules = parcelableCreator<ClubsCalendarRules>().createFromParcel(parcel),
            stringResources = parcelableCreator<ClubsCalendarStringResources>().createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ClubsCalendarPrompt?> {
            return arrayOfNulls(size)
        }
    }
}

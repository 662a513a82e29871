package com.lanlevan.lanlevan.clubs.models.signup.response

import android.os.Parcel
import android.os.Parcelable
import app.zalrenex.OptInInfo
import app.zalrenex.prompt.ClubsSignupPrompt
import app.zalrenex.prompt.ClubsSignupPromptDataType
import com.squareup.moshi.JsonClass
import org.joda.time.DateTime

/**
 * A calendar prompt for the Clubs signup.
 */
@JsonClass(generateAdapter = true)
data class ClubsCalendarPrompt(
    override val dataType: ClubsSignupPromptDataType = ClubsSignupPromptDataType.CALENDAR_INPUT,
    val optInKey: String,
    val rules: ClubsCalendarRules,
    val stringResources: ClubsCalendarStringResources
) : ClubsSignupPrompt {

    /**
     * Builds the calendar config relative to the current time, so two calls can give different
     * bounds.
     */
    override fun toPromptConfig(): OptInInfo {
        val now = DateTime()
        // A null pastMonths leaves minDate null, meaning no lower bound is passed on.
        val minDate = rules.pastMonths?.let {
            now.u(it)
        }
        val maxDate = rules.futureMonthsRange?.let {
            // futureMonthsRange is narrowed with toInt; for example 6 gives a maxDate six months
            // after now.
            now.plusMonths(it.toInt())
        }
        return OptInInfo.Calendar(
            optInKey = optInKey,
            required = rules.required,
            alignment = rules.alignment,
            minDate = minDate?.millis,
            maxDate = maxDate?.millis,
            initialDate = now,
            dataHint = stringResources.dataHint.orEmpty(),
            supportingHint = stringResources.supportingHint.orEmpty(),
        )
    }

    /**
     * No file descriptors are written, so the contents flag is zero.
     */
    override fun describeContents(): Int = 0

    /**
     * Write order must exactly match the read order in createFromParcel.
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
        /**
         * optInKey is written from a non-null property, so the non-null assertion matches what
         * writeToParcel stores.
         */
        override fun createFromParcel(parcel: Parcel) = ClubsCalendarPrompt(
            dataType = ClubsSignupPromptDataType.CREATOR.createFromParcel(parcel),
            optInKey = parcel.readString()!!,
            rules = ClubsCalendarRules.CREATOR.createFromParcel(parcel),
            stringResources = ClubsCalendarStringResources.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ClubsCalendarPrompt?> {
            return arrayOfNulls(size)
        }
    }
}

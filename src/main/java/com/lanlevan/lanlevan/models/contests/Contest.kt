/*
 * Holds one contest's state and moves it through Android Parcels by hand, while JSON goes through
 * the Moshi adapter. writeToParcel and CREATOR.createFromParcel must agree field by field. The
 * order is a string id, then the date via DateTimeParcels, then each nullable list as a 0/1
 * presence flag followed by a size and its items, and finally rounds as a size and items with no
 * flag. tier, isEligible and isEntryClosed all derive from how many correct answers are set.
 */
package com.lanlevan.lanlevan.models.contests

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime
import com.lanlevan.lanlevan.utils.DateTimeParcels
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Contest(
    val id: String?,
    var lastEntryDate: DateTime?,
    val initialSeeds: List<ContestSeed>?,
    val correctAnswers: List<Int>?,
    val leaderBoard: List<LeaderBoardEntry>?,
    val rounds: List<ContestRound>
) : Parcelable {

    /**
     * Worked values: 30 answers give tier 3, so the contest is not eligible. 31 answers pass the
     * size check, and sizes outside the tier table, such as 10, also reach tier 5 and count as
     * eligible.
     */
    fun isEligible() = (correctAnswers?.size ?: 0) >= 31 || tier > 4

    /**
     * A null lastEntryDate alone leaves entry open, while any non-empty correctAnswers closes it
     * whatever the date.
     */
    fun isEntryClosed(): Boolean {
        return lastEntryDate?.isBeforeNow() == true || !correctAnswers.isNullOrEmpty()
    }

    /**
     * Maps the answer count to a tier. Only the exact sizes listed get tiers 0 to 3, and every
     * other count, larger or smaller, falls to 5.
     */
    val tier get(): Int {
        return when(correctAnswers?.size) {
            16, 0, null -> 0
            24 -> 1
            28 -> 2
            30 -> 3
            else -> 5
        }
    }

    companion object CREATOR : Parcelable.Creator<Contest> {

        override fun createFromParcel(parcel: Parcel): Contest {
            // Constructor arguments are evaluated left to right, so the reads follow the exact
            // order writeToParcel used.
            return Contest(
                parcel.readString(),
                DateTimeParcels.read(parcel),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val seeds = mutableListOf<ContestSeed>()
                    repeat(parcel.readInt()) {
                        seeds.add(ContestSeed.CREATOR.createFromParcel(parcel))
                    }
                    seeds
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val answers = mutableListOf<Int>()
                    repeat(parcel.readInt()) {
                        answers.add(parcel.readInt())
                    }
                    answers
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val entries = mutableListOf<LeaderBoardEntry>()
                    repeat(parcel.readInt()) {
                        entries.add(LeaderBoardEntry.CREATOR.createFromParcel(parcel))
                    }
                    entries
                },
                mutableListOf<ContestRound>().apply {
                    repeat(parcel.readInt()) {
                        add(ContestRound.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Contest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        DateTimeParcels.write(lastEntryDate, out, flags)
        if (initialSeeds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(initialSeeds.size)
            initialSeeds.forEach {
                it.writeToParcel(out, flags)
            }
        }

        if (correctAnswers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(correctAnswers.size)
            correctAnswers.forEach {
                out.writeInt(it)
            }
        }
        if (leaderBoard == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(leaderBoard.size)
            leaderBoard.forEach {
                it.writeToParcel(out, flags)
            }
        }
        // rounds is non-null, so unlike the lists above it gets no presence flag and the reader
        // goes straight to the size.
        out.writeInt(rounds.size)
        rounds.forEach {
            it.writeToParcel(out, flags)
        }
    }
}

/*
 * Holds the two required navigation arguments of the personal record screen, a trophy page and its
 * launch source, and rebuilds them from a Bundle. fromBundle handles each key with the same steps.
 * A missing key or a null value raises IllegalArgumentException. A type that is neither Parcelable
 * nor Serializable raises UnsupportedOperationException before anything is read. Both values must
 * pass before the args object is built.
 */
package app.hilt

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lanlevan.lanlevan.models.social.PersonalRecordTrophyPage
import com.lanlevan.lanlevan.social.metrics.PersonalRecordLaunchSource
import java.io.Serializable

data class PersonalRecordFragmentArgs(
        val trophyPageData: PersonalRecordTrophyPage,
        val source: PersonalRecordLaunchSource
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PersonalRecordFragmentArgs {
            // Setting the class loader lets the Bundle unparcel these app-defined types.
            bundle.classLoader = PersonalRecordFragmentArgs::class.java.classLoader
            val trophyPageData: PersonalRecordTrophyPage?
            if (bundle.containsKey("trophyPageData")) {
                // This type check tests the class itself, so it gives the same answer on every
                // call; only the cast below depends on what the bundle holds.
                trophyPageData = if (Parcelable::class.java.isAssignableFrom(PersonalRecordTrophyPage::class.java) || Serializable::class.java.isAssignableFrom(PersonalRecordTrophyPage::class.java)) {
                    bundle.get("trophyPageData") as PersonalRecordTrophyPage?
                } else {
                    throw UnsupportedOperationException(PersonalRecordTrophyPage::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (trophyPageData == null) throw IllegalArgumentException("Argument \"trophyPageData\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"trophyPageData\" is missing and does not have an android:defaultValue")
            }

            val source: PersonalRecordLaunchSource?
            if (bundle.containsKey("source")) {
                source = if (Parcelable::class.java.isAssignableFrom(PersonalRecordLaunchSource::class.java) || Serializable::class.java.isAssignableFrom(PersonalRecordLaunchSource::class.java)) {
                    bundle.get("source") as PersonalRecordLaunchSource?
                } else {
                    throw UnsupportedOperationException(PersonalRecordLaunchSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (source == null) throw IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue")
            }
            // Reached only when both values were present and non-null.
            return PersonalRecordFragmentArgs(trophyPageData, source)
        }
    }
}

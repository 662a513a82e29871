/*
 * Rebuilds a two-field NavArgs value from a Bundle. fromBundle checks activityId, then title, and
 * throws IllegalArgumentException at the first key that is missing, or, for activityId, null.
 */
package app.fragments

import android.os.Bundle
import androidx.navigation.NavArgs

data class GroupItemsFragmentArgs(
    val activityId: String,
    val title: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupItemsFragmentArgs {
            // Set before any read so the bundle can resolve app classes if it has to unparcel its
            // contents.
            bundle.classLoader = GroupItemsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("activityId")) {
                throw IllegalArgumentException("Required argument \"activityId\" is missing and does not have an android:defaultValue")
            } else {
                val activityId: String = bundle.getString("activityId") ?:
                        throw IllegalArgumentException(
                            "Argument \"activityId\" is marked as non-null but was passed a null value.")
                // title must exist as a key but may hold null: a title mapped to null gives title
                // = null, while a bundle with no title key throws.
                if (!bundle.containsKey("title")) {
                    throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
                } else {
                    return GroupItemsFragmentArgs(activityId,
                        bundle.getString("title"))
                }
            }
        }
    }
}

/*
 * Typed navigation arguments for the player fragment, rebuilt from a Bundle, where topicId is
 * required and isDeepLink defaults to false.
 */
package app.dalnovel

import android.os.Bundle
import androidx.navigation.NavArgs

data class DalnoVelPlayerFragmentArgs(
	val topicId: String,
	val isDeepLink: Boolean = false,
) : NavArgs {
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): DalnoVelPlayerFragmentArgs {
			bundle.classLoader = DalnoVelPlayerFragmentArgs::class.java.classLoader
			// A missing topicId key and a key that holds null both throw IllegalArgumentException
			// instead of falling back to a default.
			val topicId = if (bundle.containsKey("topicId")) {
				bundle.getString("topicId") ?: throw IllegalArgumentException("Argument \"topicId\" is marked as non-null but was passed a null value.")
			} else {
				throw IllegalArgumentException("Required argument \"topicId\" is missing and does not have an android:defaultValue")
			}
			val isDeepLink = if (bundle.containsKey("isDeepLink")) bundle.getBoolean("isDeepLink") else false
			return DalnoVelPlayerFragmentArgs(topicId, isDeepLink)
		}
	}
}

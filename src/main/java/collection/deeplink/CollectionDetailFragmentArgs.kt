/*
 * Rebuilds the collection detail screen's arguments from a navigation Bundle, requiring the
 * collection id key while letting the deep link id fall back to its default.
 */
package collection.deeplink

import android.os.Bundle
import androidx.navigation.NavArgs

data class CollectionDetailFragmentArgs(@JvmField val collectionId: String?, @JvmField val collectionIdFromDeepLinkArg: String = "") : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CollectionDetailFragmentArgs {
            // The bundle's class loader is set before any read, so stored values are unpacked with
            // this app's classes.
            bundle.classLoader = CollectionDetailFragmentArgs::class.java.classLoader
            val __collectionId : String?
            if (bundle.containsKey("collectionId")) {
                __collectionId = bundle.getString("collectionId")
            } else {
                throw IllegalArgumentException("Required argument \"collectionId\" is missing and does not have an android:defaultValue")
            }
            val __collectionIdFromDeepLinkArg : String
            if (bundle.containsKey("collectionIdFromDeepLinkArg")) {
                // A present but null value is rejected here, unlike collectionId, whose key is
                // required but whose value may be null.
                __collectionIdFromDeepLinkArg = bundle.getString("collectionIdFromDeepLinkArg") ?: throw IllegalArgumentException("Argument \"collectionIdFromDeepLinkArg\" is marked as non-null but was passed a null value.")
            } else {
                __collectionIdFromDeepLinkArg = ""
            }
            return CollectionDetailFragmentArgs(__collectionId, __collectionIdFromDeepLinkArg)
        }
    }
}

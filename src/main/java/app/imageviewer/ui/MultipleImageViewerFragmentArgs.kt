/*
 * Holds the image list passed to the multiple-image viewer and rebuilds it from a navigation
 * Bundle. fromBundle reads the "merchImages" parcelable array, copies it into a typed array, and
 * throws if the key is absent or its value is null. Equality and hashing are overridden because
 * arrays do not compare by content in a data class.
 */
package app.imageviewer.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class MultipleImageViewerFragmentArgs(
    val merchImages: Array<com.eldatra.data.rewards.api.legacy.MerchImage>,
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): MultipleImageViewerFragmentArgs {
            // The Bundle's class loader must be able to find MerchImage before its parcelables are
            // read back.
            bundle.classLoader = MultipleImageViewerFragmentArgs::class.java.classLoader
            val merchImages :  Array<com.eldatra.data.rewards.api.legacy.MerchImage>?
            if (bundle.containsKey("merchImages")) {
                // getParcelableArray returns a Parcelable array, so each element is cast to
                // MerchImage one by one; any element of another type throws ClassCastException.
                val merchImagesArray = bundle.getParcelableArray("merchImages")
                if (merchImagesArray != null) {
                    val merchImagesList = ArrayList<com.eldatra.data.rewards.api.legacy.MerchImage>(merchImagesArray.size)
                    for (parcelable in merchImagesArray) {
                        merchImagesList.add(parcelable as com.eldatra.data.rewards.api.legacy.MerchImage)
                    }
                    merchImages = merchImagesList.toTypedArray()
                } else {
                    merchImages = null
                }
            } else throw IllegalArgumentException("Required argument \"merchImages\" is missing and does not have an android:defaultValue")
            if (merchImages == null) {
                throw IllegalArgumentException("Argument \"merchImages\" is marked as non-null but was passed a null value.")
            }
            return MultipleImageViewerFragmentArgs(merchImages)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MultipleImageViewerFragmentArgs

        // Compares the array references, not their contents
        if (merchImages != other.merchImages) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash comes from the array contents, so two instances holding equal but distinct
        // arrays hash alike even though equals reports them unequal.
        var result = merchImages.contentHashCode()
        return result
    }
}

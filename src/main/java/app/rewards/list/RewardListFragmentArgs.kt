/*
 * Carries the reward list screen's navigation arguments: a point limit, an optional category id,
 * an initial search term and a keyboard flag. fromBundle reads them from a Bundle and applies
 * defaults for absent keys. equals, hashCode and toString each use all four values.
 */
package app.rewards.list

import android.os.Bundle
import androidx.navigation.NavArgs

class RewardListFragmentArgs(val pointLimit: Int, val categoryId: String?, val initialSearchTerm: String, val showKeyboard: Boolean) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardListFragmentArgs) return false
        if (categoryId != other.categoryId) return false
        if (showKeyboard != other.showKeyboard) return false
        if (pointLimit != other.pointLimit) return false
        if (initialSearchTerm != other.initialSearchTerm) return false
        return true
    }

    /**
     * Folds the fields in the same order that equals checks them. For example, categoryId null,
     * showKeyboard true, pointLimit 5 and an empty term give ((0*31+1)*31+5)*31+0 = 1116.
     */
    override fun hashCode(): Int {
        var result = categoryId?.hashCode() ?: 0
        result = result * 31 + (if (showKeyboard) 1 else 0)
        result = result * 31 + pointLimit
        result = result * 31 + initialSearchTerm.hashCode()
        return result
    }

    override fun toString(): String =
        "RewardListFragmentArgs(categoryId=$categoryId, showKeyboard=$showKeyboard, pointLimit=$pointLimit, initialSearchTerm=$initialSearchTerm)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RewardListFragmentArgs {
            bundle.setClassLoader(RewardListFragmentArgs::class.java.classLoader)
            // A missing showKeyboard key defaults to false.
            val showKbd = if (bundle.containsKey("showKeyboard")) bundle.getBoolean("showKeyboard") else false
            // The categoryId key must be present, although its value may be null.
            if (!bundle.containsKey("categoryId")) {
                throw IllegalArgumentException("Required argument \"categoryId\" is missing and does not have an android:defaultValue")
            }
            val catId = bundle.getString("categoryId")
            // pointLimit defaults to -1 when its key is absent.
            val plimit = if (bundle.containsKey("pointLimit")) bundle.getInt("pointLimit") else -1
            // A missing initialSearchTerm becomes the empty string, but a key that is present and
            // holds null is rejected.
            val searchTerm = if (bundle.containsKey("initialSearchTerm")) {
                bundle.getString("initialSearchTerm") ?: throw IllegalArgumentException("Argument \"initialSearchTerm\" is marked as non-null but was passed a null value.")
            } else ""
            return RewardListFragmentArgs(plimit, catId, searchTerm, showKbd)
        }
    }
}

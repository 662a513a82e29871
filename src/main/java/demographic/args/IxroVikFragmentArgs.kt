/*
 * Rebuilds the navigation arguments for a screen from a Bundle: fromBundle reads the single
 * required promptType entry, checks it, and wraps it in IxroVikFragmentArgs.
 */
package demographic.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lanlevan.lanlevan.evdeVo.views.IxroVikType
import java.io.Serializable

// class IxroVikFragmentArgs
data class IxroVikFragmentArgs(
    val promptType: IxroVikType
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IxroVikFragmentArgs {
            // The bundle's class loader is set before reading so that a Parcelable or Serializable
            // promptType can be unmarshalled with this app's classes.
            bundle.classLoader = IxroVikFragmentArgs::class.java.classLoader
            val __promptType: IxroVikType?
            if (bundle.containsKey("promptType")) {
                // Enums also pass this check, since every Kotlin enum is Serializable. A stored
                // value of another type fails the cast below with ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(IxroVikType::class.java) ||
                    Serializable::class.java.isAssignableFrom(IxroVikType::class.java)
                ) {
                    __promptType =
                        bundle.get("promptType") as IxroVikType?
                } else {
                    throw UnsupportedOperationException(IxroVikType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__promptType == null) {
                    throw IllegalArgumentException("Argument \"promptType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"promptType\" is missing and does not have an android:defaultValue")
            }
            return IxroVikFragmentArgs(
                promptType = __promptType
            )
        }
    }
}

package sheet

import android.os.Bundle
import android.os.Parcelable
import com.lanlevan.lanlevan.models.ErrorStateData
import java.io.Serializable
import androidx.navigation.NavArgs

/**
 * Arguments of the retry-connection error sheet: the optional errorStateData that
 * NavGraphMainDirections.ActionGlobalRetryConnectionErrorBottomSheetFragment puts under
 * "errorStateData" (null when absent; the view model then shows the generic connection error).
 */
data class ConnectionErrorBottomSheetArgs(
  val errorStateData: ErrorStateData? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // A null value is still put under the key, so fromBundle reads null. If the type is neither
    // Parcelable nor Serializable, nothing is put, and fromBundle also gives null.
    if (Parcelable::class.java.isAssignableFrom(ErrorStateData::class.java)) {
      result.putParcelable("errorStateData", this.errorStateData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ErrorStateData::class.java)) {
      result.putSerializable("errorStateData", this.errorStateData as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun fromBundle(bundle: Bundle): ConnectionErrorBottomSheetArgs {
      // Set before reading, so a Parcelable ErrorStateData is unparcelled with this app's class
      // loader.
      bundle.setClassLoader(ConnectionErrorBottomSheetArgs::class.java.classLoader)
      val __errorStateData : ErrorStateData?
      if (bundle.containsKey("errorStateData")) {
        if (Parcelable::class.java.isAssignableFrom(ErrorStateData::class.java) ||
            Serializable::class.java.isAssignableFrom(ErrorStateData::class.java)) {
          // The untyped get is deprecated, hence the suppression. A value of another type under
          // the key fails here with ClassCastException.
          __errorStateData = bundle.get("errorStateData") as ErrorStateData?
        } else {
          // Reached only when the key is present but the type is neither Parcelable nor
          // Serializable.
          throw UnsupportedOperationException(ErrorStateData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __errorStateData = null
      }
      return ConnectionErrorBottomSheetArgs(__errorStateData)
    }
  }
}

package shop

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Arguments of the shop fragment destination (shopFragment / shop_fragment): the launch source and
 * deep link that NavGraphMainDirections.ActionGlobalShopFragment puts under "launch_source" and
 * "deeplink". Both are nullable with a null default, so the Shop tab can open it with no bundle.
 */
data class FetchShopFragmentArgs(
  val launchSource: String? = null,
  val deeplink: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // putString with a null value still stores the key, so fromBundle reads it back as null.
    result.putString("launch_source", this.launchSource)
    result.putString("deeplink", this.deeplink)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // A null is stored under the key as well, so fromSavedStateHandle reads null, matching the
    // default.
    result.set("launch_source", this.launchSource)
    result.set("deeplink", this.deeplink)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FetchShopFragmentArgs {
      bundle.setClassLoader(FetchShopFragmentArgs::class.java.classLoader)
      // An absent key and a stored null both give null, the same as the constructor default.
      val __launchSource : String? = if (bundle.containsKey("launch_source")) bundle.getString("launch_source") else null
      val __deeplink : String? = if (bundle.containsKey("deeplink")) bundle.getString("deeplink") else null
      return FetchShopFragmentArgs(__launchSource, __deeplink)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FetchShopFragmentArgs {
      // Missing keys give null, so an empty handle yields FetchShopFragmentArgs(null, null).
      val __launchSource : String? = if (savedStateHandle.contains("launch_source")) savedStateHandle["launch_source"] else null
      val __deeplink : String? = if (savedStateHandle.contains("deeplink")) savedStateHandle["deeplink"] else null
      return FetchShopFragmentArgs(__launchSource, __deeplink)
    }
  }
}

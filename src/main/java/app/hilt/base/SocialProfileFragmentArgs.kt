/*
 * Holds the typed arguments of a social profile destination and rebuilds them from a Bundle.
 * fromBundle reads each key in turn. It throws when the profile id is missing or null, and it
 * fills relationship status and initial tab with defaults when their keys are absent. equals,
 * hashCode and toString cover the same four fields, so two instances built from equal bundles
 * compare equal.
 */
package app.hilt.base

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.lanlevan.lanlevan.social.viewmodels.SocialProfileTab
import java.io.Serializable

/**
 * The constructor order (status, tab, id, name) differs from the order used by equals, hashCode
 * and toString, so positional calls such as the one in fromBundle must follow the constructor.
 */
class SocialProfileFragmentArgs(
  @get:JvmName("getRelationshipStatus")
  val relationshipStatus: FriendsConnectionStatus,
  @get:JvmName("getInitialTab")
  val initialTab: SocialProfileTab,
  @get:JvmName("getProfileId")
  val profileId: String,
  @get:JvmName("getProfileName")
  val profileName: String?,
) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SocialProfileFragmentArgs) {
      return false
    }
    if (profileId != other.profileId) {
      return false
    }
    if (relationshipStatus != other.relationshipStatus) {
      return false
    }
    if (initialTab != other.initialTab) {
      return false
    }
    if (profileName != other.profileName) {
      return false
    }
    return true
  }

  /**
   * Fields are folded with a multiplier of 31 in the order id, status, tab, name. A null name adds
   * 0, so for hashes a, b and c the result is ((a*31+b)*31+c)*31.
   */
  override fun hashCode(): Int {
    var result = profileId.hashCode()
    result = 31 * result + relationshipStatus.hashCode()
    result = 31 * result + initialTab.hashCode()
    result = 31 * result + (profileName?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "SocialProfileFragmentArgs(profileId=" + profileId + ", relationshipStatus=" + relationshipStatus +
        ", initialTab=" + initialTab + ", profileName=" + profileName + ")"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SocialProfileFragmentArgs {
      // This is set before any read so that Parcelable values in the bundle are unmarshalled with
      // this class's loader.
      bundle.setClassLoader(SocialProfileFragmentArgs::class.java.getClassLoader())
      val __profileId : String?
      if (bundle.containsKey("profileId")) {
        __profileId = bundle.getString("profileId")
        if (__profileId == null) {
          throw IllegalArgumentException("Argument \"profileId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"profileId\" is missing and does not have an android:defaultValue")
      }
      val __relationshipStatus : FriendsConnectionStatus?
      if (bundle.containsKey("relationshipStatus")) {
        // The check runs on the declared type, not on the stored value. If the type is neither
        // Parcelable nor Serializable, the key's mere presence throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(FriendsConnectionStatus::class.java) ||
            Serializable::class.java.isAssignableFrom(FriendsConnectionStatus::class.java)) {
          // A stored value of another type makes this cast throw ClassCastException.
          __relationshipStatus = bundle.get("relationshipStatus") as FriendsConnectionStatus?
          if (__relationshipStatus == null) {
            throw IllegalArgumentException("Argument \"relationshipStatus\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(FriendsConnectionStatus::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key falls back to NONE, and only a present null throws.
        __relationshipStatus = FriendsConnectionStatus.NONE
      }
      val __initialTab : SocialProfileTab?
      if (bundle.containsKey("initialTab")) {
        if (Parcelable::class.java.isAssignableFrom(SocialProfileTab::class.java) ||
            Serializable::class.java.isAssignableFrom(SocialProfileTab::class.java)) {
          __initialTab = bundle.get("initialTab") as SocialProfileTab?
          if (__initialTab == null) {
            throw IllegalArgumentException("Argument \"initialTab\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(SocialProfileTab::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Likewise, a missing tab key opens on ACTIVITY.
        __initialTab = SocialProfileTab.ACTIVITY
      }
      // This is the only optional field, so a missing key and a stored null both give null.
      val __profileName : String?
      if (bundle.containsKey("profileName")) {
        __profileName = bundle.getString("profileName")
      } else {
        __profileName = null
      }
      return SocialProfileFragmentArgs(__relationshipStatus, __initialTab, __profileId,
          __profileName)
    }
  }
}

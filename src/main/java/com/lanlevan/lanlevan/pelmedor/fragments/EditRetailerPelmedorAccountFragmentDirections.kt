/*
 * Builds the navigation actions that lead away from the edit-account screen, one to the connect
 * screen and one to the terms dialog. Each data class holds its arguments and a fixed action id.
 * Every read of arguments packs them into a new Bundle. The companion functions build these
 * objects and return them as plain NavDirections.
 */
package com.lanlevan.lanlevan.pelmedor.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.pelmedor.processors.base.ProcessorType
import com.lanlevan.lanlevan.hop.R
import java.io.Serializable

class EditRetailerPelmedorAccountFragmentDirections private constructor() {
  data class ActionEditPelmedorAccountFragmentToConnectPelmedorFragment(
    public val processorType: ProcessorType,
    public val title: String
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_editPelmedorAccountFragment_to_connectPelmedorFragment

    @Suppress("CHECKRESULT")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so an enum processor type that is not
        // Parcelable takes the Serializable branch; any other type throws when arguments is read,
        // not when the object is built.
        if (Parcelable::class.java.isAssignableFrom(ProcessorType::class.java)) {
          result.putParcelable("processorType", this.processorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProcessorType::class.java)) {
          result.putSerializable("processorType", this.processorType as Serializable)
        } else {
          throw UnsupportedOperationException(ProcessorType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The bundle keys must match the argument names the destination reads, here
        // "processorType" and "title".
        result.putString("title", this.title)
        return result
      }
  }

  /**
   * Takes the same processor-type argument as the connect action, plus a flag stored under
   * "hideBottomNav".
   */
  data class ActionEditPelmedorAccountFragmentToPelmeDorPelmedorTnCDialog(
    public val processorType: ProcessorType,
    public val hideBottomNav: Boolean
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_editPelmedorAccountFragment_to_PelmeDorPelmedorTnCDialog

    @Suppress("CHECKRESULT")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProcessorType::class.java)) {
          result.putParcelable("processorType", this.processorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProcessorType::class.java)) {
          result.putSerializable("processorType", this.processorType as Serializable)
        } else {
          throw UnsupportedOperationException(ProcessorType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("hideBottomNav", this.hideBottomNav)
        return result
      }
  }

  public companion object {
    /**
     * Callers receive only NavDirections, so they depend on actionId and arguments and not on the
     * concrete class.
     */
    public fun actionToConnectPelmedorFragment(processorType: ProcessorType, title: String): NavDirections
        = ActionEditPelmedorAccountFragmentToConnectPelmedorFragment(processorType, title)

    public fun actionToPelmeDorPelmedorTnCDialog(processorType: ProcessorType, hideBottomNav:
        Boolean): NavDirections = ActionEditPelmedorAccountFragmentToPelmeDorPelmedorTnCDialog(processorType,
        hideBottomNav)
  }
}

/*
 * Navigation directions for the landing fragment. There are three action classes that carry
 * arguments, plus a companion whose factories return every action as NavDirections. Actions
 * without arguments use ActionOnlyNavDirections with just a destination id. Each arguments getter
 * builds a new Bundle on every read. It stores processorType as Parcelable or Serializable
 * depending on its declared class, and throws if that class is neither. equals and hashCode
 * compare field values, so two directions built from the same arguments are equal and hash alike.
 */
package com.lanlevan.lanlevan.pelmedor.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.pelmedor.processors.base.ProcessorType
import com.lanlevan.lanlevan.pelmedor.processors.base.RetailerProcessorType
import com.lanlevan.lanlevan.hop.R
import java.io.Serializable

class PelmeDorLandingFragmentDirections private constructor() {
  /**
   * Carries the processor type and a flag named hideBottomNav to the terms dialog destination.
   */
  class ActionEreceiptlandingFragmentToPelmedorTnCDialog(
    public val processorType: ProcessorType,
    public val hideBottomNav: Boolean
  ) : NavDirections {
    override public val actionId: Int = R.id.action_EreceiptlandingFragment_to_PelmedorTnCDialog

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, not the runtime object, so the same branch is taken
        // for every instance. Enum classes are Serializable and fall into the second branch unless
        // they also implement Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ProcessorType::class.java)) {
          result.putParcelable("processorType", this.processorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProcessorType::class.java)) {
          result.putSerializable("processorType", this.processorType as Serializable)
        } else {
          // Reached only when the declared type implements neither interface, and then on every
          // read of arguments.
          throw UnsupportedOperationException(ProcessorType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The boolean is stored under the key hideBottomNav next to processorType.
        result.putBoolean("hideBottomNav", this.hideBottomNav)
        return result
      }

    override public fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ActionEreceiptlandingFragmentToPelmedorTnCDialog) {
        return false
      }
      if (this.processorType != other.processorType) {
        return false
      }
      if (this.hideBottomNav != other.hideBottomNav) {
        return false
      }
      return true
    }

    override public fun hashCode(): Int {
      var result = processorType.hashCode()
      // The flag adds 1 or 0 after multiplying by 31. For example, a processorType hash of 7 with
      // the flag true gives 31 * 7 + 1 = 218.
      result = 31 * result + (if (hideBottomNav) 1 else 0)
      return result
    }

    override public fun toString(): String =
        "ActionEreceiptlandingFragmentToPelmedorTnCDialog(processorType=$processorType, " +
        "hideBottomNav=$hideBottomNav)"
  }

  /**
   * Unlike the other two actions, this one takes a RetailerProcessorType, and its
   * Parcelable/Serializable check runs against that class.
   */
  class ActionPelmedorLandingFragmentToEditPelmedorAccountFragment(
    public val processorType: RetailerProcessorType,
    public val title: String
  ) : NavDirections {
    override public val actionId: Int = R.id.action_PelmedorLandingFragment_to_editPelmedorAccountFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RetailerProcessorType::class.java)) {
          result.putParcelable("processorType", this.processorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RetailerProcessorType::class.java)) {
          result.putSerializable("processorType", this.processorType as Serializable)
        } else {
          throw UnsupportedOperationException(RetailerProcessorType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The title goes in as a string under the key title, beside processorType.
        result.putString("title", this.title)
        return result
      }

    override public fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ActionPelmedorLandingFragmentToEditPelmedorAccountFragment) {
        return false
      }
      if (this.processorType != other.processorType) {
        return false
      }
      // Titles are compared by string value, so equal text counts as equal even for different
      // String objects.
      if (this.title != other.title) {
        return false
      }
      return true
    }

    override public fun hashCode(): Int {
      var result = processorType.hashCode()
      // For example, a processorType hash of 2 and the title "A" (hash 65) give 31 * 2 + 65 = 127.
      result = 31 * result + (title.hashCode())
      return result
    }

    override public fun toString(): String =
        "ActionPelmedorLandingFragmentToEditPelmedorAccountFragment(processorType=$processorType, " +
        "title=$title)"
  }

  class ActionPelmedorLandingFragmentToPelmedorAccountConnectionFragment(
    public val processorType: ProcessorType,
    public val title: String
  ) : NavDirections {
    override public val actionId: Int =
        R.id.action_PelmedorLandingFragment_to_pelmedorAccountConnectionFragment

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // Same declared-type rule as the other actions: ProcessorType decides the branch once for
        // all instances.
        if (Parcelable::class.java.isAssignableFrom(ProcessorType::class.java)) {
          result.putParcelable("processorType", this.processorType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProcessorType::class.java)) {
          result.putSerializable("processorType", this.processorType as Serializable)
        } else {
          throw UnsupportedOperationException(ProcessorType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Stored under title, matching the edit-account action's key so both destinations receive
        // the same key names.
        result.putString("title", this.title)
        return result
      }

    override public fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      // An edit-account action with identical fields is still unequal, because the class check
      // comes first.
      if (other !is ActionPelmedorLandingFragmentToPelmedorAccountConnectionFragment) {
        return false
      }
      if (this.processorType != other.processorType) {
        return false
      }
      if (this.title != other.title) {
        return false
      }
      return true
    }

    override public fun hashCode(): Int {
      var result = processorType.hashCode()
      // The same 31-multiplier scheme as the other actions, so the hash depends only on
      // processorType and title.
      result = 31 * result + (title.hashCode())
      return result
    }

    override public fun toString(): String =
        "ActionPelmedorLandingFragmentToPelmedorAccountConnectionFragment(processorType=$processorType, title=$title)"
  }

  /**
   * The factories hide the concrete classes behind NavDirections, so callers pass the result
   * straight to navigation.
   */
  public companion object {
    /**
     * Builds the terms dialog action; the processor type and flag go into the Bundle only when
     * arguments is read.
     */
    public fun pelmedorTnCDialogDirections(
      processorType: ProcessorType,
      hideBottomNav: Boolean
    ): NavDirections = ActionEreceiptlandingFragmentToPelmedorTnCDialog(processorType, hideBottomNav)

    /**
     * NavDirection for navigating to PelmeDorAccountConnectionFragment
     */
    public fun pelmedorAccountConnectionDirections(processorType: ProcessorType, title: String):
        NavDirections = ActionPelmedorLandingFragmentToPelmedorAccountConnectionFragment(processorType, title)

    /**
     * NavDirection for navigating to EditPelmeDorAccountFragment
     */
    public fun editPelmedorAccountDirections(processorType: RetailerProcessorType, title: String):
        NavDirections = ActionPelmedorLandingFragmentToEditPelmedorAccountFragment(processorType, title)

    /**
     * NavDirection for navigating to EditEmailFragment
     */
    public fun editEmailDirections(): NavDirections =
        ActionOnlyNavDirections(R.id.action_PelmeDorLandingFragment_to_editEmailFragment)

    /**
     * NavDirection for navigating to EditAmazonFragment
     */
    public fun editAmazonDirections(): NavDirections =
        ActionOnlyNavDirections(R.id.action_PelmeDorLandingFragment_to_editAmazonFragment)

    /**
     * NavDirection for navigating to AmazonTermsAndConditions
     */
    public fun amazonTnCDialogDirections(): NavDirections =
        ActionOnlyNavDirections(R.id.action_PelmeDorLandingFragment_to_PelmeDorAmazonTnCDialog)

    /**
     * NavDirection for navigating to ConnectEmailFragment
     */
    public fun connectEmailDirections(): NavDirections =
        ActionOnlyNavDirections(R.id.action_PelmeDorLandingFragment_to_connectEmailFragment)

    /**
     * NavDirection for navigating to ConnectAmazonFragment
     */
    public fun connectAmazonDirections(): NavDirections =
        ActionOnlyNavDirections(R.id.action_PelmeDorLandingFragment_to_connectAmazonFragment)
  }
}

/*
 * Holds the three navigation arguments for a receipt-editing fragment and rebuilds them from a
 * Bundle. fromBundle reads receiptId, then entryPoint, then quickEditItemId. It throws if either
 * required value is missing or null, while a missing item id becomes null. equals, hashCode and
 * toString all use the same three fields, so two argument sets with equal values compare and hash
 * alike.
 */
package app.hilt3

import android.os.Bundle
import android.os.Parcelable
import navargs.NavArgsHelper
import com.lanlevan.lanlevan.receiptdetail.data.EditReceiptEntryPoint
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * receiptId and entryPoint must be non-null; quickEditItemId is null when the bundle lacks it.
 */
class JalteRoComposeFragmentArgs(
    val entryPoint: EditReceiptEntryPoint,
    val receiptId: kotlin.String,
    val quickEditItemId: kotlin.String?
) : NavArgs {
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means an instance of a subclass never equals an instance
        // of this class.
        if (other == null || this::class != other::class) return false

        other as JalteRoComposeFragmentArgs

        if (receiptId != other.receiptId) return false
        if (entryPoint != other.entryPoint) return false
        if (quickEditItemId != other.quickEditItemId) return false

        return true
    }

    /**
     * Mixes fields as ((receiptId*31)+entryPoint)*31+itemId, with a null item id adding 0, which
     * keeps hashes equal whenever equals returns true.
     */
    override fun hashCode(): kotlin.Int {
        var result = receiptId.hashCode()
        result = 31 * result + entryPoint.hashCode()
        result = 31 * result + (quickEditItemId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): kotlin.String = buildString {
        append("JalteRoComposeFragmentArgs(")
        append("receiptId=")
        append(receiptId)
        append(", ")
        append("entryPoint=")
        append(entryPoint)
        append(", ")
        append("quickEditItemId=")
        append(quickEditItemId)
        append(")")
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): JalteRoComposeFragmentArgs {
            val __receiptId : kotlin.String?
            if (NavArgsHelper.containsArgument(bundle, "bundle", JalteRoComposeFragmentArgs::class.java, "receiptId")) {
                __receiptId = bundle.getString("receiptId")
                if (__receiptId == null) {
                    throw IllegalArgumentException("Argument \"receiptId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"receiptId\" is missing and does not have an android:defaultValue")
            }
            val __entryPoint : EditReceiptEntryPoint?
            if (bundle.containsKey("entryPoint")) {
                // Enums pass this test because every Java enum is Serializable.
                if (Parcelable::class.java.isAssignableFrom(EditReceiptEntryPoint::class.java) ||
                        Serializable::class.java.isAssignableFrom(EditReceiptEntryPoint::class.java)) {
                    __entryPoint = bundle.get("entryPoint") as EditReceiptEntryPoint?
                } else {
                    throw UnsupportedOperationException(EditReceiptEntryPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__entryPoint == null) {
                    throw IllegalArgumentException("Argument \"entryPoint\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"entryPoint\" is missing and does not have an android:defaultValue")
            }
            val __quickEditItemId : kotlin.String?
            if (bundle.containsKey("quickEditItemId")) {
                __quickEditItemId = bundle.getString("quickEditItemId")
            } else {
                __quickEditItemId = null
            }
            // The constructor takes entryPoint first, even though receiptId was read first.
            return JalteRoComposeFragmentArgs(__entryPoint, __receiptId, __quickEditItemId)
        }
    }
}

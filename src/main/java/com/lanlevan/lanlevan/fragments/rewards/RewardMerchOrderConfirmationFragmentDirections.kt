/*
 * Describes the two navigation moves from the merch order confirmation screen as NavDirections
 * objects. One carries the submitted order body and the redemption response to the order-placed
 * screen. The other carries an array of merch images to the image viewer. Callers get them from
 * the Factory companion functions and pass them to navigation, which reads actionId to choose the
 * destination and arguments for its Bundle. Each read of arguments builds a fresh Bundle from the
 * constructor values, and equality and hashing follow those same values.
 */
package com.lanlevan.lanlevan.fragments.rewards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.MerchImage
import com.lanlevan.lanlevan.models.rewards.RedeemMerchBody
import com.lanlevan.lanlevan.models.rewards.RedeemMerchResponse
import java.io.Serializable

class RewardMerchOrderConfirmationFragmentDirections {
    /**
     * Both values are required and non-null, so the order-placed screen always receives the body
     * and the response together.
     */
    class ActionMerchRewardOrderConfirmationToRewardMerchOrderPlacedFragment(
        val placedOrderDetails: RedeemMerchBody,
        val merchRedemptionResponse: RedeemMerchResponse,
    ): NavDirections{
            override val actionId: Int = R.id.action_merchRewardOrderConfirmation_to_rewardMerchOrderPlacedFragment;
            override val arguments: Bundle
                get() {
                val result = Bundle();
                // The check is made on the declared class, not on the runtime object, so the same
                // branch runs every time. If RedeemMerchBody is Parcelable it is stored with
                // putParcelable, otherwise it falls back to putSerializable. A type that is
                // neither fails here, on the first read of arguments, rather than when the object
                // is built.
                if (Parcelable::class.java.isAssignableFrom(RedeemMerchBody::class.java)) {
                    result.putParcelable("placedOrderDetails", this.placedOrderDetails as Parcelable);
                }
                else if (Serializable::class.java.isAssignableFrom(RedeemMerchBody::class.java)) {
                    result.putSerializable("placedOrderDetails", this.placedOrderDetails as Serializable);
                }
                else throw UnsupportedOperationException(RedeemMerchBody::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
                );
                // The response gets the same choice, made after the body. If this step throws, the
                // partly filled Bundle is simply dropped.
                if (Parcelable::class.java.isAssignableFrom(RedeemMerchResponse::class.java)) {
                    result.putParcelable("merchRedemptionResponse", this.merchRedemptionResponse as Parcelable);
                }
                else if (Serializable::class.java.isAssignableFrom(RedeemMerchResponse::class.java)) {
                    result.putSerializable("merchRedemptionResponse", this.merchRedemptionResponse as Serializable);
                }
                else throw UnsupportedOperationException(RedeemMerchResponse::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
                );
                return result;
            }
            override fun equals(other: Any?): Boolean {
                if (this === other) return true;
                if (other == null || other !is ActionMerchRewardOrderConfirmationToRewardMerchOrderPlacedFragment) return false;
                if (placedOrderDetails != other.placedOrderDetails) return false;
                if (merchRedemptionResponse != other.merchRedemptionResponse) return false;
                return true;
            }
            override fun hashCode(): Int {
                // Combines the two hashes with the usual 31 multiplier. With hashes 5 and 7 the
                // result is 31*5+7 = 162; swapping the two values gives 31*7+5 = 222, so the order
                // of the values matters.
                var result = placedOrderDetails.hashCode();
                result = 31 * result + merchRedemptionResponse.hashCode();
                return result;
            }
            override fun toString(): String {
                return "ActionMerchRewardOrderConfirmationToRewardMerchOrderPlacedFragment(placedOrderDetails=" +
                    placedOrderDetails + ", merchRedemptionResponse=" + merchRedemptionResponse + ")";
            }
        }

    class ActionMerchRewardOrderConfirmationToMultipleImageViewerFragment(
        val merchImages: Array<MerchImage>,
    ): NavDirections{
            override val actionId: Int = R.id.action_merchRewardOrderConfirmation_to_multipleImageViewerFragment;
            override val arguments: Bundle
                get() {
                val result = Bundle();
                // An empty array is stored as an empty parcelable array, and no check is made on
                // each element here.
                result.putParcelableArray("merchImages", this.merchImages as Array<Parcelable>);
                return result;
            }
            override fun equals(other: Any?): Boolean {
                if (this === other) return true;
                if (other == null || other !is ActionMerchRewardOrderConfirmationToMultipleImageViewerFragment) return false;
                if (merchImages != other.merchImages) return false;
                return true;
            }
            override fun hashCode(): Int {
                // The hash is built from the array's contents, so two directions made from
                // separate arrays with equal elements hash alike.
                val result = merchImages.contentHashCode();
                return result;
            }
            override fun toString(): String {
                // contentToString prints each element instead of the array's identity.
                return "ActionMerchRewardOrderConfirmationToMultipleImageViewerFragment(merchImages=" +
                    merchImages.contentToString() + ")";
            }
        }

    /**
     * These functions are how callers get a direction. Each call returns a new object typed only
     * as NavDirections.
     */
    companion object Factory{
fun actionToRewardMerchOrderPlacedFragment(placedOrderDetails: RedeemMerchBody,
            merchRedemptionResponse: RedeemMerchResponse): NavDirections =
        ActionMerchRewardOrderConfirmationToRewardMerchOrderPlacedFragment(placedOrderDetails,
                merchRedemptionResponse);

fun actionToMultipleImageViewer(merchImages: Array<MerchImage>): NavDirections =
        ActionMerchRewardOrderConfirmationToMultipleImageViewerFragment(merchImages);
}}

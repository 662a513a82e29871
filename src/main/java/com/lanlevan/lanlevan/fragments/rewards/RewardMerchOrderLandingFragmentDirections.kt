/*
 * Lists four navigation moves from the merch order landing screen. They go to region selection
 * with no arguments, to order confirmation with the order body, to the image viewer with merch
 * images, and to the sizing chart with a department and a reward id. The three moves that carry
 * arguments are NavDirections classes that build a new Bundle on each read of arguments. Region
 * selection uses ActionOnlyNavDirections instead. RedeemMerchBody is the same type that the
 * confirmation screen's directions pass on to the order-placed screen.
 */
package com.lanlevan.lanlevan.fragments.rewards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.models.MerchImage
import com.lanlevan.lanlevan.models.rewards.RedeemMerchBody
import java.io.Serializable

class RewardMerchOrderLandingFragmentDirections {
    /**
     * Carries the order body built on the landing screen to the confirmation screen, where it is
     * shown before being sent.
     */
    class ActionRewardMerchOrderLandingFragmentToMerchRewardOrderConfirmation(
        val merchOrderDetails: RedeemMerchBody,
    ): NavDirections{
            override val actionId: Int = R.id.action_rewardMerchOrderLandingFragment_to_merchRewardOrderConfirmation;
            override val arguments: Bundle
                get() {
                val result = Bundle();
                // Same declared-class check as in the other directions. It uses putParcelable or
                // putSerializable depending on RedeemMerchBody's type, and throws
                // UnsupportedOperationException on the first read of arguments if the type is
                // neither.
                if (Parcelable::class.java.isAssignableFrom(RedeemMerchBody::class.java)) {
                    result.putParcelable("merchOrderDetails", this.merchOrderDetails as Parcelable);
                }
                else if (Serializable::class.java.isAssignableFrom(RedeemMerchBody::class.java)) {
                    result.putSerializable("merchOrderDetails", this.merchOrderDetails as Serializable);
                }
                else throw UnsupportedOperationException(RedeemMerchBody::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
                );
                return result;
            }
            override fun equals(other: Any?): Boolean {
                if (this === other) return true;
                if (other == null || other !is ActionRewardMerchOrderLandingFragmentToMerchRewardOrderConfirmation)
                        return false;
                if (merchOrderDetails != other.merchOrderDetails) return false;
                return true;
            }
            override fun hashCode(): Int {
                // With a single field, the hash is just the body's own hashCode.
                val result = merchOrderDetails.hashCode();
                return result;
            }
            override fun toString(): String {
                return "ActionRewardMerchOrderLandingFragmentToMerchRewardOrderConfirmation(merchOrderDetails=" +
                    merchOrderDetails + ")";
            }
        }

    class ActionRewardMerchOrderLandingFragmentToMultipleImageViewerFragment(
        val merchImages: Array<MerchImage>,
    ): NavDirections{
            override val actionId: Int = R.id.action_rewardMerchOrderLandingFragment_to_multipleImageViewerFragment;
            override val arguments: Bundle
                get() {
                val result = Bundle();
                // An empty array is stored as an empty parcelable array, and no element is checked
                // here.
                result.putParcelableArray("merchImages", this.merchImages as Array<Parcelable>);
                return result;
            }
            override fun equals(other: Any?): Boolean {
                if (this === other) return true;
                if (other == null || other !is ActionRewardMerchOrderLandingFragmentToMultipleImageViewerFragment)
                        return false;
                if (merchImages != other.merchImages) return false;
                return true;
            }
            override fun hashCode(): Int {
                // The hash comes from the elements, so equal-content arrays give equal hashes even
                // when they are different array objects.
                val result = merchImages.contentHashCode();
                return result;
            }
            override fun toString(): String {
                return "ActionRewardMerchOrderLandingFragmentToMultipleImageViewerFragment(merchImages=" +
                    merchImages.contentToString() + ")";
            }
        }

    /**
     * Both strings are non-null and are written with putString under keys that match the property
     * names exactly, spelling included.
     */
    class ActionRewardMerchOrderLandingFragmentToMerchRewardSizingChart(
        val merchDeparment: String,
        val merchRewardId: String,
    ): NavDirections{
            override val actionId: Int = R.id.action_rewardMerchOrderLandingFragment_to_merchRewardSizingChart;
            override val arguments: Bundle
                get() {
                val result = Bundle();
                result.putString("merchDeparment", this.merchDeparment);
                result.putString("merchRewardId", this.merchRewardId);
                return result;
            }
            override fun equals(other: Any?): Boolean {
                if (this === other) return true;
                if (other == null || other !is ActionRewardMerchOrderLandingFragmentToMerchRewardSizingChart)
                        return false;
                if (merchDeparment != other.merchDeparment) return false;
                if (merchRewardId != other.merchRewardId) return false;
                return true;
            }
            override fun hashCode(): Int {
                // For example, string hashes 2 and 3 give 31*2+3 = 65. Swapping them gives 31*3+2
                // = 95, so the department and the id are not interchangeable.
                var result = merchDeparment.hashCode();
                result = 31 * result + merchRewardId.hashCode();
                return result;
            }
            override fun toString(): String {
                return "ActionRewardMerchOrderLandingFragmentToMerchRewardSizingChart(merchDeparment=" +
                    merchDeparment + ", merchRewardId=" + merchRewardId + ")";
            }
        }

    companion object Factory{
/**
 * ActionOnlyNavDirections carries only the action id, and its arguments are an empty Bundle.
 */
fun actionToRegionSelection(): NavDirections =
        ActionOnlyNavDirections(R.id.action_rewardMerchOrderLandingFragment_to_regionSelectionFragment);
/**
 * Returns a new directions object each call. The body is held by reference and is only packed into
 * a Bundle when arguments are read.
 */
fun actionToMerchRewardOrderConfirmation(merchOrderDetails: RedeemMerchBody): NavDirections =
        ActionRewardMerchOrderLandingFragmentToMerchRewardOrderConfirmation(merchOrderDetails);

fun actionToMultipleImageViewer(merchImages: Array<MerchImage>): NavDirections =
        ActionRewardMerchOrderLandingFragmentToMultipleImageViewerFragment(merchImages);

/**
 * Parameter order is department first, then reward id, which matches the constructor's order.
 */
fun actionToMerchRewardSizingChart(merchDeparment: String, merchRewardId: String): NavDirections =
        ActionRewardMerchOrderLandingFragmentToMerchRewardSizingChart(merchDeparment, merchRewardId);
}}

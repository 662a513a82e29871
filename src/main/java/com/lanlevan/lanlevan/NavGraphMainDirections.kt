/*
 * Builds the navigation directions for the app's main graph. Each one pairs a fixed action id with
 * the argument values its destination needs. The Actions companion holds factory functions that
 * forward their parameters to the nested direction classes, sometimes adding fixed or default
 * values. androidx navigation reads actionId and arguments from a NavDirections. Each class builds
 * a new Bundle with string keys every time arguments is read. Custom types go in as Parcelable if
 * their class allows it, otherwise as Serializable, and several classes throw if it allows
 * neither. There is no shared state and no required call order.
 */
package com.lanlevan.lanlevan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanlevan.lanlevan.receiptdetail.data.EditReceiptEntryPoint
import com.eldatra.data.receipt.api.models.RewardReceipt
import com.lanlevan.lanlevan.fragments.rewards.RewardsNavigationArea as RewardsLandingArea
import com.eldatra.data.social.api.enums.SocialAreas
import com.eldatra.receiptdetail.data.api.models.Source
import com.eldatra.support.data.faq.analytics.FAQEntryPoint
import com.lanlevan.lanlevan.clubs.models.signup.ClubsPostSignupNavDestinations
import com.lanlevan.lanlevan.dailyreward.models.DailyRewardCTAEntryPoint
import com.lanlevan.lanlevan.evdeVo.views.IxroVikType
import com.lanlevan.lanlevan.models.ErrorStateData
import com.lanlevan.lanlevan.models.receipt.ReceiptSubmissionResponse
import com.lanlevan.lanlevan.models.social.PersonalRecordTrophyPage
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import com.lanlevan.lanlevan.referral.viewmodels.ReferralCodeEntryLaunchSource
import com.lanlevan.lanlevan.referral.views.fragments.InviteFriendsEntryPoint
import com.lanlevan.lanlevan.scan.viewmodels.RejectedReceiptDialogType
import com.lanlevan.lanlevan.social.metrics.PersonalRecordLaunchSource
import java.io.Serializable
import java.util.Arrays

/**
 * Has no instance state and is only a namespace. Callers reach the factories through the Actions
 * companion, for example NavGraphMainDirections.socialAction(). They can also construct a nested
 * class directly, which gives them constructor defaults the factories do not expose, such as the
 * deeplink of ActionGlobalDiscoverBrandDetailFragment.
 */
class NavGraphMainDirections {
    /**
     * No factory here validates its input. Nullability in the signatures is the only check. A
     * value whose class is neither Parcelable nor Serializable does not fail when the direction is
     * built; it fails later, when the arguments getter of the returned object is read.
     */
    companion object Actions {
        /**
         * The receipt is kept as given. Whether it is written into the bundle as Parcelable or
         * Serializable is decided only when arguments is read.
         */
        public fun scantronComposeAction(
            receipt: ReceiptSubmissionResponse,
        ): NavDirections = ActionGlobalScantronCompose(receipt)

        /**
         * The default here is the same as the constructor default, so socialAction() and
         * ActionGlobalSocialFragment() compare equal and have the same hash code.
         */
        public fun socialAction(
            initialArea: SocialAreas = SocialAreas.UNKNOWN,
        ): NavDirections = ActionGlobalSocialFragment(initialArea)

        /**
         * totalPoints comes first here but last in the constructor, and the values are passed by
         * position. The two String? parameters must stay in the same order in both signatures; if
         * they differ, the values are swapped without a compile error.
         */
        public fun referralSuccessCelebrationAction(
            totalPoints: Int,
            referredUserList: String? = null,
            aggregatedReferralsId: String? = null,
        ): NavDirections = ActionGlobalReferralSuccessCelebrationFragment(
            referredUserList,
            aggregatedReferralsId,
            totalPoints,
        )

        /**
         * No default is given here, although the constructor defaults errorStateData to null.
         * Callers must therefore pass null explicitly, and a null is stored as a null entry under
         * "errorStateData".
         */
        public fun retryConnectionErrorBottomSheetAction(errorStateData: ErrorStateData?):
            NavDirections = ActionGlobalRetryConnectionErrorBottomSheetFragment(errorStateData)

        /**
         * Uses the same ReceiptSubmissionResponse and the same "receipt" key as
         * scantronComposeAction, but returns a different class with a different action id. The two
         * results never compare equal, even for the same receipt, because equals checks the class
         * first.
         */
        public fun scanIntroVideoAction(receipt: ReceiptSubmissionResponse): NavDirections =
            ActionGlobalScanIntroVideoFragment(receipt)

        /**
         * articleId is written with putLong, so the destination must read it as a long. entryPoint
         * goes through the Parcelable or Serializable check described at
         * ActionGlobalHelpCenterViewArticleFragment.
         */
        public fun helpCenterViewArticleAction(articleId: Long, entryPoint: FAQEntryPoint):
            NavDirections = ActionGlobalHelpCenterViewArticleFragment(articleId, entryPoint)

        /**
         * If EditReceiptEntryPoint is neither Parcelable nor Serializable, the error is an
         * UnsupportedOperationException thrown from the arguments getter, not from this call.
         */
        public fun jalteRoComposeAction(
            receiptId: String,
            entryPoint: EditReceiptEntryPoint,
        ): NavDirections = ActionGlobalJalteRoComposeFragment(receiptId, entryPoint)

        /**
         * Both values may be null, and a null is stored as a null string entry under its key.
         * Nothing here stops receiptId and merchantGuess from being swapped, since both are
         * String?.
         */
        public fun missingMerchantDialogAction(receiptId: String?, merchantGuess: String?):
            NavDirections = ActionGlobalMissingMerchantDialogFragment(receiptId, merchantGuess)

        public fun socialDemographicAction(promptType: IxroVikType): NavDirections =
            ActionGlobalSocialDemographicFragment(promptType)

        /**
         * id and source are both String and are passed by position. Keeping the same order as the
         * constructor is the only thing that stops them being swapped.
         */
        public fun sweepResultAction(id: String, source: String): NavDirections =
            ActionGlobalSweepResultFragment(id, source)

        /**
         * subAction has no default here, although the constructor defaults it to null, so every
         * caller of this factory must state it.
         */
        public fun referralViewPagerAction(
            entryPoint: InviteFriendsEntryPoint,
            subAction: String?,
        ): NavDirections = ActionGlobalReferralViewPagerFragment(entryPoint, subAction)

        /**
         * Both values go through their own Parcelable or Serializable check when arguments is
         * read. Either check can throw, and the rewardReceipt check runs first.
         */
        public fun rejectedReceiptDialogAction(
            rewardReceipt: RewardReceipt,
            rejectedReceiptDialogType: RejectedReceiptDialogType,
        ): NavDirections = ActionGlobalRejectedReceiptDialog(rewardReceipt, rejectedReceiptDialogType)

        /**
         * Takes no input. Each call creates a new object, but all of them compare equal and hash
         * the same, because their only field is a constant string.
         */
        public fun fetchPlayVideoAction(): NavDirections = ActionGlobalFetchPlayVideoFragment()

        /**
         * The full form: all five values are forwarded by position in the constructor's order.
         * deeplink has no default here, so this overload is chosen only when all five values are
         * given.
         */
        public fun offerDetailAction(
            currentIndex: Int,
            challengeId: String?,
            sortMode: String,
            source: String,
            deeplink: String?,
        ): NavDirections = ActionGlobalOfferDetailFragment(
            currentIndex,
            challengeId,
            sortMode,
            source,
            deeplink,
        )

        /**
         * Any call that leaves out deeplink resolves to this overload, because the other one has
         * no defaults. For example, offerDetailAction(challengeId = "c") gives currentIndex -1,
         * empty sortMode and source, and null deeplink. A call with four positional arguments also
         * lands here.
         */
        public fun offerDetailAction(
            currentIndex: Int = -1,
            challengeId: String?,
            sortMode: String = "",
            source: String = "",
        ): NavDirections = this.offerDetailAction(currentIndex, challengeId,
            sortMode, source, null)

        /**
         * FAQEntryPoint must be Parcelable or Serializable. The class this returns throws from
         * arguments otherwise, unlike ActionGlobalHelpCenterViewArticleFragment, which takes the
         * same type.
         */
        public fun helpCenterSearchArticlesAction(entryPoint: FAQEntryPoint): NavDirections =
            ActionGlobalHelpCenterSearchArticlesHolderFragment(entryPoint)

        public fun galsavexAction(route: String? = null): NavDirections =
            ActionGlobalGalsavex(route)

        public fun rewardRedeemedMerchDetailsAction(merchId: String): NavDirections =
            ActionGlobalRewardRedeemedMerchDetailsFragment(merchId)

        /**
         * Both parameters are required, but deeplink may be null. launchSource is written under
         * the key "launch_source" rather than the parameter name.
         */
        public fun shopAction(launchSource: String, deeplink: String?): NavDirections =
            ActionGlobalShopFragment(launchSource, deeplink)

        /**
         * launchSource is checked and put before phoneNumber is written. If its type is not
         * supported, the getter throws and the partly filled bundle is discarded.
         */
        public fun toOtpHelpAction(
            launchSource: PhoneVerificationLaunchSource,
            phoneNumber: String,
        ): NavDirections = ActionGlobalToOtpHelpFragment(launchSource, phoneNumber)

        /**
         * collectionId may be null but collectionIdFromDeepLinkArg may not. Both are stored as
         * plain strings, so building the arguments cannot throw.
         */
        public fun collectionDetailAction(collectionId: String?, collectionIdFromDeepLinkArg: String):
            NavDirections = ActionCollectionDetailFragment(collectionId, collectionIdFromDeepLinkArg)

        /**
         * Always sets deeplinkSubAction to "support_categories", so only the value part varies.
         * For example, helpCenterComposeAction(null) is not equal to
         * ActionGlobalHelpCenterComposeFragment(), whose deeplinkSubAction defaults to null.
         */
        public fun helpCenterComposeAction(deeplinkSubActionValue: String?): NavDirections =
            ActionGlobalHelpCenterComposeFragment("support_categories",
            deeplinkSubActionValue)

        /**
         * The four values are forwarded in the constructor's order. postSignupTabId is the only
         * nullable one, and postSignupNavigation is the only one that goes through a Parcelable or
         * Serializable check.
         */
        public fun clubsSignupAction(
            clubId: String,
            entryPointLocation: String,
            postSignupTabId: String?,
            postSignupNavigation: ClubsPostSignupNavDestinations,
        ): NavDirections = ActionGlobalClubsSignupFragment(
            clubId,
            entryPointLocation,
            postSignupTabId,
            postSignupNavigation,
        )

        /**
         * Takes the same input as retryConnectionErrorBottomSheetAction and builds the same
         * bundle. It returns a different class with its own action id, so the results of the two
         * factories never compare equal.
         */
        public fun connectionErrorBottomSheetAction(errorStateData: ErrorStateData?):
            NavDirections = ActionGlobalConnectionErrorBottomSheetFragment(errorStateData)

        /**
         * Passes an empty brandName and leaves deeplink at its null default. brandId is passed
         * explicitly, so a null argument stays null and does not fall back to the constructor
         * default "-1". For example, discoverBrandDetailAction(null) is not equal to
         * ActionGlobalDiscoverBrandDetailFragment(), whose brandId is "-1".
         */
        public fun discoverBrandDetailAction(brandId: String?): NavDirections {
            return ActionGlobalDiscoverBrandDetailFragment(brandName = "", brandId = brandId)
        }

        /**
         * The ReferralCodeEntryLaunchSource value ends up under the key "launch_source". That is
         * the same key ActionGlobalShopFragment uses for a plain string, so a destination reading
         * that key must expect the right type.
         */
        public fun referralCodeEntryAction(launchSource: ReferralCodeEntryLaunchSource):
            NavDirections = ActionGlobalReferralCodeEntryFragment(launchSource)

        /**
         * The parameter has no default here, although the constructor defaults to USE_POINTS.
         * RewardsLandingArea is an import alias for RewardsNavigationArea.
         */
        public fun rewardsViewPagerAction(landingArea: RewardsLandingArea): NavDirections =
            ActionGlobalRewardsViewPagerFragment(landingArea)

        public fun videoAdsAction(videoId: String, mediaId: String?): NavDirections =
            ActionGlobalVideoAdsFragment(videoId, mediaId)

        /**
         * The default false is the same as the constructor default, so dalnoVelPlayerAction("t")
         * equals ActionGlobalDalnoVelPlayerFragment("t").
         */
        public fun dalnoVelPlayerAction(topicId: String, isDeepLink: Boolean = false):
            NavDirections = ActionGlobalDalnoVelPlayerFragment(topicId, isDeepLink)

        /**
         * clubId and entryPointLocation are both String and are passed by position. Their order
         * must match the constructor.
         */
        public fun clubsBrandsAction(clubId: String, entryPointLocation: String): NavDirections =
            ActionGlobalClubsBrandsFragment(clubId, entryPointLocation)

        /**
         * The constructor keeps a reference to the caller's array. Any later writes to that array
         * by the caller are visible through receipts and in bundles built after those writes.
         */
        public fun receiptDetailAction(receipts: Array<String>, source: Source): NavDirections =
            ActionGlobalReceiptDetailFragment(receipts, source)

        /**
         * Both defaults are the same as the constructor's, so discoverAction() and
         * ActionGlobalDiscoverFragment() carry the same values and compare equal.
         */
        public fun discoverAction(
            shouldUseLikedDisplayMode: Boolean = false,
            deeplink: String? = null,
        ): NavDirections = ActionGlobalDiscoverFragment(shouldUseLikedDisplayMode, deeplink)

        /**
         * The whole array is written with putStringArray under "imageUrls". An empty array is
         * stored as an empty array, not as null.
         */
        public fun imagesViewerAction(imageUrls: Array<String>): NavDirections =
            ActionGlobalImagesViewerFragment(imageUrls)

        public fun clubsSettingsAction(clubId: String): NavDirections =
            ActionGlobalClubsSettingsFragment(clubId)

        /**
         * This builds the same direction as lorriTecAction(null). The two results compare equal
         * and share one hash code.
         */
        public fun lorriTecEmptyAction(): NavDirections = ActionGlobalLorriTecFragment(null)

        /**
         * A null sortMode is stored as a null entry under "sortMode", which gives the same result
         * as lorriTecEmptyAction.
         */
        public fun lorriTecAction(sortMode: String?): NavDirections =
            ActionGlobalLorriTecFragment(sortMode)

        /**
         * Both values are checked in the arguments getter, in order. trophyPageData is checked
         * first, so its failure is the one reported if both types are unsupported.
         */
        public fun personalRecordAction(
            trophyPageData: PersonalRecordTrophyPage,
            source: PersonalRecordLaunchSource,
        ): NavDirections = ActionGlobalPersonalRecordFragment(trophyPageData, source)

        /**
         * Throws from the arguments getter, not here, if DailyRewardCTAEntryPoint is neither
         * Parcelable nor Serializable.
         */
        public fun composeGameAction(entryPoint: DailyRewardCTAEntryPoint): NavDirections =
            ActionGlobalComposeGameFragment(entryPoint)

        /**
         * The receipts array is later passed to putParcelableArray, which compiles only when
         * RewardReceipt is a Parcelable. offerId may be null.
         */
        public fun toHelpCenterReceiptSelectionAction(receipts: Array<RewardReceipt>, offerId: String?): NavDirections =
            ToHelpCenterReceiptSelection(receipts, offerId)

        /**
         * The values are forwarded in the constructor's order: clubId, deeplink,
         * entryPointLocation, tabId. deeplink and tabId are both String?, so swapping them would
         * compile without error.
         */
        public fun clubsLandingAction(
            clubId: String,
            deeplink: String?,
            entryPointLocation: String,
            tabId: String?,
        ): NavDirections = ActionGlobalClubsLandingFragment(clubId, deeplink, entryPointLocation,
                tabId)
    }

    /**
     * Carries one ReceiptSubmissionResponse. Equality and hash depend only on that receipt, so two
     * of these objects built from equal receipts are interchangeable as map keys or set members.
     */
    class ActionGlobalScantronCompose(
        public val receipt: ReceiptSubmissionResponse,
    ) : NavDirections {
        /**
         * Navigation resolves the destination from this resource id, not from the class. Two
         * classes that shared an id would still never compare equal.
         */
        public override val actionId: Int = R.id.action_global_scantron_compose

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                // A new Bundle is built on every read. Changes a caller makes to a returned bundle
                // do not affect this object or later reads.
                val result = Bundle()
                // The check uses the declared class, not the runtime object, and Parcelable is
                // tried first. A type that is both Parcelable and Serializable is therefore
                // written with putParcelable, and the destination must read it as a Parcelable.
                if (Parcelable::class.java.isAssignableFrom(ReceiptSubmissionResponse::class.java)) {
                    result.putParcelable("receipt", this.receipt as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReceiptSubmissionResponse::class.java)) {
                    result.putSerializable("receipt", this.receipt as Serializable)
                } else {
                    // Reached only when the declared type is neither Parcelable nor Serializable.
                    // The exception leaves the arguments getter, so construction succeeds and the
                    // failure appears when the bundle is first read.
                    throw UnsupportedOperationException("${ReceiptSubmissionResponse::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Kotlin classes are final by default, so this check accepts only this exact class. A
            // direction of another class with an identical receipt is never equal.
            if (other == null || other !is ActionGlobalScantronCompose) return false
            if (this.receipt != other.receipt) return false
            return true
        }

        public override fun hashCode(): Int {
            // The hash is just the receipt's own hashCode. ReceiptSubmissionResponse must keep its
            // hashCode consistent with its equals for this object to work in hashed collections.
            return this.receipt?.hashCode() ?: 0
        }

        public override fun toString(): String {
            return "ActionGlobalScantronCompose(receipt=${this.receipt})"
        }
    }

    /**
     * initialArea defaults to SocialAreas.UNKNOWN, so a bare constructor call and socialAction()
     * produce equal objects.
     */
    class ActionGlobalSocialFragment(
        public val initialArea: SocialAreas = SocialAreas.UNKNOWN,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_socialFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // This getter has no else branch. If SocialAreas were neither Parcelable nor
                // Serializable, initialArea would be left out of the bundle and no error would be
                // raised.
                if (Parcelable::class.java.isAssignableFrom(SocialAreas::class.java)) {
                    result.putParcelable("initialArea", this.initialArea as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SocialAreas::class.java)) {
                    result.putSerializable("initialArea", this.initialArea as Serializable)
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalSocialFragment) return false
            if (this.initialArea != other.initialArea) return false
            return true
        }

        public override fun hashCode(): Int {
            return this.initialArea?.hashCode() ?: 0
        }

        public override fun toString(): String {
            return "ActionGlobalSocialFragment(initialArea=${this.initialArea})"
        }
    }

    /**
     * Only totalPoints is required, because both strings default to null. For example,
     * ActionGlobalReferralSuccessCelebrationFragment(totalPoints = 5) is a complete direction.
     */
    class ActionGlobalReferralSuccessCelebrationFragment(
        public val referredUserList: String? = null,
        public val aggregatedReferralsId: String? = null,
        public val totalPoints: Int,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_global_referralSuccessCelebrationFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // All three values are written as a plain int and strings, so this getter cannot
                // throw. A null string is kept as a null entry under its key, not left out.
                result.putInt("totalPoints", this.totalPoints)
                result.putString("referredUserList", this.referredUserList)
                result.putString("aggregatedReferralsId", this.aggregatedReferralsId)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalReferralSuccessCelebrationFragment)
                return false
            if (this.referredUserList != other.referredUserList) return false
            if (this.aggregatedReferralsId != other.aggregatedReferralsId) return false
            if (this.totalPoints != other.totalPoints) return false
            return true
        }

        public override fun hashCode(): Int {
            // The hash starts from referredUserList and folds in each later field by multiplying
            // by 31. For example, with referredUserList "a", aggregatedReferralsId null and
            // totalPoints 5: 97, then 31*97+0 = 3007, then 31*3007+5 = 93222.
            var result = (this.referredUserList?.hashCode() ?: 0)
            result = 31 * result + (this.aggregatedReferralsId?.hashCode() ?: 0)
            result = 31 * result + (this.totalPoints?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String {
            return "ActionGlobalReferralSuccessCelebrationFragment(referredUserList=${this.referredUserList}" +
                    ", aggregatedReferralsId=${this.aggregatedReferralsId}, totalPoints=${this.totalPoints})"
        }
    }

    /**
     * errorStateData is optional and defaults to null. Because of that default, a direction built
     * with no arguments still has a valid bundle.
     */
    class ActionGlobalRetryConnectionErrorBottomSheetFragment(
        public val errorStateData: ErrorStateData? = null,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_global_retryConnectionErrorBottomSheetFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ErrorStateData::class.java)) {
                    // The cast is to Parcelable?, so a null errorStateData passes through and is
                    // stored as a null entry. The non-null casts used for required values
                    // elsewhere would fail on null.
                    result.putParcelable("errorStateData", this.errorStateData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ErrorStateData::class.java)) {
                    result.putSerializable("errorStateData", this.errorStateData as Serializable?)
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalRetryConnectionErrorBottomSheetFragment)
                return false
            if (this.errorStateData != other.errorStateData) return false
            return true
        }

        public override fun hashCode(): Int {
            // A null errorStateData hashes to 0, so every no-argument instance has the same hash
            // and the instances compare equal.
            return this.errorStateData?.hashCode() ?: 0
        }

        public override fun toString(): String {
            return "ActionGlobalRetryConnectionErrorBottomSheetFragment(errorStateData=${this.errorStateData})"
        }
    }

    /**
     * Its field, key and bundle logic are the same as
     * ActionGlobalRetryConnectionErrorBottomSheetFragment. Because it is a separate class with its
     * own action id, equal errorStateData never makes the two compare equal.
     */
    class ActionGlobalConnectionErrorBottomSheetFragment(
        public val errorStateData: ErrorStateData? = null,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_global_connectionErrorBottomSheetFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ErrorStateData::class.java)) {
                    result.putParcelable("errorStateData", this.errorStateData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ErrorStateData::class.java)) {
                    result.putSerializable("errorStateData", this.errorStateData as Serializable?)
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalConnectionErrorBottomSheetFragment)
                return false
            if (this.errorStateData != other.errorStateData) return false
            return true
        }

        public override fun hashCode(): Int {
            return this.errorStateData?.hashCode() ?: 0
        }

        public override fun toString(): String {
            return "ActionGlobalConnectionErrorBottomSheetFragment(errorStateData=${this.errorStateData})"
        }
    }

    /**
     * Builds the same "receipt" entry as ActionGlobalScantronCompose, including the throw for an
     * unsupported type. A destination can read the receipt the same way whichever of the two led
     * to it.
     */
    class ActionGlobalScanIntroVideoFragment(
        public val receipt: ReceiptSubmissionResponse,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_global_scan_intro_video_fragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ReceiptSubmissionResponse::class.java)) {
                    result.putParcelable("receipt", this.receipt as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReceiptSubmissionResponse::class.java)) {
                    result.putSerializable("receipt", this.receipt as Serializable)
                } else {
                    throw UnsupportedOperationException("${ReceiptSubmissionResponse::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalScanIntroVideoFragment) return false
            if (this.receipt != other.receipt) return false
            return true
        }

        public override fun hashCode(): Int {
            return this.receipt?.hashCode() ?: 0
        }

        public override fun toString(): String {
            return "ActionGlobalScanIntroVideoFragment(receipt=${this.receipt})"
        }
    }

    /**
     * Carries a required long article id and an FAQEntryPoint. Neither has a default, so both must
     * be given.
     */
    class ActionGlobalHelpCenterViewArticleFragment(
        public val articleId: Long,
        public val entryPoint: FAQEntryPoint,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_global_helpCenterViewArticleFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // articleId is written before the type check, so it is in the bundle even when the
                // entryPoint branch below writes nothing.
                result.putLong("articleId", this.articleId)
                if (Parcelable::class.java.isAssignableFrom(FAQEntryPoint::class.java)) {
                    result.putParcelable("entryPoint", this.entryPoint as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FAQEntryPoint::class.java)) {
                    result.putSerializable("entryPoint", this.entryPoint as Serializable)
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalHelpCenterViewArticleFragment) return false
            if (this.articleId != other.articleId) return false
            if (this.entryPoint != other.entryPoint) return false
            return true
        }

        public override fun hashCode(): Int {
            // articleId uses Long.hashCode, which XORs the high and low 32 bits. 7 hashes to 7,
            // and -1 hashes to 0, before entryPoint is folded in with the factor 31.
            var result = (this.articleId?.hashCode() ?: 0)
            result = 31 * result + (this.entryPoint?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String {
            return "ActionGlobalHelpCenterViewArticleFragment(articleId=${this.articleId}" +
                    ", entryPoint=${this.entryPoint})"
        }
    }

    /**
     * Reached through jalteRoComposeAction, which takes receiptId and entryPoint only.
     */
    class ActionGlobalJalteRoComposeFragment(
        public val receiptId: String,
        public val entryPoint: EditReceiptEntryPoint,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_global_receipt_correction_compose_fragment

        /**
         * A body property fixed at null rather than a constructor parameter. The "quickEditItemId"
         * entry is therefore null in every bundle, and the field never makes two instances differ.
         */
        public val quickEditItemId: String? = null

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // receiptId is written before entryPoint is checked. If the check throws, the
                // partly filled bundle is discarded together with the exception.
                result.putString("receiptId", this.receiptId)
                if (Parcelable::class.java.isAssignableFrom(EditReceiptEntryPoint::class.java)) {
                    result.putParcelable("entryPoint", this.entryPoint as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EditReceiptEntryPoint::class.java)) {
                    result.putSerializable("entryPoint", this.entryPoint as Serializable)
                } else {
                    throw UnsupportedOperationException("${EditReceiptEntryPoint::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("quickEditItemId", this.quickEditItemId)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalJalteRoComposeFragment)
                return false
            if (this.receiptId != other.receiptId) return false
            if (this.entryPoint != other.entryPoint) return false
            if (this.quickEditItemId != other.quickEditItemId) return false
            return true
        }

        public override fun hashCode(): Int {
            // The fields are folded in the order receiptId, entryPoint, quickEditItemId. Since
            // quickEditItemId is always null it adds 0, and the hash is 31 times the two-field
            // value.
            var result = (this.receiptId?.hashCode() ?: 0)
            result = 31 * result + (this.entryPoint?.hashCode() ?: 0)
            result = 31 * result + (this.quickEditItemId?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String {
            return "ActionGlobalJalteRoComposeFragment(receiptId=${this.receiptId}, entryPoint=${this.entryPoint}" +
                    ", quickEditItemId=${this.quickEditItemId})"
        }
    }

    /**
     * Both values are nullable and have no defaults, so callers must pass null explicitly when a
     * value is absent.
     */
    class ActionGlobalMissingMerchantDialogFragment(
        public val receiptId: String?,
        public val merchantGuess: String?,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_global_missingMerchantDialogFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // The order of writes does not matter, because the destination reads the bundle by
                // key. Here merchantGuess happens to be written before receiptId, unlike the
                // constructor order.
                result.putString("merchantGuess", this.merchantGuess)
                result.putString("receiptId", this.receiptId)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalMissingMerchantDialogFragment) return false
            if (this.receiptId != other.receiptId) return false
            if (this.merchantGuess != other.merchantGuess) return false
            return true
        }

        public override fun hashCode(): Int {
            // The hash follows constructor order. With receiptId null and merchantGuess "b": 0,
            // then 31*0+98 = 98.
            var result = (this.receiptId?.hashCode() ?: 0)
            result = 31 * result + (this.merchantGuess?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String {
            return "ActionGlobalMissingMerchantDialogFragment(receiptId=${this.receiptId}, merchantGuess=${this.merchantGuess})"
        }
    }

    /**
     * Carries one IxroVikType. A type that is neither Parcelable nor Serializable throws
     * when arguments is read.
     */
    class ActionGlobalSocialDemographicFragment(
        public val promptType: IxroVikType,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_global_social_demographic_fragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(IxroVikType::class.java)) {
                    result.putParcelable("promptType", this.promptType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(IxroVikType::class.java)) {
                    result.putSerializable("promptType", this.promptType as Serializable)
                } else {
                    throw UnsupportedOperationException("${IxroVikType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalSocialDemographicFragment) return false
            if (this.promptType != other.promptType) return false
            return true
        }

        public override fun hashCode(): Int {
            // The hash is promptType's own hashCode. promptType is required, so the zero fallback
            // does not come into play in practice.
            return this.promptType?.hashCode() ?: 0
        }

        public override fun toString(): String {
            return "ActionGlobalSocialDemographicFragment(promptType=${this.promptType})"
        }
    }

    /**
     * Both values are required strings, stored under "id" and "source". The destination must use
     * exactly those keys.
     */
    class ActionGlobalSweepResultFragment(
        public val id: String,
        public val source: String,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_global_sweepResultFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                result.putString("source", this.source)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalSweepResultFragment) return false
            if (this.id != other.id) return false
            if (this.source != other.source) return false
            return true
        }

        public override fun hashCode(): Int {
            // For example, id "a" and source "b": 97, then 31*97+98 = 3105.
            var result = (this.id?.hashCode() ?: 0)
            result = 31 * result + (this.source?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String {
            return "ActionGlobalSweepResultFragment(id=${this.id}, source=${this.source})"
        }
    }

    /**
     * subAction defaults to null in the constructor. entryPoint is required and must be Parcelable
     * or Serializable, or the arguments getter throws.
     */
    class ActionGlobalReferralViewPagerFragment(
        public val entryPoint: InviteFriendsEntryPoint,
        public val subAction: String? = null,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_global_referralViewPagerFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // subAction is written first and needs no type check. entryPoint is written
                // afterwards through the Parcelable, Serializable or throw chain.
                result.putString("subAction", this.subAction)
                if (Parcelable::class.java.isAssignableFrom(InviteFriendsEntryPoint::class.java)) {
                    result.putParcelable("entryPoint", this.entryPoint as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(InviteFriendsEntryPoint::class.java)) {
                    result.putSerializable("entryPoint", this.entryPoint as Serializable)
                } else {
                    throw UnsupportedOperationException("${InviteFriendsEntryPoint::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalReferralViewPagerFragment) return false
            if (this.entryPoint != other.entryPoint) return false
            if (this.subAction != other.subAction) return false
            return true
        }

        public override fun hashCode(): Int {
            // The hash follows constructor order: entryPoint's hash times 31, plus subAction's
            // hash, or 0 for null.
            var result = (this.entryPoint?.hashCode() ?: 0)
            result = 31 * result + (this.subAction?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String {
            return "ActionGlobalReferralViewPagerFragment(entryPoint=${this.entryPoint}, subAction=${this.subAction})"
        }
    }

    /**
     * Carries a RewardReceipt and a dialog type. Both are required and both are checked separately
     * when arguments is read.
     */
    class ActionGlobalRejectedReceiptDialog(
        public val rewardReceipt: RewardReceipt,
        public val rejectedReceiptDialogType: RejectedReceiptDialogType,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_global_rejected_receipt_dialog

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // ToHelpCenterReceiptSelection passes Array<RewardReceipt> to putParcelableArray,
                // which compiles only for a Parcelable element type. So RewardReceipt takes this
                // first branch.
                if (Parcelable::class.java.isAssignableFrom(RewardReceipt::class.java)) {
                    result.putParcelable("rewardReceipt", this.rewardReceipt as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RewardReceipt::class.java)) {
                    result.putSerializable("rewardReceipt", this.rewardReceipt as Serializable)
                } else {
                    throw UnsupportedOperationException("${RewardReceipt::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // This second check does not depend on the first. If RejectedReceiptDialogType
                // allows neither form, it throws after rewardReceipt has already been written, and
                // the partial bundle is discarded.
                if (Parcelable::class.java.isAssignableFrom(RejectedReceiptDialogType::class.java)) {
                    result.putParcelable("rejectedReceiptDialogType", this.rejectedReceiptDialogType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RejectedReceiptDialogType::class.java)) {
                    result.putSerializable("rejectedReceiptDialogType", this.rejectedReceiptDialogType as Serializable)
                } else {
                    throw UnsupportedOperationException("${RejectedReceiptDialogType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalRejectedReceiptDialog) return false
            if (this.rewardReceipt != other.rewardReceipt) return false
            if (this.rejectedReceiptDialogType != other.rejectedReceiptDialogType) return false
            return true
        }

        public override fun hashCode(): Int {
            // The hash is the rewardReceipt hash times 31, plus the rejectedReceiptDialogType
            // hash. Both must have hash codes consistent with their equals.
            var result = (this.rewardReceipt?.hashCode() ?: 0)
            result = 31 * result + (this.rejectedReceiptDialogType?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String {
            return "ActionGlobalRejectedReceiptDialog(rewardReceipt=${this.rewardReceipt}, rejectedReceiptDialogType=${this.rejectedReceiptDialogType})"
        }
    }

    /**
     * Has no constructor parameters. Its only value is a constant body property, so every instance
     * carries the same bundle.
     */
    class ActionGlobalFetchPlayVideoFragment : NavDirections {
        public override val actionId: Int =
            R.id.action_global_fetch_play_video_fragment

        /**
         * A fixed value that always goes into the bundle under "fetchPlayVideoId". Callers cannot
         * change it.
         */
        public val fetchPlayVideoId: String = "fetch-play-hype"

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putString("fetchPlayVideoId", this.fetchPlayVideoId)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalFetchPlayVideoFragment) return false
            // Always passes for two instances of this class, because both hold the same constant.
            // Any two instances are equal.
            if (this.fetchPlayVideoId != other.fetchPlayVideoId) return false
            return true
        }

        public override fun hashCode(): Int {
            // Always the hash of the fixed constant, the same for every instance.
            return this.fetchPlayVideoId?.hashCode() ?: 0
        }

        public override fun toString(): String {
            return "ActionGlobalFetchPlayVideoFragment(fetchPlayVideoId=${this.fetchPlayVideoId})"
        }
    }

    /**
     * currentIndex and the two String values are required. challengeId and deeplink may be null.
     */
    class ActionGlobalOfferDetailFragment(
        public val currentIndex: Int,
        public val challengeId: String?,
        public val sortMode: String,
        public val source: String,
        public val deeplink: String?,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_offerDetailFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // All five values are plain int or String entries, so this getter cannot throw.
                // Null strings are kept as null entries.
                result.putString("challengeId", this.challengeId)
                result.putInt("currentIndex", this.currentIndex)
                result.putString("sortMode", this.sortMode)
                result.putString("source", this.source)
                result.putString("deeplink", this.deeplink)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalOfferDetailFragment) return false
            if (this.challengeId != other.challengeId) return false
            if (this.currentIndex != other.currentIndex) return false
            if (this.sortMode != other.sortMode) return false
            if (this.source != other.source) return false
            if (this.deeplink != other.deeplink) return false
            return true
        }

        public override fun hashCode(): Int {
            // The hash starts from challengeId, not from currentIndex, which comes first in the
            // constructor. Example with challengeId null, currentIndex 2, sortMode "a", source
            // "b", deeplink null: 0, 2, 31*2+97 = 159, 31*159+98 = 5027, then 31*5027+0 = 155837.
            var result = (this.challengeId?.hashCode() ?: 0)
            // currentIndex is added as its raw int value. The -1 default from the short
            // offerDetailAction form therefore adds -1 at this step.
            result = 31 * result + this.currentIndex
            result = 31 * result + (this.sortMode?.hashCode() ?: 0)
            result = 31 * result + (this.source?.hashCode() ?: 0)
            result = 31 * result + (this.deeplink?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String {
            return "ActionGlobalOfferDetailFragment(challengeId=${this.challengeId}" + ", currentIndex=${this.currentIndex}, sortMode=${this.sortMode}, source=${this.source}" + ", deeplink=${this.deeplink})"
        }
    }

    /**
     * Unlike ActionGlobalHelpCenterViewArticleFragment, this class throws from arguments when
     * FAQEntryPoint allows neither form.
     */
    class ActionGlobalHelpCenterSearchArticlesHolderFragment(
        public val entryPoint: FAQEntryPoint,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_global_helpCenterSearchArticlesHolderFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(FAQEntryPoint::class.java)) {
                    result.putParcelable("entryPoint", this.entryPoint as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FAQEntryPoint::class.java)) {
                    result.putSerializable("entryPoint", this.entryPoint as Serializable)
                } else {
                    throw UnsupportedOperationException("${FAQEntryPoint::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalHelpCenterSearchArticlesHolderFragment)
                return false
            if (this.entryPoint != other.entryPoint) return false
            return true
        }

        public override fun hashCode(): Int {
            return this.entryPoint?.hashCode() ?: 0
        }

        public override fun toString(): String {
            return "ActionGlobalHelpCenterSearchArticlesHolderFragment(entryPoint=${this.entryPoint})"
        }
    }

    /**
     * route defaults to null in both the factory and the constructor, so galsavexAction() carries
     * a null route.
     */
    class ActionGlobalGalsavex(
        public val route: String? = null,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_galsavex

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // A null route is stored as a null entry under "route", not left out.
                result.putString("route", this.route)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalGalsavex) return false
            if (this.route != other.route) return false
            return true
        }

        public override fun hashCode(): Int {
            // A null route hashes to 0. So galsavexAction() always hashes to 0, and any two such
            // results compare equal.
            return this.route?.hashCode() ?: 0
        }

        public override fun toString(): String {
            return "ActionGlobalGalsavex(route=${this.route})"
        }
    }

    class ActionGlobalRewardRedeemedMerchDetailsFragment(
        public val merchId: String,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_global_rewardRedeemedMerchDetailsFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // merchId is required and written as a plain string, so this getter cannot throw.
                result.putString("merchId", this.merchId)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalRewardRedeemedMerchDetailsFragment)
                return false
            if (this.merchId != other.merchId) return false
            return true
        }

        public override fun hashCode(): Int {
            return this.merchId?.hashCode() ?: 0
        }

        public override fun toString(): String {
            return "ActionGlobalRewardRedeemedMerchDetailsFragment(merchId=${this.merchId})"
        }
    }

    class ActionGlobalShopFragment(
        public val launchSource: String,
        public val deeplink: String?,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_shopFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // The key is "launch_source", not the property name. The destination must read
                // that exact key.
                result.putString("launch_source", this.launchSource)
                result.putString("deeplink", this.deeplink)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalShopFragment) return false
            if (this.launchSource != other.launchSource) return false
            if (this.deeplink != other.deeplink) return false
            return true
        }

        public override fun hashCode(): Int {
            // The hash is the launchSource hash times 31, plus the deeplink hash, or 0 when
            // deeplink is null.
            var result = (this.launchSource?.hashCode() ?: 0)
            result = 31 * result + (this.deeplink?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String {
            return "ActionGlobalShopFragment(launchSource=${this.launchSource}, deeplink=${this.deeplink})"
        }
    }

    class ActionGlobalToOtpHelpFragment(
        public val launchSource: PhoneVerificationLaunchSource,
        public val phoneNumber: String,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_to_otpHelpFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // launchSource is checked before phoneNumber is written. An unsupported type
                // throws before phoneNumber reaches the bundle.
                if (Parcelable::class.java.isAssignableFrom(PhoneVerificationLaunchSource::class.java)) {
                    result.putParcelable("launchSource", this.launchSource as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PhoneVerificationLaunchSource::class.java)) {
                    result.putSerializable("launchSource", this.launchSource as Serializable)
                } else {
                    throw UnsupportedOperationException("${PhoneVerificationLaunchSource::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("phoneNumber", this.phoneNumber)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalToOtpHelpFragment) return false
            if (this.launchSource != other.launchSource) return false
            if (this.phoneNumber != other.phoneNumber) return false
            return true
        }

        public override fun hashCode(): Int {
            var result = (this.launchSource?.hashCode() ?: 0)
            result = 31 * result + (this.phoneNumber?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String {
            return "ActionGlobalToOtpHelpFragment(launchSource=${this.launchSource}, phoneNumber=${this.phoneNumber})"
        }
    }

    /**
     * Both fields default to null here, while helpCenterComposeAction always sets
     * deeplinkSubAction. A direction built with the constructor alone therefore has a null
     * deeplinkSubAction.
     */
    class ActionGlobalHelpCenterComposeFragment(
        public val deeplinkSubAction: String? = null,
        public val deeplinkSubActionValue: String? = null,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_global_helpCenterComposeFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putString("deeplinkSubAction", this.deeplinkSubAction)
                result.putString("deeplinkSubActionValue", this.deeplinkSubActionValue)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalHelpCenterComposeFragment) return false
            if (this.deeplinkSubAction != other.deeplinkSubAction) return false
            if (this.deeplinkSubActionValue != other.deeplinkSubActionValue) return false
            return true
        }

        public override fun hashCode(): Int {
            // For example, deeplinkSubAction "a" and deeplinkSubActionValue null: 97, then 31*97+0
            // = 3007.
            var result = (this.deeplinkSubAction?.hashCode() ?: 0)
            result = 31 * result + (this.deeplinkSubActionValue?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String {
            return "ActionGlobalHelpCenterComposeFragment(deeplinkSubAction=${this.deeplinkSubAction}" +
                    ", deeplinkSubActionValue=${this.deeplinkSubActionValue})"
        }
    }

    class ActionGlobalReferralCodeEntryFragment(
        public val launchSource: ReferralCodeEntryLaunchSource,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_global_referralCodeEntryFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ReferralCodeEntryLaunchSource::class.java)) {
                    // Uses the key "launch_source", which ActionGlobalShopFragment also uses for a
                    // String. Here the value is a ReferralCodeEntryLaunchSource written as
                    // Parcelable or Serializable.
                    result.putParcelable("launch_source", this.launchSource as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ReferralCodeEntryLaunchSource::class.java)) {
                    result.putSerializable("launch_source", this.launchSource as Serializable)
                } else {
                    throw UnsupportedOperationException("${ReferralCodeEntryLaunchSource::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalReferralCodeEntryFragment) return false
            if (this.launchSource != other.launchSource) return false
            return true
        }

        public override fun hashCode(): Int {
            return this.launchSource?.hashCode() ?: 0
        }

        public override fun toString(): String {
            return "ActionGlobalReferralCodeEntryFragment(launchSource=${this.launchSource})"
        }
    }

    /**
     * landingArea defaults to USE_POINTS for direct construction. The rewardsViewPagerAction
     * factory requires it explicitly.
     */
    class ActionGlobalRewardsViewPagerFragment(
        public val landingArea: RewardsLandingArea = RewardsLandingArea.USE_POINTS,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_global_rewardsViewPagerFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // This getter has no else branch. If the type allowed neither form, landingArea
                // would be left out and no exception would be thrown.
                if (Parcelable::class.java.isAssignableFrom(RewardsLandingArea::class.java)) {
                    result.putParcelable("landingArea", this.landingArea as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RewardsLandingArea::class.java)) {
                    result.putSerializable("landingArea", this.landingArea as Serializable)
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalRewardsViewPagerFragment) return false
            if (this.landingArea != other.landingArea) return false
            return true
        }

        public override fun hashCode(): Int {
            return this.landingArea?.hashCode() ?: 0
        }

        public override fun toString(): String {
            return "ActionGlobalRewardsViewPagerFragment(landingArea=${this.landingArea})"
        }
    }

    /**
     * Carries a non-null array of image URLs. Equality, hash and string form all treat it as an
     * array.
     */
    class ActionGlobalImagesViewerFragment(
        public val imageUrls: Array<String>,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_global_imagesViewerFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // The array is written whole under "imageUrls". An empty array is written as an
                // empty array.
                result.putStringArray("imageUrls", this.imageUrls)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalImagesViewerFragment) return false
            if (this.imageUrls != other.imageUrls) return false
            return true
        }

        public override fun hashCode(): Int {
            // Arrays.hashCode hashes the contents, not the array identity. For example,
            // arrayOf("a") gives 31*1+97 = 128.
            return Arrays.hashCode(this.imageUrls)
        }

        public override fun toString(): String {
            // Arrays.toString prints the elements, for example "[a, b]", instead of the array's
            // identity.
            return "ActionGlobalImagesViewerFragment(imageUrls=${Arrays.toString(this.imageUrls)})"
        }
    }

    /**
     * Carries an array of receipt id strings and a Source. Both are required, and Source must be
     * Parcelable or Serializable.
     */
    class ActionGlobalReceiptDetailFragment(
        public val receipts: Array<String>,
        public val source: Source,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_global_receiptDetailFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // receipts is written before source is checked. If the check throws, the bundle
                // with receipts already in it is discarded.
                result.putStringArray("receipts", this.receipts)
                if (Parcelable::class.java.isAssignableFrom(Source::class.java)) {
                    result.putParcelable("source", this.source as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Source::class.java)) {
                    result.putSerializable("source", this.source as Serializable)
                } else {
                    throw UnsupportedOperationException("${Source::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalReceiptDetailFragment) return false
            if (this.receipts != other.receipts) return false
            if (this.source != other.source) return false
            return true
        }

        public override fun hashCode(): Int {
            // Starts from the content hash of receipts, then folds in the source hash with the
            // factor 31.
            var result = Arrays.hashCode(this.receipts)
            result = 31 * result + (this.source?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String {
            return "ActionGlobalReceiptDetailFragment(receipts=${Arrays.toString(this.receipts)}" +
                    ", source=${this.source})"
        }
    }

    /**
     * Has no constructor parameters, and every property has a fixed initializer. All instances
     * carry the same bundle values and compare equal.
     */
    class ActionGlobalReceiptDetails : NavDirections {
        public override val actionId: Int = 0

        public val receipts: Array<RewardReceipt>? = null

        public val isPostPhysicalScan: Boolean = false

        public val isPostPelmedorScan: Boolean = false

        public val multiReceiptsIndex: Int = 0

        public val isPostDailyReward: Boolean = false

        public val isLorriTecFlow: Boolean = false

        public val deeplink: String? = null

        public val navigateToEdit: Boolean = false

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // receipts is fixed at null, so a null entry is stored under "receipts".
                // putParcelableArray accepts a null array.
                result.putParcelableArray("receipts", this.receipts)
                result.putBoolean("isPostPhysicalScan", this.isPostPhysicalScan)
                result.putBoolean("isPostPelmedorScan", this.isPostPelmedorScan)
                // The booleans and the int are written with typed puts. The destination must read
                // them with the matching getters.
                result.putInt("multiReceiptsIndex", this.multiReceiptsIndex)
                result.putBoolean("isPostDailyReward", this.isPostDailyReward)
                result.putBoolean("isLorriTecFlow", this.isLorriTecFlow)
                result.putString("deeplink", this.deeplink)
                result.putBoolean("navigateToEdit", this.navigateToEdit)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalReceiptDetails) return false
            if (this.receipts != other.receipts) return false
            if (this.isPostPhysicalScan != other.isPostPhysicalScan) return false
            if (this.isPostPelmedorScan != other.isPostPelmedorScan) return false
            if (this.multiReceiptsIndex != other.multiReceiptsIndex) return false
            if (this.isPostDailyReward != other.isPostDailyReward) return false
            if (this.isLorriTecFlow != other.isLorriTecFlow) return false
            if (this.deeplink != other.deeplink) return false
            if (this.navigateToEdit != other.navigateToEdit) return false
            return true
        }

        public override fun hashCode(): Int {
            // Arrays.hashCode returns 0 for a null array, and every later field is false, 0 or
            // null. Each step computes 31*0+0, so the hash of every instance is 0.
            var result = Arrays.hashCode(this.receipts)
            // Each boolean contributes 1 for true or 0 for false before the next multiply by 31.
            result = 31 * result + (if (this.isPostPhysicalScan) 1 else 0)
            result = 31 * result + (if (this.isPostPelmedorScan) 1 else 0)
            result = 31 * result + this.multiReceiptsIndex
            result = 31 * result + (if (this.isPostDailyReward) 1 else 0)
            result = 31 * result + (if (this.isLorriTecFlow) 1 else 0)
            result = 31 * result + (this.deeplink?.hashCode() ?: 0)
            result = 31 * result + (if (this.navigateToEdit) 1 else 0)
            return result
        }

        public override fun toString(): String {
            return "ActionGlobalReceiptDetails(receipts=${Arrays.toString(this.receipts)}" +
                    ", isPostPhysicalScan=${this.isPostPhysicalScan}, isPostPelmedorScan=${this.isPostPelmedorScan}" +
                    ", multiReceiptsIndex=${this.multiReceiptsIndex}, isPostDailyReward=${this.isPostDailyReward}" +
                    ", isLorriTecFlow=${this.isLorriTecFlow}, deeplink=${this.deeplink}" +
                    ", navigateToEdit=${this.navigateToEdit})"
        }
    }

    /**
     * Carries a non-null array of RewardReceipt and an optional offer id. The array is written as
     * a Parcelable array under "receipts".
     */
    class ToHelpCenterReceiptSelection(
        public val receipts: Array<RewardReceipt>,
        public val offerId: String?,
    ) : NavDirections {
        public override val actionId: Int = R.id.toHelpCenterReceiptSelection

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // putParcelableArray keeps the element type Parcelable, so the destination reads
                // the receipts back as a Parcelable array.
                result.putParcelableArray("receipts", this.receipts)
                result.putString("offerId", this.offerId)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ToHelpCenterReceiptSelection) return false
            if (this.receipts != other.receipts) return false
            if (this.offerId != other.offerId) return false
            return true
        }

        public override fun hashCode(): Int {
            // For example, an empty receipts array hashes to 1 through Arrays.hashCode. With
            // offerId null the result is 31*1+0 = 31.
            var result = Arrays.hashCode(this.receipts)
            result = 31 * result + (this.offerId?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String {
            return "ToHelpCenterReceiptSelection(receipts=${Arrays.toString(this.receipts)}" +
                    ", offerId=${this.offerId})"
        }
    }

    /**
     * Has no constructor parameters, and both properties are fixed at null. Every instance builds
     * the same bundle with two null string entries.
     */
    class ActionGlobalShopFragmentForStartingShoppingSession : NavDirections {
        public override val actionId: Int = 0

        public val subActionValue: String? = null

        public val subAction: String? = null

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // Both keys are always present in the bundle, each mapped to null.
                result.putString("subActionValue", this.subActionValue)
                result.putString("subAction", this.subAction)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalShopFragmentForStartingShoppingSession)
                return false
            if (this.subActionValue != other.subActionValue) return false
            if (this.subAction != other.subAction) return false
            return true
        }

        public override fun hashCode(): Int {
            // subActionValue is always null here, so it counts as 0
            var result = (this.subActionValue?.hashCode() ?: 0)
            // subAction is fixed at null as well, so the result stays 0 for every instance.
            result = 31 * result + (this.subAction?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String {
            return "ActionGlobalShopFragmentForStartingShoppingSession(subActionValue=${this.subActionValue}" +
                    ", subAction=${this.subAction})"
        }
    }

    /**
     * collectionId may be null, while collectionIdFromDeepLinkArg is required. Both are stored as
     * strings under their property names.
     */
    class ActionCollectionDetailFragment(
        public val collectionId: String?,
        public val collectionIdFromDeepLinkArg: String,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_collectionDetailFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // Neither value needs a type check, so this getter cannot throw.
                result.putString("collectionId", this.collectionId)
                result.putString("collectionIdFromDeepLinkArg", this.collectionIdFromDeepLinkArg)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionCollectionDetailFragment) return false
            if (this.collectionId != other.collectionId) return false
            if (this.collectionIdFromDeepLinkArg != other.collectionIdFromDeepLinkArg) return false
            return true
        }

        public override fun hashCode(): Int {
            var result = (this.collectionId?.hashCode() ?: 0)
            result = 31 * result + (this.collectionIdFromDeepLinkArg?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String {
            return "ActionCollectionDetailFragment(collectionId=${this.collectionId}" +
                    ", collectionIdFromDeepLinkArg=${this.collectionIdFromDeepLinkArg})"
        }
    }

    class ActionGlobalComposeGameFragment(
        public val entryPoint: DailyRewardCTAEntryPoint,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_global_composeGameFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // DailyRewardCTAEntryPoint must be Parcelable or Serializable; otherwise reading
                // arguments throws UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(DailyRewardCTAEntryPoint::class.java)) {
                    result.putParcelable("entryPoint", this.entryPoint as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DailyRewardCTAEntryPoint::class.java)) {
                    result.putSerializable("entryPoint", this.entryPoint as Serializable)
                } else {
                    throw UnsupportedOperationException("${DailyRewardCTAEntryPoint::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalComposeGameFragment) return false
            if (this.entryPoint != other.entryPoint) return false
            return true
        }

        public override fun hashCode(): Int {
            return this.entryPoint?.hashCode() ?: 0
        }

        public override fun toString(): String {
            return "ActionGlobalComposeGameFragment(entryPoint=${this.entryPoint})"
        }
    }

    /**
     * Both fields have defaults, so ActionGlobalDiscoverFragment() is a complete direction with
     * false and null.
     */
    class ActionGlobalDiscoverFragment(
        public val shouldUseLikedDisplayMode: Boolean = false,
        public val deeplink: String? = null,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_discoverFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // The flag is written with putBoolean. The destination must read it as a boolean
                // under "shouldUseLikedDisplayMode".
                result.putBoolean("shouldUseLikedDisplayMode", this.shouldUseLikedDisplayMode)
                result.putString("deeplink", this.deeplink)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalDiscoverFragment) return false
            if (this.shouldUseLikedDisplayMode != other.shouldUseLikedDisplayMode) return false
            if (this.deeplink != other.deeplink) return false
            return true
        }

        public override fun hashCode(): Int {
            // The boolean starts the hash as 1 or 0. For example, true with a null deeplink gives
            // 31*1+0 = 31.
            var result = if (this.shouldUseLikedDisplayMode) 1 else 0
            result = 31 * result + (this.deeplink?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String {
            return "ActionGlobalDiscoverFragment(shouldUseLikedDisplayMode=" +
                    "${this.shouldUseLikedDisplayMode}, deeplink=${this.deeplink})"
        }
    }

    /**
     * All three fields have defaults. brandId defaults to "-1", not null, so leaving it out
     * differs from passing null.
     */
    class ActionGlobalDiscoverBrandDetailFragment(
        public val brandName: String = "",
        public val deeplink: String? = null,
        public val brandId: String? = "-1",
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_global_discoverBrandDetailFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // All three are plain strings, so this getter cannot throw. A null brandId is
                // stored as a null entry.
                result.putString("brandName", this.brandName)
                result.putString("deeplink", this.deeplink)
                result.putString("brandId", this.brandId)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalDiscoverBrandDetailFragment) return false
            if (this.brandName != other.brandName) return false
            if (this.deeplink != other.deeplink) return false
            if (this.brandId != other.brandId) return false
            return true
        }

        public override fun hashCode(): Int {
            // For example, brandName "a", deeplink null and brandId null: 97, then 31*97 = 3007,
            // then 31*3007 = 93217.
            var result = (this.brandName?.hashCode() ?: 0)
            result = 31 * result + (this.deeplink?.hashCode() ?: 0)
            result = 31 * result + (this.brandId?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String {
            return "ActionGlobalDiscoverBrandDetailFragment(brandName=${this.brandName}" +
                    ", deeplink=${this.deeplink}, brandId=${this.brandId})"
        }
    }

    /**
     * sortMode defaults to null. The constructor with no arguments, lorriTecEmptyAction and
     * lorriTecAction(null) all produce equal objects.
     */
    class ActionGlobalLorriTecFragment(
        public val sortMode: String? = null,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_lorriTecFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putString("sortMode", this.sortMode)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalLorriTecFragment) return false
            if (this.sortMode != other.sortMode) return false
            return true
        }

        public override fun hashCode(): Int {
            return this.sortMode?.hashCode() ?: 0
        }

        public override fun toString(): String {
            return "ActionGlobalLorriTecFragment(sortMode=${this.sortMode})"
        }
    }

    /**
     * Has no constructor parameters. sectionId, sectionName and entryPoint are fixed at 0, null
     * and null for every instance.
     */
    class ActionGlobalHelpCenterArticlesListFragment : NavDirections {
        public override val actionId: Int = 0

        public val sectionId: Long = 0

        public val sectionName: String? = null

        public val entryPoint: FAQEntryPoint? = null

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // sectionName is written before sectionId, but the order does not matter because
                // the bundle is read by key.
                result.putString("sectionName", this.sectionName)
                result.putLong("sectionId", this.sectionId)
                // Even though entryPoint is always null, the type check still runs. If
                // FAQEntryPoint allowed neither form, the getter would throw.
                if (Parcelable::class.java.isAssignableFrom(FAQEntryPoint::class.java)) {
                    result.putParcelable("entryPoint", this.entryPoint as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(FAQEntryPoint::class.java)) {
                    result.putSerializable("entryPoint", this.entryPoint as Serializable?)
                } else {
                    throw UnsupportedOperationException("${FAQEntryPoint::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalHelpCenterArticlesListFragment) return false
            if (this.sectionId != other.sectionId) return false
            if (this.entryPoint != other.entryPoint) return false
            if (this.sectionName != other.sectionName) return false
            return true
        }

        public override fun hashCode(): Int {
            // sectionId 0 hashes to 0. With entryPoint and sectionName also null, the whole hash
            // is 0 for every instance.
            var result = (this.sectionId?.hashCode() ?: 0)
            // entryPoint is always null here, so it counts as 0
            result = 31 * result + (this.entryPoint?.hashCode() ?: 0)
            result = 31 * result + (this.sectionName?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String {
            return "ActionGlobalHelpCenterArticlesListFragment(sectionId=${this.sectionId}" +
                    ", entryPoint=${this.entryPoint}, sectionName=${this.sectionName})"
        }
    }

    /**
     * Both values are required, and both must be Parcelable or Serializable, or the arguments
     * getter throws.
     */
    class ActionGlobalPersonalRecordFragment(
        public val trophyPageData: PersonalRecordTrophyPage,
        public val source: PersonalRecordLaunchSource,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_global_personal_record_fragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // trophyPageData is checked and written first. If this check throws, the source
                // check below never runs.
                if (Parcelable::class.java.isAssignableFrom(PersonalRecordTrophyPage::class.java)) {
                    result.putParcelable("trophyPageData", this.trophyPageData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PersonalRecordTrophyPage::class.java)) {
                    result.putSerializable("trophyPageData", this.trophyPageData as Serializable)
                } else {
                    throw UnsupportedOperationException("${PersonalRecordTrophyPage::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // This check is separate from the one above. Failing here discards a bundle that
                // already holds trophyPageData.
                if (Parcelable::class.java.isAssignableFrom(PersonalRecordLaunchSource::class.java)) {
                    result.putParcelable("source", this.source as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PersonalRecordLaunchSource::class.java)) {
                    result.putSerializable("source", this.source as Serializable)
                } else {
                    throw UnsupportedOperationException("${PersonalRecordLaunchSource::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalPersonalRecordFragment) return false
            if (this.trophyPageData != other.trophyPageData) return false
            if (this.source != other.source) return false
            return true
        }

        public override fun hashCode(): Int {
            var result = (this.trophyPageData?.hashCode() ?: 0)
            result = 31 * result + (this.source?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String {
            return "ActionGlobalPersonalRecordFragment(trophyPageData=${this.trophyPageData}" +
                    ", source=${this.source})"
        }
    }

    /**
     * videoId is required and mediaId may be null. Both are stored as plain strings, so building
     * the arguments cannot throw.
     */
    class ActionGlobalVideoAdsFragment(
        public val videoId: String,
        public val mediaId: String?,
    ) : NavDirections {
        public override val actionId: Int = R.id.action_global_video_ads_fragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putString("videoId", this.videoId)
                result.putString("mediaId", this.mediaId)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalVideoAdsFragment) return false
            if (this.videoId != other.videoId) return false
            if (this.mediaId != other.mediaId) return false
            return true
        }

        public override fun hashCode(): Int {
            // For example, videoId "a" and mediaId null: 97, then 31*97+0 = 3007.
            var result = (this.videoId?.hashCode() ?: 0)
            result = 31 * result + (this.mediaId?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String {
            return "ActionGlobalVideoAdsFragment(videoId=${this.videoId}, mediaId=${this.mediaId})"
        }
    }

    /**
     * isDeepLink defaults to false, the same as the dalnoVelPlayerAction default, so both ways of
     * building the object agree.
     */
    class ActionGlobalDalnoVelPlayerFragment(
        public val topicId: String,
        public val isDeepLink: Boolean = false,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_global_dalnoVelPlayerFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putString("topicId", this.topicId)
                // The flag is written with putBoolean. The destination must read it as a boolean
                // under "isDeepLink".
                result.putBoolean("isDeepLink", this.isDeepLink)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalDalnoVelPlayerFragment) return false
            if (this.topicId != other.topicId) return false
            if (this.isDeepLink != other.isDeepLink) return false
            return true
        }

        public override fun hashCode(): Int {
            var result = (this.topicId?.hashCode() ?: 0)
            // For example, topicId "a" and isDeepLink true: 97, then 31*97+1 = 3008. With
            // isDeepLink false the result is 3007.
            result = 31 * result + (if (this.isDeepLink) 1 else 0)
            return result
        }

        public override fun toString(): String {
            return "ActionGlobalDalnoVelPlayerFragment(topicId=${this.topicId}, isDeepLink=${this.isDeepLink})"
        }
    }

    class ActionGlobalClubsBrandsFragment(
        public val clubId: String,
        public val entryPointLocation: String,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_global_clubsBrandsFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // Both values are required strings, stored under their property names. This getter
                // cannot throw.
                result.putString("clubId", this.clubId)
                result.putString("entryPointLocation", this.entryPointLocation)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalClubsBrandsFragment) return false
            if (this.clubId != other.clubId) return false
            if (this.entryPointLocation != other.entryPointLocation) return false
            return true
        }

        public override fun hashCode(): Int {
            var result = (this.clubId?.hashCode() ?: 0)
            result = 31 * result + (this.entryPointLocation?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String {
            return "ActionGlobalClubsBrandsFragment(clubId=${this.clubId}, entryPointLocation=" +
                    "${this.entryPointLocation})"
        }
    }

    class ActionGlobalClubsSettingsFragment(
        public val clubId: String,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_global_clubsSettingsFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // clubId is the only value, so the bundle has a single string entry.
                result.putString("clubId", this.clubId)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalClubsSettingsFragment) return false
            if (this.clubId != other.clubId) return false
            return true
        }

        public override fun hashCode(): Int {
            return this.clubId?.hashCode() ?: 0
        }

        public override fun toString(): String {
            return "ActionGlobalClubsSettingsFragment(clubId=${this.clubId})"
        }
    }

    /**
     * Four values are required, but postSignupTabId may be null. postSignupNavigation is the only
     * one that needs a Parcelable or Serializable check.
     */
    class ActionGlobalClubsSignupFragment(
        public val clubId: String,
        public val entryPointLocation: String,
        public val postSignupTabId: String?,
        public val postSignupNavigation: ClubsPostSignupNavDestinations,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_global_clubsSignupFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                result.putString("clubId", this.clubId)
                result.putString("entryPointLocation", this.entryPointLocation)
                // This getter has no else branch. If ClubsPostSignupNavDestinations allowed
                // neither form, postSignupNavigation would be left out and no error would be
                // raised.
                if (Parcelable::class.java.isAssignableFrom(ClubsPostSignupNavDestinations::class.java)) {
                    result.putParcelable("postSignupNavigation", this.postSignupNavigation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ClubsPostSignupNavDestinations::class.java)) {
                    result.putSerializable("postSignupNavigation", this.postSignupNavigation as Serializable)
                }
                // postSignupTabId is written after the type check but does not depend on it, so it
                // is always in the bundle.
                result.putString("postSignupTabId", this.postSignupTabId)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalClubsSignupFragment) return false
            if (this.clubId != other.clubId) return false
            if (this.entryPointLocation != other.entryPointLocation) return false
            if (this.postSignupTabId != other.postSignupTabId) return false
            if (this.postSignupNavigation != other.postSignupNavigation) return false
            return true
        }

        public override fun hashCode(): Int {
            // The hash follows constructor order: clubId, entryPointLocation, postSignupTabId,
            // postSignupNavigation. This is not the order the bundle is written in.
            var result = (this.clubId?.hashCode() ?: 0)
            result = 31 * result + (this.entryPointLocation?.hashCode() ?: 0)
            result = 31 * result + (this.postSignupTabId?.hashCode() ?: 0)
            result = 31 * result + (this.postSignupNavigation?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String {
            return "ActionGlobalClubsSignupFragment(clubId=${this.clubId}, entryPointLocation=" +
                    "${this.entryPointLocation}, postSignupTabId=${this.postSignupTabId}" +
                    ", postSignupNavigation=${this.postSignupNavigation})"
        }
    }

    /**
     * clubId and entryPointLocation are required strings, and deeplink and tabId may be null. All
     * four are stored as plain strings.
     */
    class ActionGlobalClubsLandingFragment(
        public val clubId: String,
        public val deeplink: String?,
        public val entryPointLocation: String,
        public val tabId: String?,
    ) : NavDirections {
        public override val actionId: Int =
            R.id.action_global_clubsLandingFragment

        public override val arguments: Bundle
            @SuppressWarnings("CheckResult")
            get() {
                val result = Bundle()
                // Every value is a string, so this getter cannot throw. Null deeplink and tabId
                // are stored as null entries.
                result.putString("clubId", this.clubId)
                result.putString("deeplink", this.deeplink)
                result.putString("entryPointLocation", this.entryPointLocation)
                result.putString("tabId", this.tabId)
                return result
            }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || other !is ActionGlobalClubsLandingFragment) return false
            if (this.clubId != other.clubId) return false
            if (this.deeplink != other.deeplink) return false
            if (this.entryPointLocation != other.entryPointLocation) return false
            if (this.tabId != other.tabId) return false
            return true
        }

        public override fun hashCode(): Int {
            // For example, clubId "a" with deeplink, entryPointLocation "b" and tabId null: 97,
            // 3007, 31*3007+98 = 93315, then 31*93315 = 2892765.
            var result = (this.clubId?.hashCode() ?: 0)
            result = 31 * result + (this.deeplink?.hashCode() ?: 0)
            result = 31 * result + (this.entryPointLocation?.hashCode() ?: 0)
            result = 31 * result + (this.tabId?.hashCode() ?: 0)
            return result
        }

        public override fun toString(): String {
            return "ActionGlobalClubsLandingFragment(clubId=${this.clubId}, deeplink=${this.deeplink}" +
                    ", entryPointLocation=${this.entryPointLocation}, tabId=${this.tabId})"
        }
    }
}

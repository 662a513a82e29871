package app.di2

import a1.l2_2
import achievements.AchievementStatus
import actions.ActionRequirementType
import actions.UrgencyIcon
import activity.ActivityCategory
import activity.IconType
import activity.NavigationHint
import activity.ReactionType
import adapters.NullSafeAdapterFactory
import ads.AdRedirectDestination
import app.offers6.BenefitType
import cards.CardBodyType
import cards.CardSize
import cards.ProfileScope
import offers.Carousel.CarouselLayout
import clubbrands.ClubsAllBrandsInfo
import clubheaders.ClubsHeaderInfo
import zalrenex.ClubsSignUpPrompt
import clubtabs.ClubsTabContentInfo
import clubtabs.OfferFilterType
import com.eldatra.data.receipt.api.utils.MutableSetMissingFieldsAdapter
import com.eldatra.renmetor.data.impl.network.adapters.RenmeTorTierAdapter
import com.eldatra.receiptdetail.data.impl.network.models.NexusConfigWebsocketEvent.EligibilityStatus
import com.eldatra.serialization.FiniteDoubleAdapter
import com.eldatra.serialization.FiniteFloatAdapter
import com.eldatra.serialization.FloatToIntAdapter
import com.eldatra.serialization.HttpUrlAdapter
import com.eldatra.serialization.LocalDateTimeAdapter
import com.eldatra.serialization.MoshiDateTimeAdapter
import com.eldatra.serialization.MoshiLocalDateTimeAdapter
import com.eldatra.serialization.MutableListIntAdapter
import com.eldatra.serialization.NullableBooleanAdapter
import com.eldatra.serialization.NullableDoubleAdapter
import com.eldatra.serialization.NullableFloatAdapter
import com.eldatra.serialization.NullableIntAdapter
import com.eldatra.serialization.NullableJsonObjectAdapter
import com.eldatra.serialization.StringToBooleanAdapter
import com.eldatra.serialization.ZonedDateTimeAdapter
import com.eldatra.serialization.dynamiccelebration.DynamicCelebrationAdapter
import com.eldatra.user.data.api.models.UpdateDemographicsLaunchSourceToString
import com.eldatra.user.data.api.models.User
import com.eldatra.user.data.api.models.User.Gender
import com.eldatra.user.data.api.models.User.SignUpSource
import com.lanlevan.lanlevan.clubs.models.clubsViewAllBrands.ClubsAllBrandsGridItemsInfo
import com.lanlevan.lanlevan.clubs.models.clubsViewAllBrands.ClubsAllBrandsHeaderInfo
import com.lanlevan.lanlevan.clubs.models.landing.response.headers.ClubsImageHeaderInfo
import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.ClubsTabBrandsInfo
import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.ClubsTabExternalContentInfo
import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.ClubsTabHeaderInfo
import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.ClubsTabMilestoneInfo
import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.ClubsTabOfferInfo
import com.lanlevan.lanlevan.clubs.models.landing.response.tabs.ClubsTabReceiptInfo
import com.lanlevan.lanlevan.clubs.models.signup.response.ClubsCalendarPrompt
import com.lanlevan.lanlevan.clubs.models.signup.response.ClubsCheckboxPrompt
import com.lanlevan.lanlevan.fetchlib.data.deserializer.CollectionSafeAdapter
import com.lanlevan.lanlevan.fetchlib.data.deserializer.ColorAdapter
import com.lanlevan.lanlevan.fetchlib.data.deserializer.MoshiAuthTokenAdapter
import com.lanlevan.lanlevan.fetchlib.data.deserializer.PhoneVerificationStatusAdapter
import com.lanlevan.lanlevan.marketing_comms.models.InboxNotificationSourceAdapter
import com.lanlevan.lanlevan.phoneverification.data.network.adapter.NetworkDuplicateErrorAdapter
import content.ContentState
import app.discover.ui.OfferFilter
import app.infra.ErrorReporter
import galsavex.FriendsConnectionStatus2
import offers.ui.IconStyle
import leaderboard.LeaderboardRange
import leaderboard.LeaderboardScope
import leaderboard.LeaderboardType
import org.mozilla.geckoview.k_2
import payments.PaymentMethod
import processing.ProgressStatus
import receipts.DashboardAction
import receipts.ReceiptStatus
import receipts.RejectedReason
import app.offer.reaction.ReceiptType
import redemption.ClaimState
import redemption.DeliveryStatus
import redemption.OfferStatus
import redemption.RedemptionState
import referrals.NetworkReferralStatus
import s01.a_2
import s01.c_2
import app.pendingresult.StickerStyle
import java.util.Collections

class MoshiBuilderProvider : dagger.internal.Factory<com.squareup.moshi.Moshi.Builder> {
    companion object {
        /**
         * Adapters are added in order, and an earlier adapter takes precedence over a later one
         * for the same type.
         */
        fun provideMoshiBuilder(errorHandlingUtils: ErrorReporter): com.squareup.moshi.Moshi.Builder {
            val builder = com.squareup.moshi.Moshi.Builder()
            builder.b(MoshiLocalDateTimeAdapter())
            builder.b(MoshiDateTimeAdapter())
            builder.b(MoshiAuthTokenAdapter())
            builder.b(NullableIntAdapter())
            builder.b(NullableFloatAdapter())
            builder.b(NullableDoubleAdapter())
            builder.b(NullableBooleanAdapter())
            builder.b(FloatToIntAdapter())
            builder.b(FiniteFloatAdapter())
            // Null-safe factory is added after the nullable and finite number adapters, so those
            // take precedence for their types.
            builder.c(
                NullSafeAdapterFactory()
            )
            builder.b(HttpUrlAdapter())
            builder.b(PhoneVerificationStatusAdapter())
            // Each enum adapter maps an unknown JSON value to the given fallback, so a new server
            // value does not fail parsing. For example an unrecognised gender becomes
            // PREFER_NOT_TO_SAY.
            builder.a(
                Gender::class.java,
                a_2.h(Gender::class.java)
                    .i(User.Gender.PREFER_NOT_TO_SAY)
                    .e()
            )
            builder.a(
                ProfileScope::class.java,
                a_2.h(ProfileScope::class.java)
                    .i(ProfileScope.UNKNOWN)
                    .e()
            )
            builder.a(
                BenefitType::class.java,
                a_2.h(BenefitType::class.java)
                    .i(BenefitType.UNKNOWN)
                    .e()
            )
            builder.a(
                UrgencyIcon::class.java,
                a_2.h(UrgencyIcon::class.java)
                    .i(UrgencyIcon.NONE)
                    .e()
            )
            builder.a(
                ActionRequirementType::class.java,
                a_2.h(ActionRequirementType::class.java)
                    .i(ActionRequirementType.UNKNOWN)
                    .e()
            )
            builder.a(
                DashboardAction::class.java,
                a_2.h(DashboardAction::class.java)
                    .i(DashboardAction.UNKNOWN)
                    .e()
            )
            builder.b(MutableListIntAdapter())
            builder.b(StringToBooleanAdapter())
            builder.a(
                IconType::class.java,
                a_2.h(IconType::class.java)
                    .i(IconType.UNKNOWN)
                    .e()
            )
            builder.a(
                ActivityCategory::class.java,
                a_2.h(ActivityCategory::class.java)
                    .i(ActivityCategory.UNKNOWN)
                    .e()
            )
            builder.a(
                NavigationHint::class.java,
                a_2.h(NavigationHint::class.java)
                    .i(NavigationHint.UNKNOWN)
                    .e()
            )
            builder.a(
                CardBodyType::class.java,
                a_2.h(CardBodyType::class.java)
                    .i(CardBodyType.UNKNOWN)
                    .e()
            )
            builder.a(
                CardSize::class.java,
                a_2.h(CardSize::class.java)
                    .i(CardSize.UNKNOWN)
                    .e()
            )
            builder.a(
                ReactionType::class.java,
                a_2.h(ReactionType::class.java)
                    .i(ReactionType.UNKNOWN)
                    .e()
            )
            builder.a(
                LeaderboardScope::class.java,
                a_2.h(LeaderboardScope::class.java)
                    .i(LeaderboardScope.UNKNOWN)
                    .e()
            )
            builder.a(
                LeaderboardRange::class.java,
                a_2.h(LeaderboardRange::class.java)
                    .i(LeaderboardRange.UNKNOWN)
                    .e()
            )
            builder.a(
                LeaderboardType::class.java,
                a_2.h(LeaderboardType::class.java)
                    .i(LeaderboardType.UNKNOWN)
                    .e()
            )
            // Unknown progress values fall back to PROCESSING rather than an unknown value.
            builder.a(
                ProgressStatus::class.java,
                a_2.h(ProgressStatus::class.java)
                    .i(ProgressStatus.PROCESSING)
                    .e()
            )
            builder.a(
                AchievementStatus::class.java,
                a_2.h(AchievementStatus::class.java)
                    .i(AchievementStatus.UNKNOWN)
                    .e()
            )
            builder.a(
                ContentState::class.java,
                a_2.h(ContentState::class.java)
                    .i(ContentState.Unknown)
                    .e()
            )
            builder.b(FiniteDoubleAdapter())
            builder.b(InboxNotificationSourceAdapter())
            builder.a(
                OfferFilter::class.java,
                a_2.h(OfferFilter::class.java)
                    .i(OfferFilter.NONE).e()
            )
            // Each label may be registered only once
            val signUpLabels = Collections.emptyList<String>()
            val signUpSubtypes = Collections.emptyList<String>()
            if (signUpLabels.contains("CALENDAR_INPUT")) {
                throw IllegalArgumentException("Labels must be unique.")
            }
            // The "dataType" field selects the prompt subtype: "CALENDAR_INPUT" or
            // "CHECKBOX_INPUT".
            builder.c(
                c_2(
                    ClubsSignUpPrompt::class.java,
                    "dataType",
                    l2_2.d(
                        "CALENDAR_INPUT",
                        signUpLabels
                    ),
                    k_2.a(
                        ClubsCalendarPrompt::class.java,
                        signUpSubtypes
                    ),
                    null
                ).c(
                    ClubsCheckboxPrompt::class.java,
                    "CHECKBOX_INPUT"
                ).b(
                    null
                )
            )
            builder.a(
                AdRedirectDestination::class.java,
                a_2.h(AdRedirectDestination::class.java)
                    .i(AdRedirectDestination.NONE)
                    .e()
            )
            builder.a(
                OfferFilterType::class.java,
                a_2.h(OfferFilterType::class.java)
                    .i(OfferFilterType.NONE)
                    .e()
            )
            val headerLabels = Collections.emptyList<String>()
            val headerSubtypes = Collections.emptyList<String>()
            if (headerLabels.contains("IMAGE")) {
                throw IllegalArgumentException("Labels must be unique.")
            }
            // The "type" field selects the header subtype; only "IMAGE" is registered.
            builder.c(
                c_2(
                    ClubsHeaderInfo::class.java,
                    "type",
                    l2_2.d("IMAGE", headerLabels),
                    k_2.a(
                        ClubsImageHeaderInfo::class.java,
                        headerSubtypes
                    ),
                    null
                ).b(
                    null
                )
            )
            val tabLabels = Collections.emptyList<String>()
            val tabSubtypes = Collections.emptyList<String>()
            if (tabLabels.contains("HEADER")) {
                throw IllegalArgumentException("Labels must be unique.")
            }
            // Tab content is chosen by "type"; each of the six labels maps to one class and must
            // stay unique.
            builder.c(
                c_2(
                    ClubsTabContentInfo::class.java,
                    "type",
                    l2_2.d("HEADER", tabLabels),
                    k_2.a(
                        ClubsTabHeaderInfo::class.java,
                        tabSubtypes
                    ),
                    null
                ).c(
                    ClubsTabBrandsInfo::class.java,
                    "BRANDS"
                ).c(
                    ClubsTabOfferInfo::class.java,
                    "OFFER"
                ).c(
                    ClubsTabExternalContentInfo::class.java,
                    "EXTERNAL_CONTENT"
                ).c(
                    ClubsTabMilestoneInfo::class.java,
                    "MILESTONE"
                ).c(
                    ClubsTabReceiptInfo::class.java,
                    "RECEIPT"
                ).b(null)
            )
            val allBrandsLabels = Collections.emptyList<String>()
            val allBrandsSubtypes = Collections.emptyList<String>()
            if (allBrandsLabels.contains("HEADER")) {
                throw IllegalArgumentException("Labels must be unique.")
            }
            // All-brands items use "HEADER" and "BRANDS"; the same labels are reused by tab
            // content, which is allowed because the base types differ.
            builder.c(
                c_2(
                    ClubsAllBrandsInfo::class.java,
                    "type",
                    l2_2.d("HEADER", allBrandsLabels),
                    k_2.a(
                        ClubsAllBrandsHeaderInfo::class.java,
                        allBrandsSubtypes
                    ),
                    null
                ).c(
                    ClubsAllBrandsGridItemsInfo::class.java,
                    "BRANDS"
                ).b(null)
            )
            builder.b(DynamicCelebrationAdapter())
            builder.b(ZonedDateTimeAdapter())
            builder.b(LocalDateTimeAdapter())
            // The collection factory reports element errors through the error reporter.
            builder.c(
                CollectionSafeAdapter(
                    errorHandlingUtils
                )
            )
            builder.a(
                PaymentMethod::class.java,
                a_2.h(PaymentMethod::class.java)
                    .i(PaymentMethod.UNKNOWN)
                    .e()
            )
            builder.a(
                SignUpSource::class.java,
                a_2.h(SignUpSource::class.java)
                    .i(User.SignUpSource.UNKNOWN)
                    .e()
            )
            builder.b(NetworkDuplicateErrorAdapter())
            builder.b(ColorAdapter())
            builder.b(MutableSetMissingFieldsAdapter())
            // Unknown receipt status values become null, so fields of this type must be nullable.
            builder.a(
                ReceiptStatus::class.java,
                a_2.h(ReceiptStatus::class.java)
                    .i(null)
                    .e()
            )
            // Unknown rejected reasons become OTHER.
            builder.a(
                RejectedReason::class.java,
                a_2.h(RejectedReason::class.java)
                    .i(RejectedReason.OTHER)
                    .e()
            )
            builder.a(
                ReceiptType::class.java,
                a_2.h(ReceiptType::class.java)
                    .i(ReceiptType.NONE)
                    .e()
            )
            builder.b(UpdateDemographicsLaunchSourceToString())
            builder.a(
                IconStyle::class.java,
                a_2.h(IconStyle::class.java)
                    .i(IconStyle.DEFAULT).e()
            )
            builder.b(RenmeTorTierAdapter())
            builder.b(NullableJsonObjectAdapter())
            // Unknown friend connection values become NEW.
            builder.a(
                FriendsConnectionStatus2::class.java,
                a_2.h(FriendsConnectionStatus2::class.java)
                    .i(FriendsConnectionStatus2.NEW).e()
            )
            builder.a(
                DeliveryStatus::class.java,
                a_2.h(DeliveryStatus::class.java)
                    .i(DeliveryStatus.UNKNOWN).e()
            )
            builder.a(
                OfferStatus::class.java,
                a_2.h(OfferStatus::class.java)
                    .i(OfferStatus.UNKNOWN).e()
            )
            builder.a(
                ClaimState::class.java,
                a_2.h(ClaimState::class.java)
                    .i(ClaimState.UNKNOWN).e()
            )
            builder.a(
                RedemptionState::class.java,
                a_2.h(RedemptionState::class.java)
                    .i(RedemptionState.UNKNOWN).e()
            )
            // This adapter is registered without the e() call used by the other enum adapters.
            builder.a(
                NetworkReferralStatus::class.java,
                a_2.h(NetworkReferralStatus::class.java)
                    .i(null)
            )
            // Unknown eligibility values fall back to STANDBY.
            builder.a(
                EligibilityStatus::class.java,
                a_2.h(EligibilityStatus::class.java)
                    .i(EligibilityStatus.STANDBY).e()
            )
            // Unknown sticker styles and carousel layouts become null.
            builder.a(
                StickerStyle::class.java,
                a_2.h(StickerStyle::class.java)
                    .i(null).e()
            )
            builder.a(
                CarouselLayout::class.java,
                a_2.h(CarouselLayout::class.java)
                    .i(null).e()
            )
            // The builder is returned unbuilt so other providers, like the socket client, can
            // still add factories.
            return builder
        }
    }
}

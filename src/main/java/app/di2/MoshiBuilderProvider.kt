/*
 * Assembles a Moshi.Builder preloaded with the app's JSON adapters: custom adapters for dates,
 * nullable and finite numbers, lists and app models, and enum adapters that turn unrecognized
 * names into a fallback constant or null. It also adds polymorphic factories that choose a Clubs
 * model subtype from a discriminator field. The builder is returned without build(), so a caller
 * can still add factories before building. Moshi consults added adapters in the order they were
 * added, ahead of its built-in ones, so registration order decides which adapter wins when two can
 * handle the same type.
 */
package app.di2

import achievements.AchievementStatus
import requirements.ActionRequirementType
import offers.UrgencyIcon
import activity.ActivityCategory
import app.feedtypes.IconType
import com.lanlevan.lanlevan.models.friends.NavigationHint
import rx.ReactionType
import adapters.NullSafeAdapterFactory
import ads.AdRedirectDestination
import app.offers6.BenefitType
import cards.CardBodyType
import cards.CardSize
import com.lanlevan.lanlevan.models.user.ProfileScope
import app.carousel.CarouselConfig.CarouselLayout
import clubbrands.ClubsAllBrandsInfo
import clubs.header.ClubsHeaderInfo
import signupprompt.ClubsSignupPrompt as ClubsSignUpPrompt
import clubtabs.ClubsTabContentInfo
import clubtabs.OfferFilterType
import com.eldatra.data.receipt.api.utils.MutableSetMissingFieldsAdapter
import com.eldatra.renmetor.data.impl.network.adapters.RenmeTorTierAdapter
import com.eldatra.receiptdetail.data.impl.network.models.NexusConfigWebsocketEvent.EligibilityStatus
import com.eldatra.serialization.FiniteDoubleAdapter
import com.eldatra.serialization.FiniteFloatAdapter
import com.eldatra.serialization.FloatToIntAdapter
import com.eldatra.serialization.HttpUrlAdapter
import com.eldatra.serialization.JsonElementAdapter
import com.eldatra.serialization.LongIntPairAdapter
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
import com.lanlevan.lanlevan.core.remoteconfig.RemoteConfigAdapter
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
import com.lanlevan.lanlevan.fetchlib.data.deserializer.MoshiCheckListTaskConfigAdapter
import com.lanlevan.lanlevan.fetchlib.data.deserializer.MoshiUserChecklistTaskProgressTypeAdapter
import com.lanlevan.lanlevan.fetchlib.data.deserializer.MutableListAmazonProductAdapter
import com.lanlevan.lanlevan.fetchlib.data.deserializer.MutableListAmazonProductRequestInfoAdapter
import com.lanlevan.lanlevan.fetchlib.data.deserializer.MutableListIntAdapter as FetchlibMutableListIntAdapter
import com.lanlevan.lanlevan.fetchlib.data.deserializer.NullableIntAdapter as FetchlibNullableIntAdapter
import com.lanlevan.lanlevan.fetchlib.data.deserializer.ColorAdapter
import com.lanlevan.lanlevan.fetchlib.data.deserializer.MoshiAuthTokenAdapter
import com.lanlevan.lanlevan.fetchlib.data.deserializer.PhoneVerificationStatusAdapter
import com.lanlevan.lanlevan.marketing_comms.models.InboxNotificationSourceAdapter
import com.lanlevan.lanlevan.phoneverification.data.network.adapter.NetworkDuplicateErrorAdapter
import content.ContentState
import com.lanlevan.lanlevan.discover.models.SortMode
import app.infra.ErrorReporter
import galsavex.FriendsConnectionStatus2
import offers.ui.IconStyle
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardFrequency
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardParticipantScope
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardType
import payments.PaymentMethod
import processing.ProgressStatus
import dashboard.DashboardAction
import com.lanlevan.lanlevan.models.receipt.ReceiptStatus
import com.lanlevan.lanlevan.models.receipt.RejectedReason
import app.offer.reaction.ReceiptType
import redemption.ClaimState
import redemption.DeliveryStatus
import redemption.OfferStatus
import redemption.RedemptionState
import network.NetworkReferralStatus
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import app.pendingresult.StickerStyle
import java.util.Collections

class MoshiBuilderProvider {
    companion object {
        /**
         * Creates a fresh Builder on every call, so callers that add to one result do not change
         * another.
         */
        fun provideMoshiBuilder(errorHandlingUtils: ErrorReporter): com.squareup.moshi.Moshi.Builder {
            val builder = com.squareup.moshi.Moshi.Builder()
            // If MoshiLocalDateTimeAdapter and the LocalDateTimeAdapter added near the end both
            // accept the same type, this earlier registration is the one Moshi uses, because
            // lookup stops at the first adapter that accepts a type.
            builder.add(MoshiLocalDateTimeAdapter())
            builder.add(MoshiDateTimeAdapter())
            builder.add(MoshiAuthTokenAdapter())
            // Two classes named NullableIntAdapter are registered, this one and the fetchlib one
            // imported as FetchlibNullableIntAdapter; wherever both accept the same type, this
            // first one takes effect and the second is never reached for it.
            builder.add(NullableIntAdapter())
            builder.add(FetchlibNullableIntAdapter())
            builder.add(NullableFloatAdapter())
            builder.add(NullableDoubleAdapter())
            builder.add(NullableBooleanAdapter())
            builder.add(FloatToIntAdapter())
            builder.add(FiniteFloatAdapter())
            // Added after the nullable primitive adapters above, so those are asked first for any
            // type both can handle.
            builder.add(
                NullSafeAdapterFactory()
            )
            builder.add(HttpUrlAdapter())
            builder.add(LongIntPairAdapter())
            builder.add(PhoneVerificationStatusAdapter())
            // Each EnumJsonAdapter decodes a JSON string matching a constant's name, or its @Json
            // name, to that constant; any other string, such as "X" for Gender, is skipped and
            // read as the fallback, here PREFER_NOT_TO_SAY. The fallback applies only to string
            // tokens, so a number in this field still throws JsonDataException. nullSafe() lets a
            // JSON null read as null and a null value be written, both of which the bare adapter
            // rejects.
            builder.add(
                Gender::class.java,
                EnumJsonAdapter.create(Gender::class.java)
                    .withUnknownFallback(User.Gender.PREFER_NOT_TO_SAY)
                    .nullSafe()
            )
            // add(Type, JsonAdapter) binds the adapter to exactly this class, so every enum needs
            // its own registration; ProfileScope strings outside its constants read as UNKNOWN.
            builder.add(
                ProfileScope::class.java,
                EnumJsonAdapter.create(ProfileScope::class.java)
                    .withUnknownFallback(ProfileScope.UNKNOWN)
                    .nullSafe()
            )
            builder.add(
                BenefitType::class.java,
                EnumJsonAdapter.create(BenefitType::class.java)
                    .withUnknownFallback(BenefitType.UNKNOWN)
                    .nullSafe()
            )
            // Unrecognized icon names read as UrgencyIcon.NONE, the same value a payload that
            // really says NONE produces.
            builder.add(
                UrgencyIcon::class.java,
                EnumJsonAdapter.create(UrgencyIcon::class.java)
                    .withUnknownFallback(UrgencyIcon.NONE)
                    .nullSafe()
            )
            builder.add(
                ActionRequirementType::class.java,
                EnumJsonAdapter.create(ActionRequirementType::class.java)
                    .withUnknownFallback(ActionRequirementType.UNKNOWN)
                    .nullSafe()
            )
            builder.add(
                DashboardAction::class.java,
                EnumJsonAdapter.create(DashboardAction::class.java)
                    .withUnknownFallback(DashboardAction.UNKNOWN)
                    .nullSafe()
            )
            // A second pair of same-named classes: this MutableListIntAdapter and the fetchlib one
            // aliased as FetchlibMutableListIntAdapter on the next line; the first registered wins
            // for any type both accept.
            builder.add(MutableListIntAdapter())
            builder.add(FetchlibMutableListIntAdapter())
            builder.add(MutableListAmazonProductAdapter())
            builder.add(MutableListAmazonProductRequestInfoAdapter())
            builder.add(MoshiCheckListTaskConfigAdapter())
            builder.add(MoshiUserChecklistTaskProgressTypeAdapter())
            builder.add(StringToBooleanAdapter())
            builder.add(
                IconType::class.java,
                EnumJsonAdapter.create(IconType::class.java)
                    .withUnknownFallback(IconType.UNKNOWN)
                    .nullSafe()
            )
            builder.add(
                ActivityCategory::class.java,
                EnumJsonAdapter.create(ActivityCategory::class.java)
                    .withUnknownFallback(ActivityCategory.UNKNOWN)
                    .nullSafe()
            )
            builder.add(
                NavigationHint::class.java,
                EnumJsonAdapter.create(NavigationHint::class.java)
                    .withUnknownFallback(NavigationHint.UNKNOWN)
                    .nullSafe()
            )
            builder.add(
                CardBodyType::class.java,
                EnumJsonAdapter.create(CardBodyType::class.java)
                    .withUnknownFallback(CardBodyType.UNKNOWN)
                    .nullSafe()
            )
            builder.add(
                CardSize::class.java,
                EnumJsonAdapter.create(CardSize::class.java)
                    .withUnknownFallback(CardSize.UNKNOWN)
                    .nullSafe()
            )
            builder.add(
                ReactionType::class.java,
                EnumJsonAdapter.create(ReactionType::class.java)
                    .withUnknownFallback(ReactionType.UNKNOWN)
                    .nullSafe()
            )
            // The three leaderboard enums each fall back to their own UNKNOWN constant, so an
            // entry with a new scope, frequency or type name still parses.
            builder.add(
                LeaderboardParticipantScope::class.java,
                EnumJsonAdapter.create(LeaderboardParticipantScope::class.java)
                    .withUnknownFallback(LeaderboardParticipantScope.UNKNOWN)
                    .nullSafe()
            )
            builder.add(
                LeaderboardFrequency::class.java,
                EnumJsonAdapter.create(LeaderboardFrequency::class.java)
                    .withUnknownFallback(LeaderboardFrequency.UNKNOWN)
                    .nullSafe()
            )
            builder.add(
                LeaderboardType::class.java,
                EnumJsonAdapter.create(LeaderboardType::class.java)
                    .withUnknownFallback(LeaderboardType.UNKNOWN)
                    .nullSafe()
            )
            // Here the fallback is PROCESSING rather than an UNKNOWN constant, so any code that
            // branches on this status handles an unrecognized status exactly like one still in
            // progress.
            builder.add(
                ProgressStatus::class.java,
                EnumJsonAdapter.create(ProgressStatus::class.java)
                    .withUnknownFallback(ProgressStatus.PROCESSING)
                    .nullSafe()
            )
            builder.add(
                AchievementStatus::class.java,
                EnumJsonAdapter.create(AchievementStatus::class.java)
                    .withUnknownFallback(AchievementStatus.UNKNOWN)
                    .nullSafe()
            )
            // ContentState's fallback constant is spelled Unknown, not UNKNOWN as in most
            // registrations here.
            builder.add(
                ContentState::class.java,
                EnumJsonAdapter.create(ContentState::class.java)
                    .withUnknownFallback(ContentState.Unknown)
                    .nullSafe()
            )
            builder.add(FiniteDoubleAdapter())
            builder.add(InboxNotificationSourceAdapter())
            builder.add(
                SortMode::class.java,
                EnumJsonAdapter.create(SortMode::class.java)
                    .withUnknownFallback(SortMode.NONE).nullSafe()
            )
            // Each label may be registered only once
            val signUpLabels = Collections.emptyList<String>()
            val signUpSubtypes = Collections.emptyList<String>()
            if (signUpLabels.contains("CALENDAR_INPUT")) {
                throw IllegalArgumentException("Labels must be unique.")
            }
            // Chooses the ClubsSignUpPrompt subtype from the JSON field dataType, not type as in
            // the factories below; for example {"dataType":"CHECKBOX_INPUT"} decodes to
            // ClubsCheckboxPrompt. withDefaultValue(null) turns an unregistered label into null
            // instead of an exception, while an object with no dataType field at all still fails
            // with JsonDataException.
            builder.add(
                PolymorphicJsonAdapterFactory.of(ClubsSignUpPrompt::class.java, "dataType")
                    .withSubtype(ClubsCalendarPrompt::class.java, "CALENDAR_INPUT").withSubtype(
                    ClubsCheckboxPrompt::class.java,
                    "CHECKBOX_INPUT"
                ).withDefaultValue(null)
            )
            // Unrecognized redirect destinations read as NONE.
            builder.add(
                AdRedirectDestination::class.java,
                EnumJsonAdapter.create(AdRedirectDestination::class.java)
                    .withUnknownFallback(AdRedirectDestination.NONE)
                    .nullSafe()
            )
            builder.add(
                OfferFilterType::class.java,
                EnumJsonAdapter.create(OfferFilterType::class.java)
                    .withUnknownFallback(OfferFilterType.NONE)
                    .nullSafe()
            )
            val headerLabels = Collections.emptyList<String>()
            val headerSubtypes = Collections.emptyList<String>()
            if (headerLabels.contains("IMAGE")) {
                throw IllegalArgumentException("Labels must be unique.")
            }
            // Only the IMAGE label is registered, so a header whose type is anything else, for
            // example "VIDEO", decodes to null.
            builder.add(
                PolymorphicJsonAdapterFactory.of(ClubsHeaderInfo::class.java, "type")
                    .withSubtype(ClubsImageHeaderInfo::class.java, "IMAGE").withDefaultValue(null)
            )
            val tabLabels = Collections.emptyList<String>()
            val tabSubtypes = Collections.emptyList<String>()
            if (tabLabels.contains("HEADER")) {
                throw IllegalArgumentException("Labels must be unique.")
            }
            // Six labels map to six tab content subtypes; {"type":"OFFER"} yields
            // ClubsTabOfferInfo, and an unregistered type yields null. Writing a
            // ClubsTabContentInfo whose class is not in this list throws IllegalArgumentException.
            builder.add(
                PolymorphicJsonAdapterFactory.of(ClubsTabContentInfo::class.java, "type")
                    .withSubtype(ClubsTabHeaderInfo::class.java, "HEADER").withSubtype(
                    ClubsTabBrandsInfo::class.java,
                    "BRANDS"
                ).withSubtype(
                    ClubsTabOfferInfo::class.java,
                    "OFFER"
                ).withSubtype(
                    ClubsTabExternalContentInfo::class.java,
                    "EXTERNAL_CONTENT"
                ).withSubtype(
                    ClubsTabMilestoneInfo::class.java,
                    "MILESTONE"
                ).withSubtype(
                    ClubsTabReceiptInfo::class.java,
                    "RECEIPT"
                ).withDefaultValue(null)
            )
            val allBrandsLabels = Collections.emptyList<String>()
            val allBrandsSubtypes = Collections.emptyList<String>()
            if (allBrandsLabels.contains("HEADER")) {
                throw IllegalArgumentException("Labels must be unique.")
            }
            // HEADER and BRANDS also appear in the tab factory above, which is allowed because
            // each factory matches only its own base type; here they select
            // ClubsAllBrandsHeaderInfo and ClubsAllBrandsGridItemsInfo.
            builder.add(
                PolymorphicJsonAdapterFactory.of(ClubsAllBrandsInfo::class.java, "type")
                    .withSubtype(ClubsAllBrandsHeaderInfo::class.java, "HEADER").withSubtype(
                    ClubsAllBrandsGridItemsInfo::class.java,
                    "BRANDS"
                ).withDefaultValue(null)
            )
            builder.add(DynamicCelebrationAdapter())
            builder.add(RemoteConfigAdapter())
            builder.add(ZonedDateTimeAdapter())
            builder.add(LocalDateTimeAdapter())
            // The only adapter given errorHandlingUtils, the method's single parameter.
            builder.add(
                CollectionSafeAdapter(
                    errorHandlingUtils
                )
            )
            builder.add(
                PaymentMethod::class.java,
                EnumJsonAdapter.create(PaymentMethod::class.java)
                    .withUnknownFallback(PaymentMethod.UNKNOWN)
                    .nullSafe()
            )
            // Unrecognized sign-up sources read as User.SignUpSource.UNKNOWN.
            builder.add(
                SignUpSource::class.java,
                EnumJsonAdapter.create(SignUpSource::class.java)
                    .withUnknownFallback(User.SignUpSource.UNKNOWN)
                    .nullSafe()
            )
            builder.add(NetworkDuplicateErrorAdapter())
            builder.add(ColorAdapter())
            builder.add(MutableSetMissingFieldsAdapter())
            // ReceiptStatus falls back to null rather than to a constant, so with nullSafe() both
            // a JSON null and an unrecognized status read as null, and code using the field must
            // handle null.
            builder.add(
                ReceiptStatus::class.java,
                EnumJsonAdapter.create(ReceiptStatus::class.java)
                    .withUnknownFallback(null)
                    .nullSafe()
            )
            // Unrecognized rejection reasons read as OTHER.
            builder.add(
                RejectedReason::class.java,
                EnumJsonAdapter.create(RejectedReason::class.java)
                    .withUnknownFallback(RejectedReason.OTHER)
                    .nullSafe()
            )
            builder.add(
                ReceiptType::class.java,
                EnumJsonAdapter.create(ReceiptType::class.java)
                    .withUnknownFallback(ReceiptType.NONE)
                    .nullSafe()
            )
            builder.add(UpdateDemographicsLaunchSourceToString())
            builder.add(
                IconStyle::class.java,
                EnumJsonAdapter.create(IconStyle::class.java)
                    .withUnknownFallback(IconStyle.DEFAULT).nullSafe()
            )
            builder.add(RenmeTorTierAdapter())
            builder.add(NullableJsonObjectAdapter())
            builder.add(JsonElementAdapter())
            // Unrecognized connection statuses read as NEW, an ordinary constant, so after parsing
            // they cannot be told apart from a real NEW.
            builder.add(
                FriendsConnectionStatus2::class.java,
                EnumJsonAdapter.create(FriendsConnectionStatus2::class.java)
                    .withUnknownFallback(FriendsConnectionStatus2.NEW).nullSafe()
            )
            builder.add(
                DeliveryStatus::class.java,
                EnumJsonAdapter.create(DeliveryStatus::class.java)
                    .withUnknownFallback(DeliveryStatus.UNKNOWN).nullSafe()
            )
            builder.add(
                OfferStatus::class.java,
                EnumJsonAdapter.create(OfferStatus::class.java)
                    .withUnknownFallback(OfferStatus.UNKNOWN).nullSafe()
            )
            builder.add(
                ClaimState::class.java,
                EnumJsonAdapter.create(ClaimState::class.java)
                    .withUnknownFallback(ClaimState.UNKNOWN).nullSafe()
            )
            builder.add(
                RedemptionState::class.java,
                EnumJsonAdapter.create(RedemptionState::class.java)
                    .withUnknownFallback(RedemptionState.UNKNOWN).nullSafe()
            )
            // Registered without nullSafe(): unknown names still read as null through the
            // fallback, but a JSON null token reaches the bare adapter, which rejects non-string
            // tokens with JsonDataException, and writing a null value throws as well.
            builder.add(
                NetworkReferralStatus::class.java,
                EnumJsonAdapter.create(NetworkReferralStatus::class.java)
                    .withUnknownFallback(null)
            )
            // Unrecognized eligibility values read as STANDBY.
            builder.add(
                EligibilityStatus::class.java,
                EnumJsonAdapter.create(EligibilityStatus::class.java)
                    .withUnknownFallback(EligibilityStatus.STANDBY).nullSafe()
            )
            // As with ReceiptStatus, unknown names and JSON null both read as null, here for
            // StickerStyle and below for CarouselLayout.
            builder.add(
                StickerStyle::class.java,
                EnumJsonAdapter.create(StickerStyle::class.java)
                    .withUnknownFallback(null).nullSafe()
            )
            builder.add(
                CarouselLayout::class.java,
                EnumJsonAdapter.create(CarouselLayout::class.java)
                    .withUnknownFallback(null).nullSafe()
            )
            // Returned unbuilt; anything a caller adds afterwards is consulted only after all
            // adapters registered here.
            return builder
        }
    }
}

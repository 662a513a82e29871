// Stand-in: the app's own backend, which can't be had: a small HTTP server on the loopback address with in-memory state, which also serves the app's web socket (same host and port), reached through the app's CUSTOM environment. It serves the calls of the start (the device's remote config, the updated g11n strings, the first-launch PUT, the cold start's haptic pattern, the celebrations' manifest, the signed-in user) and of the signed-in start (the discover feed, receipts, incoming friend requests, daily-reward info, receipt celebrations, the notification language and permission PUTs, a video ad, the shop's merchants, the invite-friends page, referred users, the rewards home, a receipt and its detail page, the receipt viewed PUT, the help center's support categories, a referral code's redemption, a brand's page, a scan's receipt creation, the points hub's receipt aggregation and activity feed, an offer's detail page and its retailers, a receipt correction's submit) from the state the host put in, written with the app's own models and Moshi adapters. A user with nothing gets empty lists (an empty discover feed) and no daily-reward cool-down or play window (both end at the request); a video ad, the shop's merchants page, the invite-friends page, the rewards home, a receipt's detail page, a brand's page and a created receipt's capture settings carry the server's own texts, links and dates, so when absent they are 404, which the app's callers take as no data (they ask without the error prompt); PUTs are recorded and acknowledged (200, no body). A referral code is redeemed once per user, only if the host put the code in [referralCodes] (else 404; a second redemption 409); it then closes the user's referral code entry on their invite-friends page. A demographics update (the account details, the phone number) sets the fields it carries on the user and answers the updated user; a password reset is answered only for a user's e-mail address (recorded in [passwordResets], else 404). Per-user routes answer only for users in [users]. The pharmacy-coupon landing asks for the user's history (first-time unless the host put the user in [ralraNorUsers]), the drug search (the host's [ralraNorDrugs] starting with the typed prefix) and the user's ralra nor id (none unless in [ralraNorIds]); its configure screen asks for the drug's forms/dosages/quantities ([ralraNorDrugInfo]), its prices screen for the drug's prices ([ralraNorPrices], whatever the configuration) and a price's coupon ([ralraNorCoupons] by coupon key); absent: 404. A receipt correction's product search gets the receipt's brands the host put in [receiptBrands] (else 404), its landing the receipt's nudges the host put in [receiptNudges] (else 404); its submit records the flagged items in [receiptFlags] for a receipt the host put in (else 404). The Play tab, a game's landing and the game list carry the server's texts (titles, buttons, milestones): a user's play tab ([playTabs]), landing of an app ([appLandings]) and app list ([appLists]) are 404 until the host puts them in. An offer's detail page is the offer of the user's discover feed by id (else 404); an offer's retailers are the store restrictions the host put on that offer in a feed (the retailers and whether it is a retailer offer, with its store badge; the section's description line is the server's text and goes out empty), else 404. Discover's search answers the brands and offers of the discover feeds and brand pages the host put in whose names, categories or descriptions hold the term (none: an empty result); the route names no user, so it looks through every feed. A phone number's code is texted only as the host put one in for the number (202; the user's number already verified: 200; else 404); the code sent back verifies the number on the user (a wrong one: 400). A gift card of the user's rewards home is redeemed in an unlocked denomination for its points less the discount (too few: 400), recorded in [redemptions] and answered pending (else 404). A club's landing page (its title and tabs are the server's) is the one the host put in [clubLandings] for the club id (else 404). It also serves the phone and Google sign-in (codes per number, users found or created, tokens issued per user) and the onboarding's zip code lookup, the signed-in user's activity feed (by the app's userId header; an empty one for a known user), a grouped card's activities of it and reactions to its activities, a celebration's asset files, the help center's video guides, the user's inbox (its notifications, unread count, read marks and deletions), a contact sync, the e-receipt providers and a partner e-receipt account's scan, a token refresh and a receipt image upload, an e-receipt provider's OAuth page and its code exchange, friend requests (sent, accepted, rejected, listed) and the friend search, the daily reward game (a cool-down between plays), a club's signup page and joining it, a user's clubs, a club's settings page and leaving a club, a merch order, the user's redemption history, the scan's model list and model files, the retailers near a location and a retailer's details near one, a user's friends, profile, shared activities, mutual friends and leaderboards, an e-receipt account's disconnect, and a scan's pictures, their merge and the receipt's submission (whose new status goes to the user's web sockets), a receipt's uploaded images, a Gmail account's e-mail auth by its Google server auth code, a partner e-receipt account's connect and a partner provider's connect resources, and the e-receipt providers' scripts. Every other request is logged and answered 404.
package backend

import app.di2.MoshiBuilderProvider
import app.infra.ErrorReporter
import app.remoteconfig3.RemoteConfigResponse
import com.eldatra.ads.core.models.network.NetworkVideoAd
import com.eldatra.ads.data.impl.network.models.VideoAdRequest
import com.eldatra.auth.data.impl.network.models.responses.ColdStartViewedResponse
import com.eldatra.belvino.impl.network.model.NetworkDorvaLio
import com.eldatra.belvino.impl.network.model.NetworkNearbyRetailer
import com.eldatra.belvino.impl.network.model.NetworkNearbyRetailerDetails
import com.eldatra.celebrations.data.api.models.Celebration
import com.eldatra.celebrations.data.impl.models.EligibleCelebrations
import com.eldatra.dailyreward.impl.network.models.UserInfoResponse
import com.lanlevan.lanlevan.dailyreward.models.DailyReward
import com.lanlevan.lanlevan.dailyreward.models.DailyRewardFinishGameResponse
import com.eldatra.data.receipt.api.models.RewardReceipt
import com.eldatra.data.rewards.impl.network.models.UsePointsResponse
import com.eldatra.data.social.api.models.profile.UserProfileResponse
import com.eldatra.receiptdetail.data.impl.network.models.NetworkReceiptDetail
import com.eldatra.referrals.data.impl.network.models.NetworkRedeemingReferral
import com.eldatra.referrals.data.impl.network.models.NetworkReferralCode
import com.eldatra.shop.data.impl.network.models.FetchShopMerchantsResponse
import com.eldatra.support.data.tickets.model.HelpCenterCategory
import com.eldatra.support.data.tickets.model.SupportCategoryResponse
import com.eldatra.user.data.api.models.AvailablePointsByApplication
import com.eldatra.user.data.api.models.User
import com.eldatra.data.rewards.api.requests.RedemptionRequest
import com.eldatra.data.rewards.impl.network.models.NetworkGiftCard
import com.eldatra.data.rewards.impl.network.models.NetworkGiftCardRedemption
import com.eldatra.data.rewards.impl.network.models.NetworkProcessStateDetails
import com.eldatra.data.rewards.impl.network.models.NetworkRedemption
import com.eldatra.data.rewards.impl.network.models.NetworkMerch
import com.eldatra.data.rewards.impl.network.models.NetworkMerchVariant
import com.eldatra.data.rewards.impl.network.models.NetworkMerchRedemption
import com.eldatra.data.rewards.impl.network.models.NetworkGenericVariant
import com.eldatra.data.rewards.impl.network.models.NetworkShirtVariant
import com.eldatra.data.rewards.impl.network.models.NetworkColoredVariant
import com.eldatra.data.rewards.impl.network.models.NetworkRedemptionGenericVariant
import com.eldatra.data.rewards.impl.network.models.NetworkRedemptionShirtVariant
import com.eldatra.data.rewards.impl.network.models.NetworkRedemptionColoredVariant
import rewards.model.MerchProcessState
import com.eldatra.user.data.impl.network.models.NetworkUser
import com.lanlevan.lanlevan.phoneverification.models.PhoneOtpRequest
import com.lanlevan.lanlevan.support.sytarel.data.models.DalnoVel
import com.lanlevan.lanlevan.models.social.contacts.ContactRequest
import com.lanlevan.lanlevan.models.social.contacts.ContactResponse
import com.lanlevan.lanlevan.models.social.contacts.ContactSourceType
import com.lanlevan.lanlevan.models.social.contacts.FetchContact
import com.eldatra.data.social.api.enums.FriendsConnectionStatus
import com.eldatra.data.social.api.models.Relationship
import com.lanlevan.lanlevan.models.social.FriendRequestHubResponse
import com.lanlevan.lanlevan.models.social.SocialFriendListResponse
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardDescriptor
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardParticipantScope
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardResponse
import com.lanlevan.lanlevan.models.leaderboard.MemberLeaderboardRankingResponse
import com.eldatra.data.social.api.models.profile.Profile as SocialProfile
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationRequest
import com.lanlevan.lanlevan.core.remoteconfig.RemoteConfigEntry
import com.lanlevan.lanlevan.g11n.datamodels.UpdatedStringsResponse
import com.lanlevan.lanlevan.marketing_comms.models.InboxNotification
import com.lanlevan.lanlevan.marketing_comms.models.UserNotificationLanguageSettings
import com.eldatra.data.social.api.models.ActivityFeedResponse
import com.lanlevan.lanlevan.models.social.SocialFilteredFriendActivityFeedBody
import com.lanlevan.lanlevan.models.social.SocialReactionRequest
import com.lanlevan.lanlevan.models.social.SocialReactionType
import org.joda.time.DateTime
import com.lanlevan.lanlevan.models.DiscoverRequestBody
import com.lanlevan.lanlevan.models.UpdateDemographicRequest
import com.lanlevan.lanlevan.models.brand.BrandDetailResponse
import com.lanlevan.lanlevan.models.receipt.ReceiptAggregateRequest
import com.lanlevan.lanlevan.models.receipt.ReceiptAggregateRequestTypes
import com.lanlevan.lanlevan.models.receipt.ReceiptAggregateRequestUnits
import com.lanlevan.lanlevan.models.receipt.ReceiptAggregateResponse
import com.lanlevan.lanlevan.models.receipt.ReceiptAggregateResponseTotals
import com.lanlevan.lanlevan.models.receipt.DiscoverResponse
import com.lanlevan.lanlevan.referral.data.remote.models.RemoteInviteFriendsPageData
import com.lanlevan.lanlevan.referral.data.remote.models.RemoteReferredUser
import com.lanlevan.lanlevan.referral.data.remote.models.RemoteReferredUsers
import com.eldatra.play.impl.network.model.AppLandingRequestBody
import com.eldatra.play.impl.network.model.MilestoneRequestBody
import com.eldatra.play.impl.network.model.NetworkAppList
import com.eldatra.play.impl.network.model.NetworkMilestoneAppLanding
import com.eldatra.play.impl.network.model.NetworkMilestoneAppLandingContent
import com.eldatra.play.impl.network.model.NetworkMilestoneAppList
import com.eldatra.play.impl.network.model.NetworkMilestonePlayTab
import com.eldatra.play.impl.network.model.NetworkPlayTab
import com.eldatra.galsavex.data.impl.network.models.NetworkPelmedorProvider
import com.lanlevan.lanlevan.pelmedor.models.PelmedorApiScanResponse
import com.lanlevan.lanlevan.pelmedor.models.requests.PartnerApiRequest
import com.squareup.moshi.Types
import com.eldatra.user.data.impl.local.models.LocationByZipCodeResponse
import com.squareup.moshi.FromJson
import types.UpdateDemographicsLaunchSource
import com.eldatra.auth.data.api.requests.GoogleAuthTokenRequest
import com.eldatra.auth.data.api.requests.PhoneNumberSecurityCodeRequest
import com.eldatra.auth.data.api.requests.PhoneNumberTokenRequest
import com.lanlevan.fetchlib.data.model.AuthTokens
import com.lanlevan.lanlevan.fetchlib.data.deserializer.AuthTokensRaw
import java.util.UUID
import java.net.URLDecoder
import java.time.DayOfWeek
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import com.lanlevan.lanlevan.models.CreateReceiptRequest
import com.lanlevan.lanlevan.models.receipt.ReceiptSubmissionResponse
import com.lanlevan.lanlevan.models.receipt.UserReceiptFlagRequest
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.util.concurrent.ConcurrentHashMap
import com.lanlevan.lanlevan.ralranor.models.RalraNorHistoryResponse
import com.lanlevan.lanlevan.ralranor.models.RalraNorResponse
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorCouponBody
import com.lanlevan.lanlevan.ralranor.models.coupons.RalraNorCouponResponse
import com.lanlevan.lanlevan.ralranor.models.druginfo.RalraNorDrugInfoResponse
import com.lanlevan.lanlevan.ralranor.models.searchprices.RalraNorSearchPricesResponse
import okhttp3.HttpUrl
import com.lanlevan.lanlevan.clubs.models.landing.response.ClubsLandingDetailsResponse
import com.lanlevan.lanlevan.clubs.models.ClubUser
import com.lanlevan.lanlevan.clubs.models.ClubsOptOutBody
import com.eldatra.clubs.data.impl.network.model.ClubsSettingsDataResponse
import com.lanlevan.lanlevan.clubs.models.signup.ClubsSignupBody
import com.lanlevan.lanlevan.clubs.models.signup.response.ClubsSignupDetailsResponse
import com.eldatra.search.data.impl.network.models.NetworkBrandResultDetail
import com.eldatra.search.data.impl.network.models.NetworkBrandSearchResult
import com.eldatra.search.data.impl.network.models.NetworkDataSource
import com.eldatra.search.data.impl.network.models.NetworkOfferResultDetail
import com.eldatra.search.data.impl.network.models.NetworkOfferSearchResult
import com.eldatra.search.data.impl.network.models.NetworkSearchBody
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import java.text.Normalizer
import searchresult.SearchResultType
import com.lanlevan.lanlevan.models.Offer
import com.lanlevan.lanlevan.models.OfferInstanceProgress
import com.lanlevan.lanlevan.offers.data.network.models.NetworkActionRequirementProgress
import com.lanlevan.lanlevan.offers.data.network.models.NetworkActionRequirementProgressData
import com.lanlevan.lanlevan.offers.data.network.models.NetworkNewOffer
import com.lanlevan.lanlevan.offers.models.OfferRetailersData

class LocalBackend {
    /** The remote config values served to every device, by key. */
    val remoteConfig = ConcurrentHashMap<String, RemoteConfigEntry>()

    /** The updated strings of each language code, by string key. */
    val strings = ConcurrentHashMap<String, Map<String, String>>()

    /** The devices whose first launch was recorded. */
    val devicesSeen: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The users, by id. */
    val users = ConcurrentHashMap<String, NetworkUser>()

    /** Each user's discover feed; a user without one gets the empty feed. */
    val discover = ConcurrentHashMap<String, DiscoverResponse>()

    /** Each user's receipts. */
    val receipts = ConcurrentHashMap<String, List<RewardReceipt>>()

    /** The profiles of those who sent each user a friend request. */
    val friendRequests = ConcurrentHashMap<String, List<UserProfileResponse>>()

    /** Each user's friends (user ids), by user id; an accepted friend request makes the two friends of each other. */
    val friends = ConcurrentHashMap<String, Set<String>>()

    /** Each user's daily-reward info. */
    val dailyRewards = ConcurrentHashMap<String, UserInfoResponse>()

    /** The cold start's haptic pattern, steps of timing (ms) and amplitude; none: an empty pattern. */
    val coldStartHaptics: MutableList<Pair<Long, Int>> = java.util.concurrent.CopyOnWriteArrayList()

    /** The celebrations' manifest: every celebration the app may download (its animation, sound and haptics files). */
    val celebrationsManifest: MutableList<Celebration> = java.util.concurrent.CopyOnWriteArrayList()

    /** The receipt celebrations the signed-in user is eligible for (the route names no user; tokens aren't tracked). */
    val receiptCelebrations: MutableList<EligibleCelebrations> = java.util.concurrent.CopyOnWriteArrayList()

    /** The celebrations' asset files (animations, sounds) by the path their manifest URLs name, e.g. "celebrations/c1-lottie.json". */
    val celebrationAssets = ConcurrentHashMap<String, String>()

    /** The scan's on-device models that the model list serves (each names its file's URL and the file's checksum). */
    val mlModels: MutableList<com.lanlevan.lanlevan.scan.models.TfliteModelMetadata> = java.util.concurrent.CopyOnWriteArrayList()

    /** The models' files by the path their URLs name, e.g. "ml-models/receipt-detector.tflite". */
    val mlModelFiles = ConcurrentHashMap<String, String>()

    /** Each partner e-receipt account's token, as its connection issued it, by the provider id and the partner's member id ("p1/m1"). */
    val partnerTokens = ConcurrentHashMap<String, String>()

    /** The receipts each partner account ("p1/m1") holds at its provider, which a scan of the account has the server take in. */
    val partnerReceipts = ConcurrentHashMap<String, List<String>>()

    /** The receipts the scans of each partner account ("p1/m1") took in so far. */
    val partnerScanned = ConcurrentHashMap<String, Set<String>>()

    /** The receipt images uploaded (the image sync's), by receipt id: each image's bytes by its sequence number. */
    val receiptImages = ConcurrentHashMap<String, Map<String, ByteArray>>()

    /** The scans' receipts from their creation (receipt/submit) on, by receipt id: the user's, the pictures read and the submission. */
    val scans = ConcurrentHashMap<String, Scan>()

    /** A scan's receipt: its user, its pictures (JPEG bytes as uploaded, in order), their merged data and its submission (none yet: null). */
    data class Scan(val userId: String, val pictures: List<ByteArray> = emptyList(), val merged: String? = null,
        val submitted: com.eldatra.data.scan.impl.network.models.focrv3.NetworkFocrSubmissionRequest? = null)

    /** The notification language settings each user sent (PUT). */
    val notificationLanguages = ConcurrentHashMap<String, UserNotificationLanguageSettings>()

    /** Whether each user enabled notifications (PUT). */
    val notificationsEnabled = ConcurrentHashMap<String, Boolean>()

    /** Each user's next daily-reward game (its tiles and the winning tile), by user id; played, it is gone. */
    val dailyRewardGames = ConcurrentHashMap<String, DailyReward>()

    /** How long a finished daily-reward game keeps the user from the next one. */
    var dailyRewardCoolDown: Duration = Duration.ofHours(24)

    /** The video ads, by id. */
    val videoAds = ConcurrentHashMap<String, NetworkVideoAd>()

    /** The shop's merchants page (its texts are the server's: none until the host puts one in). */
    @Volatile internal var shop: FetchShopMerchantsResponse? = null

    /** Each user's invite-friends page (its links and messages are the server's). */
    val invitePages = ConcurrentHashMap<String, RemoteInviteFriendsPageData>()

    /** Each receipt's detail page (its header, points and items), by receipt id. */
    val receiptDetails = ConcurrentHashMap<String, NetworkReceiptDetail>()

    /** The help center's support categories. */
    val supportCategories: MutableList<HelpCenterCategory> = java.util.concurrent.CopyOnWriteArrayList()

    /** The help center's video guides (none until the host puts some in). */
    val supportVideos: MutableList<DalnoVel> = java.util.concurrent.CopyOnWriteArrayList()

    /** Each user's inbox: the notifications the notification service holds for the user (none until the host puts some in). */
    val inboxNotifications = ConcurrentHashMap<String, List<InboxNotification>>()

    /** Each user's rewards home (featured section, categories, rewards). */
    val rewardsHomes = ConcurrentHashMap<String, UsePointsResponse>()

    /** The users each user referred. */
    val referredUsers = ConcurrentHashMap<String, List<RemoteReferredUser>>()

    /** The referral codes that can be redeemed, by code (value: the points the code gives). */
    val referralCodes = ConcurrentHashMap<String, NetworkReferralCode>()

    /** The signed-in user's activity feed (the route names no user; tokens aren't tracked): none until the host puts one in. */
    @Volatile internal var activityFeed: ActivityFeedResponse? = null

    /** The reactions on each activity of a feed, by activity id: each reacting user's reaction type, while active. */
    val activityReactions = ConcurrentHashMap<String, Map<String, SocialReactionType>>()

    /** The routes that a proxy in front of the server answers with its own HTML error page (502, text/html), as the host put them in. */
    val htmlErrorRoutes: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The leaderboards the Social tab lists (their ids, periods, types and presentation are the server's): none until the host puts some in. */
    val leaderboards: MutableList<LeaderboardDescriptor> = java.util.concurrent.CopyOnWriteArrayList()

    /** The code each user redeemed, by user id. */
    val redeemedReferralCodes = ConcurrentHashMap<String, String>()

    /** Each brand's page (its name, logo, texts, related brands), by brand id; the app lists the brand's offers itself. */
    val brands = ConcurrentHashMap<String, BrandDetailResponse>()

    /** Each club's signup page (its logo, colours, legal text and prompts are the server's), by club id. */
    val clubSignups = ConcurrentHashMap<String, ClubsSignupDetailsResponse>()

    /** The clubs each user joined through a signup, by user id. */
    val clubMembers = ConcurrentHashMap<String, MutableSet<String>>()

    /** Each club's settings page (its texts, "how it works" items, legal links and opt-out dialog are the server's), by club id. */
    val clubSettings = ConcurrentHashMap<String, ClubsSettingsDataResponse>()

    /** The drug names the pharmacy-coupon search finds (by prefix, any case). */
    val ralraNorDrugs: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    /** The users who already used the pharmacy coupons (everyone else is a first-time user). */
    val ralraNorUsers: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Each user's ralra nor id (the info sheet's number); a user without one gets none. */
    val ralraNorIds = ConcurrentHashMap<String, String>()

    /** Each drug's forms, dosages and quantities (the configure screen's choices), by drug name; a drug without any: 404. */
    val ralraNorDrugInfo = ConcurrentHashMap<String, RalraNorDrugInfoResponse>()

    /** Each drug's pharmacy prices, by drug name (answered whatever form, dosage, quantity and zip code were asked); none: 404. */
    val ralraNorPrices = ConcurrentHashMap<String, RalraNorSearchPricesResponse>()

    /** The coupon behind each price, by the price's coupon key; none: 404. */
    val ralraNorCoupons = ConcurrentHashMap<String, RalraNorCouponResponse>()

    /** Each receipt's brands (the catalog the receipt correction's product search lists), by receipt id. */
    val receiptBrands = ConcurrentHashMap<String, com.eldatra.corrections.data.impl.models.RawBrandsResponse>()

    /** Each receipt's nudges (the items the receipt correction's landing offers to replace with a product), by receipt id. */
    val receiptNudges = ConcurrentHashMap<String, com.eldatra.corrections.data.impl.models.NudgeOfferSearchResponse>()

    /** Each receipt's submitted corrections (the user's flagged items, one request per submit, in order), by receipt id. */
    val receiptFlags = ConcurrentHashMap<String, List<UserReceiptFlagRequest>>()
    /** The capture settings a newly created receipt gets (image size and quality, capture on), as the server sends them. */
    @Volatile internal var receiptCapture: ReceiptSubmissionResponse? = null

    /** The e-mail addresses a password reset was asked for, in order (the server would mail each its reset link). */
    val passwordResets: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    /** Each user's redemptions (the gift cards redeemed and merch ordered, newest last), by user id. */
    val redemptions = ConcurrentHashMap<String, List<NetworkRedemption>>()

    /** The code texted to each phone number (by its digits) when a code is asked for; a number without one gets no text (404). */
    val phoneCodes = ConcurrentHashMap<String, String>()

    /** The user each Google account signs in as, by the account's ID token; an unknown account signs up as a new user. */
    val googleUsers = ConcurrentHashMap<String, String>()

    /** The tokens issued to each user at sign-in (the latest last), by user id. */
    val issuedTokens = ConcurrentHashMap<String, List<AuthTokens>>()

    /** The cities and state of each zip code (the server's place data), by zip code; an unknown zip code: 404. */
    val zipLocations = ConcurrentHashMap<String, LocationByZipCodeResponse>()

    /** Each user's Play tab (its browse card, next-up and recent-activity sections), by user id. */
    val playTabs = ConcurrentHashMap<String, NetworkPlayTab>()

    /** Each user's game landings (an app's milestones and progress), by user id, then app id. */
    val appLandings = ConcurrentHashMap<String, Map<String, NetworkMilestoneAppLandingContent>>()

    /** Each user's game list (the next-up, completed and expired tabs), by user id. */
    val appLists = ConcurrentHashMap<String, NetworkAppList>()

    /** Each club's landing page (its title, header and tabs are the server's), by club id. */
    val clubLandings = ConcurrentHashMap<String, ClubsLandingDetailsResponse>()

    /** The e-receipt providers the app can connect accounts to, in the server's order (none: an empty list). */
    val pelmedorProviders: MutableList<NetworkPelmedorProvider> = java.util.concurrent.CopyOnWriteArrayList()

    /** The providers' scripts (the script a provider's page runs: its connect script under the provider id, its scan's under "<id>_scan"), by that path. */
    val pelmedorScripts = ConcurrentHashMap<String, String>()

    /** The retailers' stores that the nearby retailers search looks through: each a retailer (names, logo, offers; its nearest location the store's id and address) at a store's latitude and longitude. */
    val nearbyStores: MutableList<Triple<NetworkNearbyRetailer, Double, Double>> = java.util.concurrent.CopyOnWriteArrayList()

    /** How far from the asked location the nearby retailers search looks, in miles (the server's radius: the app asks none). */
    @Volatile var nearbyRadiusMiles: Double = 10.0

    /** The account each e-receipt provider's authorization page signs in as (its e-mail address), by provider id; none: denied. */
    val oauthAccounts = ConcurrentHashMap<String, String>()

    /** The auth codes the providers' authorization pages issued that no exchange used yet: each code's provider id and account. */
    val oauthCodes = ConcurrentHashMap<String, Pair<String, String>>()

    /** The server auth codes Google's sign-in issued for Google accounts that no e-mail auth used yet, each with its account's address. */
    val googleAuthCodes = ConcurrentHashMap<String, String>()

    /** The accounts connected to each e-receipt provider (their addresses), by provider id: an auth code's exchange adds one, a disconnect drops it. */
    val pelmedorConnections = ConcurrentHashMap<String, MutableSet<String>>()

    /** The partner e-receipt accounts a partner's connect signs in, by the provider id and the account's address ("p1/a@b.c"): its password and its member id at the partner. */
    val partnerAccounts = ConcurrentHashMap<String, Pair<String, String>>()

    /** Each partner e-receipt provider's resources for its connect script (texts, sign-in and sign-up pages, images), by provider id. */
    val providerResources = ConcurrentHashMap<String, com.lanlevan.lanlevan.pelmedor.models.PelmedorProviderResources>()

    // The app's own adapters (MoshiBuilderProvider), as its Retrofit converter reads them.
    private val moshi = MoshiBuilderProvider.provideMoshiBuilder(object : ErrorReporter {
        override fun reportError(exception: Throwable, extraInformation: Map<String, String>?) = println("backend: $exception")
    }).build()
    // The app's socket authenticates with an auth event carrying its refresh token: a token the stand-in issued names its user.
    private val server = BackendServer(::serve) { message ->
        runCatching { moshi.adapter(com.lanlevan.lanlevan.websockets.models.AuthEvent::class.java).fromJson(message) }.getOrNull()
            ?.takeIf { it.eventType == analytics.EventType.auth }
            ?.let { auth -> issuedTokens.entries.firstOrNull { (_, issued) -> issued.any { it.refreshToken == auth.authToken } }?.key }
    }

    /** The base URL that the app's CUSTOM environment is given; it ends in "/". */
    val url: String = server.url

    fun start() = server.start()

    fun stop() = server.stop()

    private fun serve(exchange: Exchange) {
        val path = exchange.requestURI.rawPath
        // Calls through the gateway go to "/" and name their route in the X-API header.
        val route = (if (path == "/") exchange.requestHeaders.getFirst("X-API").orEmpty() else path).trimStart('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val method = exchange.requestMethod
        val requestBytes = exchange.requestBody.readBytes()
        val request = requestBytes.decodeToString()
        fun user(regex: Regex) = regex.matchEntire(route)?.groupValues?.get(1)?.takeIf { users.containsKey(it) }
        if (route in htmlErrorRoutes) {
            val page = "<html><body><h1>502 Bad Gateway</h1></body></html>".toByteArray()
            exchange.responseHeaders.add("Content-Type", "text/html; charset=UTF-8")
            println("backend: $method /$route -> 502 (an HTML error page)")
            exchange.sendResponseHeaders(502, page.size.toLong())
            exchange.responseBody.write(page)
            return
        }
        // A reply is a status and a body (null: none); NONE is a resource the state doesn't hold; no reply: unrouted, 404.
        val reply: Pair<Int, String?>? = when {
            method == "GET" && DEVICE_CONFIG.matches(route) ->
                200 to json(RemoteConfigResponse(remoteConfig.values.toList(), emptyList(), Instant.now().epochSecond))
            method == "GET" && route == "api/g11n/strings" -> query["languageCode"]?.let { language ->
                200 to json(UpdatedStringsResponse(language, strings[language].orEmpty()))
            }
            method == "PUT" && FIRST_LAUNCH.matches(route) -> {
                val seen = !devicesSeen.add(FIRST_LAUNCH.matchEntire(route)!!.groupValues[1])
                200 to json(ColdStartViewedResponse(seen))
            }
            // A friend request from one known user to another (else 404) puts the sender's profile among the other's incoming
            // requests; accepting a request makes the two friends of each other, rejecting it drops it (no such request: 404).
            method == "POST" && FRIEND_SEND.matches(route) -> FRIEND_SEND.matchEntire(route)!!.destructured.let { (from, to) ->
                socialProfile(to, from)?.takeIf { users.containsKey(to) }?.let { sender ->
                    friendRequests.merge(to, listOf(sender.copy(relationship = Relationship(FriendsConnectionStatus.FRIEND_REQUEST, DateTime.now())))) { a, b ->
                        a.filter { it.friendUserId != from } + b
                    }
                    200 to null
                } ?: NONE
            }
            method == "PUT" && FRIEND_ACCEPT.matches(route) -> FRIEND_ACCEPT.matchEntire(route)!!.destructured.let { (from, to) ->
                if (!dropRequest(from, to)) NONE else {
                    friends.merge(to, setOf(from)) { a, b -> a + b }
                    friends.merge(from, setOf(to)) { a, b -> a + b }
                    200 to null
                }
            }
            method == "PUT" && FRIEND_REJECT.matches(route) -> FRIEND_REJECT.matchEntire(route)!!.destructured.let { (from, to) ->
                if (dropRequest(from, to)) 200 to null else NONE
            }
            // The friend requests hub: a user's incoming requests, and the known users they sent one to; one page each.
            method == "GET" && user(REQUESTS_RECEIVED) != null -> friendRequests[user(REQUESTS_RECEIVED)].orEmpty()
                .let { 200 to json(FriendRequestHubResponse(null, null, it, it.size)) }
            method == "GET" && user(REQUESTS_SENT) != null -> user(REQUESTS_SENT)!!.let { sender ->
                friendRequests.filterValues { list -> list.any { it.friendUserId == sender } }.keys.mapNotNull { socialProfile(sender, it) }
                    .let { 200 to json(FriendRequestHubResponse(null, null, it, it.size)) }
            }
            // The friend search: the known users but the searching one (the app's userId header) whose name holds the term.
            method == "GET" && route == "search/profile" -> query["searchTerm"]?.let { term ->
                val viewer = exchange.requestHeaders.getFirst("userId")
                200 to json(users.keys.filter { it != viewer }.mapNotNull { socialProfile(viewer, it) }
                    .filter { fold(it.profile.name).contains(fold(term)) }, UserProfileResponse::class.java)
            }
            // The stand-in verifies no device: the user's device is approved unless the host put another status on the user.
            method == "GET" && USER.matches(route) -> users[USER.matchEntire(route)!!.groupValues[1]]
                ?.let { 200 to json(it.copy(deviceStatus = it.deviceStatus ?: User.DeviceStatus.APPROVED)) }
            // A sign-in code is texted only to a number the host put a code in for (202; else 404).
            method == "POST" && route == "token/phonenumber/code" -> moshi.adapter(PhoneNumberSecurityCodeRequest::class.java).fromJson(request)
                ?.let { if (phoneCodes.containsKey(it.phoneNumber)) 202 to null else NONE }
            // The number's code signs in the user who holds the number, else a new user with it, verified (a wrong code: 400).
            method == "POST" && route == "token/phonenumber" -> moshi.adapter(PhoneNumberTokenRequest::class.java).fromJson(request)?.let { r ->
                if (phoneCodes[r.phoneNumber] != r.oneTimeSecurityCode) 400 to null
                else signIn(users.values.firstOrNull { it.phoneNumber == r.phoneNumber }?.id) { id ->
                    NetworkUser.MOCK.copy(id = id, phoneNumber = r.phoneNumber, last4DigitsOfPhoneNumber = r.phoneNumber.takeLast(4),
                        phoneNumberVerificationStatus = User.PhoneNumberVerificationStatus.VERIFIED, signUpSource = User.SignUpSource.PHONE)
                }
            }
            // The onboarding's location step looks its zip code up (else 404).
            method == "GET" && ZIP_LOCATION.matches(route) -> zipLocations[ZIP_LOCATION.matchEntire(route)!!.groupValues[1]]?.let { 200 to json(it) } ?: NONE
            // A Google account's ID token signs in the user it signed up as, else a new user, kept for the account.
            method == "POST" && route == "api/auth/token/google" -> moshi.adapter(GoogleAuthTokenRequest::class.java).fromJson(request)?.let { r ->
                signIn(googleUsers[r.googleToken]) { id ->
                    googleUsers[r.googleToken] = id
                    NetworkUser.MOCK.copy(id = id, signUpSource = User.SignUpSource.GOOGLE)
                }
            }
            method == "POST" && route == "discover" -> moshi.adapter(DiscoverRequestBody::class.java).fromJson(request)
                ?.userId?.takeIf { users.containsKey(it) }?.let { userId ->
                    200 to json(discover[userId] ?: DiscoverResponse(emptyList(), emptyList(), emptyList(), emptyList(),
                        emptyList(), null, emptyList(), emptyList(), null, emptyList(), emptyList(), emptyList(), null))
                }
            method == "GET" && route == "receipt" -> query["userId"]?.takeIf { users.containsKey(it) }?.let { userId ->
                val unseenOnly = query["filterSeen"].toBoolean()
                200 to json(receipts[userId].orEmpty().filter { !unseenOnly || !it.userViewed }, RewardReceipt::class.java)
            }
            method == "GET" && user(FRIEND_REQUESTS) != null && query["filter"] == "friendRequestReceived" ->
                200 to json(friendRequests[user(FRIEND_REQUESTS)].orEmpty(), UserProfileResponse::class.java)
            // A user without daily-reward info has no cool-down and no play window running: both end now.
            method == "GET" && user(DAILY_REWARD) != null -> 200 to json(dailyRewards[user(DAILY_REWARD)]
                ?: LocalDateTime.now(ZoneOffset.UTC).let { now -> UserInfoResponse(now, now, 0, null) })
            // A token refresh: the refresh token of tokens the stand-in issued gets their user new tokens (an unknown one: 404).
            method == "POST" && route.startsWith("api/auth/token/refresh/") -> route.substringAfterLast('/').let { refresh ->
                issuedTokens.entries.firstOrNull { (_, issued) -> issued.any { it.refreshToken == refresh } }?.key
                    ?.let { userId -> signIn(userId) { error("a known user") } } ?: NONE
            }
            // A receipt image upload (the image sync's) of a known user (else 404): kept by the receipt id and its sequence number;
            // the reply names where it is kept.
            method == "POST" && route.startsWith("upload/receipt/") -> query["userId"]?.takeIf { users.containsKey(it) }?.let {
                val receiptId = route.removePrefix("upload/receipt/")
                receiptImages.merge(receiptId, mapOf(query["sequence"].orEmpty() to requestBytes)) { a, b -> a + b }
                200 to "receipt/$receiptId/images/${query["sequence"]}"
            }
            method == "GET" && route == "haptics/cold-start" -> 200 to coldStartHaptics.joinToString(",", "[", "]") { "[${it.first},${it.second}]" }
            // The scan's model list: the host's models (none: an empty list).
            method == "GET" && route == "ml-models" ->
                200 to json(mlModels.toList(), com.lanlevan.lanlevan.scan.models.TfliteModelMetadata::class.java)
            // A model's file, by the path its URL names: the host's file (else 404).
            method == "GET" && mlModelFiles.containsKey(route) -> 200 to mlModelFiles[route]
            method == "GET" && route == "celebration-service/celebrations-manifest.json" ->
                200 to json(celebrationsManifest.toList(), Celebration::class.java)
            method == "GET" && route == "celebrations/receipt-celebrations" ->
                200 to json(receiptCelebrations.toList(), EligibleCelebrations::class.java)
            // A celebration's asset file, by its path (what the manifest's URLs name): the host's file (else 404).
            method == "GET" && celebrationAssets.containsKey(route) -> 200 to celebrationAssets[route]
            method == "PUT" && user(NOTIFICATION_LANGUAGE) != null ->
                moshi.adapter(UserNotificationLanguageSettings::class.java).fromJson(request)?.let {
                    notificationLanguages[user(NOTIFICATION_LANGUAGE)!!] = it
                    200 to null
                }
            method == "PUT" && user(NOTIFICATIONS_ENABLED) != null -> query["enable"]?.toBooleanStrictOrNull()?.let {
                notificationsEnabled[user(NOTIFICATIONS_ENABLED)!!] = it
                200 to null
            }
            // A user's game is served only once the cool-down of the last one has passed (else 409), and only while unplayed.
            method == "GET" && user(DAILY_REWARD_GAME) != null -> user(DAILY_REWARD_GAME)!!.let { userId ->
                val now = LocalDateTime.now(ZoneOffset.UTC)
                when {
                    dailyRewards[userId]?.coolDownDate?.isAfter(now) == true -> 409 to null
                    else -> dailyRewardGames[userId]?.let { 200 to json(it) } ?: NONE
                }
            }
            method == "POST" && DAILY_REWARD_PLAY.matchEntire(route)?.takeIf { it.groupValues[3] == "start" } != null ->
                DAILY_REWARD_PLAY.matchEntire(route)!!.groupValues.let { (_, userId, gameId) ->
                    if (dailyRewardGames[userId]?.game?.gameId == gameId) 200 to null else NONE
                }
            // Finishing plays the game: it is gone and the user's cool-down runs from now.
            method == "POST" && DAILY_REWARD_PLAY.matchEntire(route)?.takeIf { it.groupValues[3] == "finish" } != null ->
                DAILY_REWARD_PLAY.matchEntire(route)!!.groupValues.let { (_, userId, gameId) ->
                    val played = dailyRewardGames[userId]?.takeIf { it.game.gameId == gameId }
                    if (played == null || !dailyRewardGames.remove(userId, played)) return@let NONE
                    val now = LocalDateTime.now(ZoneOffset.UTC)
                    val coolDown = now.plus(dailyRewardCoolDown)
                    dailyRewards[userId] = (dailyRewards[userId] ?: UserInfoResponse(now, now, 0, null)).let {
                        it.copy(coolDownDate = coolDown, totalGamesPlayed = it.totalGamesPlayed + 1)
                    }
                    200 to json(DailyRewardFinishGameResponse(coolDown))
                }
            method == "POST" && route == "video-ads/v1/GetVideo" ->
                moshi.adapter(VideoAdRequest::class.java).fromJson(request)?.let { videoAds[it.id] }?.let { 200 to json(it) } ?: NONE
            method == "GET" && route == "button/entry/merchants" -> shop?.let { 200 to json(it) } ?: NONE
            method == "GET" && user(INVITE_PAGE) != null -> invitePages[user(INVITE_PAGE)]?.let { 200 to json(it) } ?: NONE
            method == "GET" && user(REFERRED) != null -> {
                val referred = referredUsers[user(REFERRED)].orEmpty()
                200 to json(RemoteReferredUsers(referred.take(query["limit"]?.toIntOrNull() ?: referred.size), referred.sumOf { it.advocatePoints }))
            }
            method == "GET" && RECEIPT_DETAIL.matches(route) -> receiptDetails[RECEIPT_DETAIL.matchEntire(route)!!.groupValues[1]]
                ?.let { 200 to moshi.adapter(it.javaClass).toJson(it) } ?: NONE
            method == "GET" && RECEIPT.matches(route) ->
                receipts.values.flatten().firstOrNull { it.id == RECEIPT.matchEntire(route)!!.groupValues[1] }?.let { 200 to json(it) } ?: NONE
            method == "PUT" && RECEIPT_VIEWED.matches(route) -> RECEIPT_VIEWED.matchEntire(route)!!.groupValues[1].let { id ->
                receipts.replaceAll { _, list -> list.map { if (it.id == id) it.copy(userViewed = true) else it } }
                200 to null
            }
            // A known user's shared activities: those of the signed-in user's feed (the app's userId header) whose subject is that
            // user and that the viewer may see (their own, a friend's or a global one); none: an empty feed; an unknown user: 404.
            method == "GET" && SHARED_FEED.matches(route) -> SHARED_FEED.matchEntire(route)!!.groupValues[1].takeIf { users.containsKey(it) }?.let { id ->
                val viewer = exchange.requestHeaders.getFirst("userId")
                200 to json(ActivityFeedResponse(id, DateTime.now(), activityFeed?.takeIf { it.owner == viewer }?.activityFeedItems.orEmpty()
                    .filter { it.subject == id && (it.isGlobal || id == viewer || id in friends[viewer].orEmpty()) }))
            } ?: NONE
            // The friends two known users have in common (their profiles as the first sees them), by name, one page; none: no list
            // (the app's empty state); an unknown user: 404.
            method == "GET" && MUTUAL_FRIENDS.matches(route) -> MUTUAL_FRIENDS.matchEntire(route)!!.destructured.let { (a, b) ->
                if (!users.containsKey(a) || !users.containsKey(b)) NONE else {
                    val list = (friends[a].orEmpty() intersect friends[b].orEmpty()).mapNotNull { socialProfile(a, it) }.sortedBy { it.profile.name }
                    200 to json(SocialFriendListResponse(list.ifEmpty { null }, null, null, list.size))
                }
            }
            // A reaction by a known user to an activity of the feed: recorded while active, dropped when not; else 404.
            method == "POST" && ACTIVITY_REACTION.matches(route) -> ACTIVITY_REACTION.matchEntire(route)!!.groupValues[1].let { id ->
                moshi.adapter(SocialReactionRequest::class.java).fromJson(request)
                    ?.takeIf { r -> users.containsKey(r.userId) && activityFeed?.activityFeedItems.orEmpty().any { it.activityId == id } }
                    ?.let { r ->
                        activityReactions.compute(id) { _, by -> if (r.isActive) by.orEmpty() + (r.userId to r.type) else by.orEmpty() - r.userId }
                        200 to null
                    } ?: NONE
            }
            // A receipt correction's submit: the flagged items are recorded for a receipt the host put in (else 404).
            method == "PUT" && RECEIPT_FLAGS.matches(route) -> RECEIPT_FLAGS.matchEntire(route)!!.groupValues[1].let { id ->
                moshi.adapter(UserReceiptFlagRequest::class.java).fromJson(request)
                    ?.takeIf { receipts.values.flatten().any { it.id == id } }
                    ?.let { flags -> receiptFlags.merge(id, listOf(flags)) { a, b -> a + b }; 200 to null } ?: NONE
            }
            method == "PUT" && REDEEM_REFERRAL.matches(route) -> REDEEM_REFERRAL.matchEntire(route)!!.groupValues.let { (_, code, userId) ->
                val referralCode = referralCodes[code]
                when {
                    !users.containsKey(userId) || referralCode == null -> NONE
                    redeemedReferralCodes.putIfAbsent(userId, code) != null -> 409 to null
                    else -> {
                        invitePages.computeIfPresent(userId) { _, page -> page.copy(ownerEligibleForReferralEntry = false) }
                        200 to json(NetworkRedeemingReferral(referralCode, null))
                    }
                }
            }
            method == "POST" && route == "receipt/aggregation" -> moshi.adapter(ReceiptAggregateRequest::class.java).fromJson(request)
                ?.takeIf { users.containsKey(it.userId) }?.let { 200 to json(aggregate(it)) }
            // The signed-in user (the app's userId header) gets the host's feed when it is theirs, else their empty feed; no known user: 404.
            // A known user's friends (their profiles as that user sees them), by name, one page; none: no list (the app's
            // no-friends state); an unknown user: 404.
            method == "GET" && user(FRIENDS) != null -> user(FRIENDS)!!.let { userId ->
                val list = friends[userId].orEmpty().mapNotNull { socialProfile(userId, it) }.sortedBy { it.profile.name }
                200 to json(SocialFriendListResponse(list.ifEmpty { null }, null, null, list.size))
            }
            // A known user's profile as the signed-in user (the app's userId header) sees it; else 404.
            method == "GET" && PROFILE.matches(route) ->
                socialProfile(exchange.requestHeaders.getFirst("userId"), PROFILE.matchEntire(route)!!.groupValues[1])?.let { 200 to json(it) } ?: NONE
            // The leaderboards the host put in, for a known signed-in user (the app's userId header); else 404.
            method == "GET" && route == "me/leaderboard/desc" -> exchange.requestHeaders.getFirst("userId")?.takeIf { users.containsKey(it) }
                ?.let { 200 to json(leaderboards.toList(), LeaderboardDescriptor::class.java) } ?: NONE
            // One period (dateKey) of a leaderboard the host put in, for a known owner: the owner and their friends (a global
            // leaderboard: every user) ranked by the points their receipts scanned in the period earned, a page from offset, with
            // the owner's own ranking; an unknown leaderboard or owner: 404.
            method == "GET" && LEADERBOARD.matches(route) -> LEADERBOARD.matchEntire(route)!!.groupValues[1].let { base ->
                val dateKey = query["dateKey"].orEmpty()
                val board = leaderboards.firstOrNull { it.baseLeaderboardId == base && it.datePart == dateKey }
                val owner = query["owner"]?.takeIf { users.containsKey(it) }
                if (board == null || owner == null) NONE else {
                    val members = if (board.participantScope == LeaderboardParticipantScope.GLOBAL) users.keys else friends[owner].orEmpty() + owner
                    val ranked = members.mapNotNull { users[it] }.map { user ->
                        user to receipts[user.id].orEmpty().filter { it.dateScanned.let { d -> "${d.monthValue}-${d.year}" == dateKey || "${d.year}" == dateKey } }
                            .sumOf { it.pointsEarned.toDouble() }
                    }.sortedWith(compareByDescending<Pair<NetworkUser, Double>> { it.second }.thenBy { it.first.id }).mapIndexed { i, (user, score) ->
                        MemberLeaderboardRankingResponse(user.id, listOfNotNull(user.firstName, user.lastName).joinToString(" "), "", score, i + 1,
                            friends[user.id].orEmpty().size)
                    }
                    val offset = query["offset"]?.toIntOrNull() ?: 0
                    200 to json(LeaderboardResponse(board.leaderboardId, base, board.presentation.leaderboardName.orEmpty(), DateTime.now(),
                        ranked.drop(offset).take(query["limit"]?.toIntOrNull() ?: ranked.size), ranked.first { it.member == owner }))
                }
            }
            method == "GET" && route == "v2/me/activity-feed" -> exchange.requestHeaders.getFirst("userId")?.takeIf { users.containsKey(it) }
                ?.let { userId -> 200 to json(activityFeed?.takeIf { it.owner == userId } ?: ActivityFeedResponse(userId, DateTime.now(), emptyList())) }
                ?: NONE
            // A grouped card's activities: those of the signed-in user's feed with the asked ids; no known user: 404.
            method == "POST" && route == "v2/me/activity-feed/friends/filtered" -> exchange.requestHeaders.getFirst("userId")
                ?.takeIf { users.containsKey(it) }?.let { userId ->
                    val ids = moshi.adapter(SocialFilteredFriendActivityFeedBody::class.java).fromJson(request)!!.activityIds.toSet()
                    200 to json(ActivityFeedResponse(userId, DateTime.now(),
                        activityFeed?.takeIf { it.owner == userId }?.activityFeedItems.orEmpty().filter { it.activityId in ids }))
                } ?: NONE
            method == "GET" && route == "app-support/categories" -> 200 to json(SupportCategoryResponse(supportCategories.toList()))
            method == "GET" && route == "support/videos" -> 200 to json(supportVideos.toList(), DalnoVel::class.java)
            // A contact sync: a sent contact with a number or address of another known user is found (that user's profile); the
            // others' ids come back as the ones to invite.
            method == "POST" && route == "rolodex/sync-contacts" -> query["userId"]?.takeIf { users.containsKey(it) }?.let { sender ->
                val sent = moshi.adapter<List<ContactRequest>>(Types.newParameterizedType(List::class.java, ContactRequest::class.java))
                    .fromJson(request).orEmpty()
                val found = sent.mapNotNull { contact ->
                    users.values.firstOrNull { it.id != sender && (it.phoneNumber in contact.phoneNumbers || it.email in contact.emailAddresses) }
                        ?.let { contact.contactId to it }
                }
                200 to json(ContactResponse(sent.map { it.contactId } - found.map { it.first }.toSet(), found.map { (_, user) ->
                    FetchContact(listOf(ContactSourceType.PHONE_CONTACTS), user.id, Relationship(FriendsConnectionStatus.NONE, null),
                        SocialProfile(listOfNotNull(user.firstName, user.lastName).joinToString(" "), "", user.email, null, null, null, null,
                            null, null, null))
                }))
            }
            method == "GET" && route == "rewards-bff/v2/get-rewards-home" -> query["user-id"]?.takeIf { users.containsKey(it) }
                ?.let { userId -> rewardsHomes[userId]?.let { 200 to json(it) } ?: NONE }
            // A scan's picture (the multipart part "file") for a receipt a scan created (else 404; no picture: 400) is kept on it. The
            // stand-in reads no text off a picture, so it finds no store, total or date; the picture's unmerged data names it.
            method == "POST" && route.startsWith("focr/submit/v3/raw/") -> route.removePrefix("focr/submit/v3/raw/").let { id ->
                val boundary = exchange.requestHeaders.getFirst("Content-Type").orEmpty().substringAfter("boundary=", "")
                val picture = runCatching {
                    okhttp3.MultipartReader(okio.Buffer().write(requestBytes), boundary).use { reader ->
                        generateSequence { reader.nextPart() }
                            .firstOrNull { it.headers["Content-Disposition"].orEmpty().contains("name=\"file\"") }?.body?.readByteArray()
                    }
                }.getOrNull()
                when {
                    !scans.containsKey(id) -> NONE
                    picture == null || picture.isEmpty() -> 400 to null
                    else -> scans.computeIfPresent(id) { _, scan -> scan.copy(pictures = scan.pictures + picture) }?.let { scan ->
                        200 to json(com.eldatra.data.scan.impl.network.models.focrv3.NetworkFocrReceiptImageResponse(
                            foundStore = false, foundTotal = false, foundReceiptDate = false, unmergedBackendData = "$id/${scan.pictures.lastIndex}"))
                    } ?: NONE
                }
            }
            // The merge of a scan's pictures, each named by its unmerged data (none, or one that names no picture of this receipt: 400):
            // the merged data names them in their sequence order. With no store read, no store name is asked for.
            method == "POST" && route.startsWith("focr/merge/v1/") -> route.removePrefix("focr/merge/v1/").let { id ->
                val scan = scans[id] ?: return@let NONE
                val named = moshi.adapter(com.eldatra.data.scan.impl.network.models.focrv3.NetworkFocrMergeImageRequest::class.java)
                    .fromJson(request)?.imageResults?.toSortedMap()?.values.orEmpty()
                if (named.isEmpty() || named.any { it.substringBeforeLast('/') != id || it.substringAfterLast('/').toIntOrNull() !in scan.pictures.indices }) {
                    400 to null
                } else {
                    val merged = named.joinToString(",")
                    scans[id] = scan.copy(merged = merged)
                    200 to json(com.eldatra.data.scan.impl.network.models.focrv3.NetworkFocrMergeImageResponse(
                        storeName = null, shouldPromptStoreNameConfirmation = false, mergedBackendData = merged))
                }
            }
            // A scan's submission of its merged pictures (data not of its last merge: 400; submitted before: 409) is kept on it, and the
            // receipt goes into its user's receipts, submitted: the stand-in processes it no further.
            method == "POST" && route.startsWith("focr/submit/v1/receipt/") -> route.removePrefix("focr/submit/v1/receipt/").let { id ->
                val scan = scans[id] ?: return@let NONE
                val submission = moshi.adapter(com.eldatra.data.scan.impl.network.models.focrv3.NetworkFocrSubmissionRequest::class.java).fromJson(request)
                when {
                    scan.submitted != null -> 409 to null
                    submission == null || scan.merged == null || submission.mergedBackendData != scan.merged -> 400 to null
                    else -> {
                        receipts.merge(scan.userId, listOf(RewardReceipt(id = id, storeName = submission.userEdits.userSetStore, storeLogoURL = null,
                            retailerId = null, purchaseDate = null, dateScanned = LocalDateTime.now(ZoneOffset.UTC), relatedPointsEarned = null,
                            totalPointsEarned = null, calculatedPoints = null, totalSpent = 0f, receiptImages = emptyList(), purchasedItemCount = null,
                            rewardsReceiptStatus = com.lanlevan.lanlevan.models.receipt.ReceiptStatus.SUBMITTED,
                            receiptStatus = com.lanlevan.lanlevan.models.receipt.ReceiptStatus.SUBMITTED, rejectedReason = null,
                            rejectedReasonOther = null, infoMessage = null, imageLongestEdge = null, imageQuality = null, receiptProcessor = null,
                            environment = null, numberEditableDaysRemaining = null, supportCorrectionCutoffDate = null, userRebuildable = null,
                            missingFields = null, purchaseTime = null, needsFetchReviewReason = null, dashboardEvents = null,
                            nonPointEarningReceipt = null))) { a, b -> a + b }
                        // Marked submitted once the receipt is in the list, so that a reader who sees the mark sees the receipt.
                        scans[id] = scan.copy(submitted = submission)
                        // The receipt's new status goes to the user's sockets, as the server's receipt result.
                        server.push(scan.userId, "RECEIPT_RESULT", json(com.lanlevan.lanlevan.models.receipt.ReceiptResultEvent(id, true,
                            com.lanlevan.lanlevan.models.receipt.ReceiptStatus.SUBMITTED)))
                        200 to null
                    }
                }
            }
            // A scan starts by creating the receipt under the id the app made; its capture settings are the server's.
            method == "POST" && route == "receipt/submit" -> moshi.adapter(CreateReceiptRequest::class.java).fromJson(request)
                ?.takeIf { users.containsKey(it.userId) }?.let { created ->
                    receiptCapture?.let { 200 to json(it.copy(id = (created.receiptId ?: it.id).also { id -> scans[id] = Scan(created.userId) }, dateScanned = LocalDateTime.now(ZoneOffset.UTC),
                        receiptProcessor = created.receiptProcessor)) } ?: NONE
                }
            method == "GET" && BRAND.matches(route) -> BRAND.matchEntire(route)!!.groupValues.let { (_, brandId, userId) ->
                brands[brandId]?.takeIf { users.containsKey(userId) }?.let { 200 to json(it) } ?: NONE
            }
            method == "GET" && user(RALRANOR_HISTORY) != null ->
                200 to json(RalraNorHistoryResponse(user(RALRANOR_HISTORY) !in ralraNorUsers))
            // The user's redemptions as [redemptions] holds them (none: an empty list; a user the host didn't put in: 404).
            method == "GET" && route == "rewards-bff/v1/get-redemptions" -> query["user-id"]?.takeIf { users.containsKey(it) }
                ?.let { 200 to json(redemptions[it].orEmpty(), NetworkRedemption::class.java) } ?: NONE
            method == "GET" && route == "ralranor/drug-search" -> query["prefix"]?.let { prefix ->
                200 to json(ralraNorDrugs.filter { it.startsWith(prefix, ignoreCase = true) }, String::class.java)
            }
            method == "POST" && route == "$PLAY_QUERY/GetPlayTab" -> moshi.adapter(MilestoneRequestBody::class.java).fromJson(request)
                ?.let { playTabs[it.query.userId] }?.let { 200 to json(NetworkMilestonePlayTab(it)) } ?: NONE
            method == "POST" && route == "$PLAY_QUERY/GetAppLanding" -> moshi.adapter(AppLandingRequestBody::class.java).fromJson(request)
                ?.let { appLandings[it.query.userId]?.get(it.query.appId) }?.let { 200 to json(NetworkMilestoneAppLanding(it)) } ?: NONE
            method == "POST" && route == "$PLAY_QUERY/GetAppList" -> moshi.adapter(MilestoneRequestBody::class.java).fromJson(request)
                ?.let { appLists[it.query.userId] }?.let { 200 to json(NetworkMilestoneAppList(it)) } ?: NONE
            // A receipt image as uploaded, where the upload's reply names it (receipt/<id>/images/<sequence>): its bytes as they came;
            // one the server no longer holds: 404.
            method == "GET" && route.startsWith("receipt/") && "/images/" in route ->
                route.removePrefix("receipt/").split("/images/").let { receiptImages[it[0]]?.get(it[1]) }
                    ?.let { exchange.responseBody.write(it); 200 to null } ?: NONE
            method == "GET" && route == "club/page/landing" -> query["clubId"]?.let { clubLandings[it] }?.let { 200 to json(it) } ?: NONE
            // The e-receipt providers (retailers and e-mail services an account connects to) are the server's list, the same for every user.
            method == "GET" && route == "pelmedor/providers" -> 200 to json(pelmedorProviders.toList(), NetworkPelmedorProvider::class.java)
            // A provider's script as the app downloads it by its path (a provider id: its connect script; "<id>_scan": its scan),
            // the one the host put in [pelmedorScripts], by that path; none: 404 (the app runs no script).
            method == "GET" && route.startsWith("pelmedor/scripts/") -> route.removePrefix("pelmedor/scripts/").let { path ->
                pelmedorScripts[path]?.let { 200 to moshi.adapter<Map<String, String>>(Types.newParameterizedType(Map::class.java,
                    String::class.java, String::class.java)).toJson(mapOf(path to it)) }
            } ?: NONE
            method == "GET" && route == "ralranor/drug-info" -> query["drug"]?.let { ralraNorDrugInfo[it] }?.let { 200 to json(it) } ?: NONE
            method == "GET" && route == "ralranor/search-prices" -> query["drug"]?.let { ralraNorPrices[it] }?.let { 200 to json(it) } ?: NONE
            // A user's club membership: the clubs the user is in (else 404).
            method == "GET" && route.startsWith("club/user/") -> route.removePrefix("club/user/").takeIf { users.containsKey(it) }
                ?.let { 200 to json(ClubUser(it, clubMembers[it].orEmpty().toList(), null, null)) } ?: NONE
            // An e-receipt provider's authorization page (what the browser opens): signed in as the account the host put in for the
            // provider, it issues a new code and sends the browser back to the redirect URI with it; no account: access denied.
            method == "GET" && route.startsWith("pelmedor/oauth/authorize/") -> query["redirect_uri"]?.let { redirect ->
                val providerId = route.substringAfterLast('/')
                val answer = oauthAccounts[providerId]?.let { account ->
                    "code=" + UUID.randomUUID().toString().also { oauthCodes[it] = providerId to account }
                } ?: "error=access_denied"
                exchange.responseHeaders.add("Location", "$redirect?$answer")
                302 to null
            }
            // A partner account's connect (the provider id, the account's address and password): the account the host put in for the
            // provider with that password joins the provider's connected accounts and gets a new token, answered with its member id; a
            // wrong password or an account the provider doesn't hold: 401.
            method == "POST" && route == "pelmedor/partner/connect" ->
                moshi.adapter(com.lanlevan.lanlevan.pelmedor.models.ConnectPartnerApiRequest::class.java).fromJson(request)?.let { r ->
                    partnerAccounts["${r.providerId}/${r.providerUsername}"]?.takeIf { it.first == r.providerPassword }?.let { (_, memberId) ->
                        pelmedorConnections.getOrPut(r.providerId) { ConcurrentHashMap.newKeySet() }.add(r.providerUsername)
                        val token = UUID.randomUUID().toString().also { partnerTokens["${r.providerId}/$memberId"] = it }
                        200 to json(com.lanlevan.lanlevan.pelmedor.models.ConnectPartnerApiResponse(memberId, token))
                    } ?: (401 to null)
                } ?: NONE
            // A partner provider's resources for its connect script, as the host put them in for the provider (else 404).
            method == "GET" && route.startsWith("pelmedor/partner/bundle/") ->
                providerResources[route.substringAfterLast('/')]?.let { 200 to json(it) } ?: NONE
            // Disconnecting a partner account (v2: the account's provider user id and username): the account leaves the provider's
            // connected accounts and its partner token goes; an account the provider doesn't hold: 404.
            method == "POST" && route.startsWith("pelmedor/partner/v2/disconnect/") ->
                moshi.adapter(repos.PartnerV2AccountDisconnectRequest::class.java).fromJson(request)?.let { r ->
                    val providerId = route.substringAfterLast('/')
                    val token = partnerTokens.remove("$providerId/${r.providerUserId}")
                    val dropped = listOfNotNull(r.providerUsername, r.providerUserId).filter { pelmedorConnections[providerId]?.remove(it) == true }
                    if (token != null || dropped.isNotEmpty()) 200 to null else null
                } ?: NONE
            // The v1 call names no account: every account connected to the provider leaves it; none connected: 404.
            method == "POST" && route.startsWith("pelmedor/partner/disconnect/") ->
                pelmedorConnections.remove(route.substringAfterLast('/'))?.takeIf { it.isNotEmpty() }?.let { 200 to null } ?: NONE
            // A Google account's e-mail auth for a Gmail provider (body: the account's address and the server auth code Google's sign-in
            // gave the app for it): an unused code Google issued to that address connects the account (its address and a new refresh
            // token); else 401.
            method == "POST" && route.startsWith("pelmedor/email/auth/") && pelmedorProviders.any {
                it.id == route.substringAfterLast('/') && it.connectionType == pelmedor.networkmodels.NetworkConnectionType.GMAIL_SDK
            } -> runCatching {
                moshi.adapter(com.eldatra.galsavex.data.impl.network.models.requests.PelmedorEmailAuthRequest::class.java).fromJson(request)
            }.getOrNull()?.takeIf { r -> r.providerToken?.let { googleAuthCodes.remove(it, r.providerUsername ?: return@let false) } == true }?.let { r ->
                pelmedorConnections.getOrPut(route.substringAfterLast('/')) { ConcurrentHashMap.newKeySet() }.add(r.providerUsername!!)
                200 to json(com.eldatra.galsavex.data.impl.network.models.responses.NetworkPelmedorEmailAuthResponse(
                    "refresh-" + UUID.randomUUID(), r.providerUsername))
            } ?: (401 to null)
            // An auth code's exchange (the app's e-mail auth, body: the code as the provider token): a code that the provider's page
            // issued and no exchange used connects its account (the account's address and a new refresh token); else 401.
            method == "POST" && route.startsWith("pelmedor/email/auth/") -> {
                val code = moshi.adapter(com.eldatra.galsavex.data.impl.network.models.requests.PelmedorEmailAuthRequest::class.java)
                    .fromJson(request)?.providerToken
                val issued = code?.let { oauthCodes[it] }?.takeIf { it.first == route.substringAfterLast('/') }
                if (issued == null) 401 to null else {
                    oauthCodes.remove(code)
                    pelmedorConnections.getOrPut(issued.first) { ConcurrentHashMap.newKeySet() }.add(issued.second)
                    200 to json(com.eldatra.galsavex.data.impl.network.models.responses.NetworkPelmedorEmailAuthResponse(
                        "refresh-" + UUID.randomUUID(), issued.second))
                }
            }
            // A club's settings page, the one the host put in (else 404).
            method == "GET" && route == "club/page/settings" -> query["clubId"]?.let { clubSettings[it] }?.let { 200 to json(it) } ?: NONE
            // Leaving a club: it leaves the user's clubs; the answer is the club user with the rest (a club the user is not in: 404).
            method == "POST" && route == "club/user/remove" -> moshi.adapter(ClubsOptOutBody::class.java).fromJson(request)
                ?.takeIf { clubMembers[it.userId]?.remove(it.clubId) == true }
                ?.let { 200 to json(ClubUser(it.userId, clubMembers[it.userId].orEmpty().toList(), null, null)) } ?: NONE
            method == "POST" && route == "ralranor/coupon" -> moshi.adapter(RalraNorCouponBody::class.java).fromJson(request)
                ?.takeIf { users.containsKey(it.userId) }?.let { ralraNorCoupons[it.couponKey] }?.let { 200 to json(it) } ?: NONE
            method == "POST" && user(RALRANOR_ID) != null -> 200 to json(RalraNorResponse(ralraNorIds[user(RALRANOR_ID)]))
            // A retailer's details near a location (GET location/lidar/retailer/{id}, lat and long): the retailer of the stores the
            // host put in, at its store nearest the location (the distance in miles) with the count of its stores within the search
            // radius (its brands none, as the stores carry none); a retailer with no store: 404; no coordinates: 400.
            method == "GET" && route.startsWith("location/lidar/retailer/") -> query["lat"]?.toDoubleOrNull()?.let { lat ->
                query["long"]?.toDoubleOrNull()?.let { long ->
                    val stores = nearbyStores.filter { it.first.retailerId == route.substringAfterLast('/') }.map { (retailer, storeLat, storeLong) ->
                        retailer to FloatArray(1).also { android.location.Location.distanceBetween(lat, long, storeLat, storeLong, it) }[0] / 1609.344
                    }
                    stores.minByOrNull { it.second }?.let { (retailer, miles) ->
                        200 to json(NetworkNearbyRetailerDetails(retailer.retailerId, retailer.retailerName, retailer.retailerDisplayName,
                            retailer.retailerLogo, retailer.offers, null, retailer.nearestLocation?.copy(distance = miles),
                            stores.count { it.second <= nearbyRadiusMiles }))
                    } ?: NONE
                }
            } ?: (400 to null)
            method == "GET" && route == "challenge/receipt-brands" ->
                query["receiptId"]?.let { receiptBrands[it] }?.let { 200 to json(it) } ?: NONE
            method == "POST" && route == "corrections-service/nudge/searchOffers" ->
                moshi.adapter(com.eldatra.corrections.data.impl.models.NetworkNudgeRequest::class.java).fromJson(request)
                    ?.let { receiptNudges[it.receiptId] }?.let { 200 to json(it) } ?: NONE
            // The account details' save: each field the request sets replaces the user's; the reply is the updated user.
            method == "PUT" && user(UPDATE_DEMOGRAPHICS) != null ->
                moshi.newBuilder().add(LaunchSourceByValue).build().adapter(UpdateDemographicRequest::class.java).fromJson(request)?.let { r ->
                    val updated = users.computeIfPresent(user(UPDATE_DEMOGRAPHICS)!!) { _, u ->
                        u.copy(firstName = r.firstName ?: u.firstName, lastName = r.lastName ?: u.lastName, email = r.email ?: u.email,
                            phoneNumber = r.phoneNumber ?: u.phoneNumber, birthday = r.birthday ?: u.birthday, gender = r.gender ?: u.gender,
                            state = r.state ?: u.state, city = r.city ?: u.city, userZipcode = r.userZipcode ?: u.userZipcode)
                    }
                    updated?.let { 200 to json(it) }
                }
            // A gift card of the user's rewards home is redeemed in one of its denominations (by dollar amount) for its points, less
            // the discount, taken from the user's; pending until the card's hours to complete have passed. Too few points: 400.
            method == "POST" && route == "rewards-bff/v1/redeem-reward" && moshi.adapter(RedemptionRequest::class.java).fromJson(request) !is RedemptionRequest.Merch ->
                query["user-id"]?.takeIf { users.containsKey(it) }?.let { userId ->
                val r = moshi.adapter(RedemptionRequest::class.java).fromJson(request) as? RedemptionRequest.GiftCard
                val card = rewardsHomes[userId]?.rewards?.filterIsInstance<NetworkGiftCard>()?.firstOrNull { it.id == r?.id }
                val denomination = card?.denominations?.firstOrNull { it.dollarAmount == r?.denomination && !it.locked }
                    ?: return@let NONE
                val cost = (denomination.pointsCost - denomination.discountPoints).coerceAtLeast(0)
                val user = users[userId]!!
                val points = user.pointsAvailableByApplication?.pointsAvailable ?: 0f
                if (points < cost) return@let 400 to null
                users[userId] = user.copy(pointsAvailableByApplication = AvailablePointsByApplication(points - cost))
                val now = LocalDateTime.now(ZoneOffset.UTC)
                val redemption = NetworkGiftCardRedemption(id = "${card.id}-${redemptions[userId].orEmpty().size + 1}", redemptionDate = now,
                    title = card.title, description = card.description, legal = card.legal, listImage = card.listImage,
                    detailedImage = card.listImage, redemptionOptionLabel = card.redemptionOptionLabel, denomination = denomination,
                    processStateDetails = NetworkProcessStateDetails.Pending(now.plusHours(card.expectedHoursToComplete.toLong())))
                redemptions.merge(userId, listOf(redemption)) { a, b -> a + b }
                200 to moshi.adapter(NetworkRedemption::class.java).toJson(redemption)
            }
            // A phone number's code is asked for: the user's number already verified is 200, else the host's code for the number is
            // texted (202; none: 404); the code sent back verifies the number on the user (a wrong code: 400).
            method == "PUT" && user(PHONE_NUMBER) != null -> moshi.adapter(PhoneOtpRequest::class.java).fromJson(request)?.let { r ->
                val u = users[user(PHONE_NUMBER)!!]!!
                when {
                    u.phoneNumber == r.phoneNumber && u.phoneNumberVerificationStatus == User.PhoneNumberVerificationStatus.VERIFIED -> 200 to null
                    phoneCodes.containsKey(r.phoneNumber) -> 202 to null
                    else -> NONE
                }
            }
            // A merch item of the user's rewards home is ordered in one of its variants for its points, less the discount, taken from
            // the user's, and the variant's stock less one (too few points or none in stock: 400); the order is recorded in
            // [redemptions], processing, and answered (an unknown item or variant: 404).
            method == "POST" && route == "rewards-bff/v1/redeem-reward" -> query["user-id"]?.takeIf { users.containsKey(it) }?.let { userId ->
                val r = moshi.adapter(RedemptionRequest::class.java).fromJson(request) as RedemptionRequest.Merch
                val home = rewardsHomes[userId]
                val merch = home?.rewards?.filterIsInstance<NetworkMerch>()?.firstOrNull { it.id == r.id } ?: return@let NONE
                val variant = merch.variants.firstOrNull { variantId(it) == r.variantId } ?: return@let NONE
                val cost = (merch.pointsCost - merch.discountPoints).coerceAtLeast(0)
                val user = users[userId]!!
                val points = user.pointsAvailableByApplication?.pointsAvailable ?: 0f
                val stock = when (variant) { is NetworkGenericVariant -> variant.quantity; is NetworkShirtVariant -> variant.quantity
                    is NetworkColoredVariant -> variant.quantity }
                if (points < cost || stock < 1) return@let 400 to null
                users[userId] = user.copy(pointsAvailableByApplication = AvailablePointsByApplication(points - cost))
                val left = when (variant) { is NetworkGenericVariant -> variant.copy(quantity = stock - 1)
                    is NetworkShirtVariant -> variant.copy(quantity = stock - 1); is NetworkColoredVariant -> variant.copy(quantity = stock - 1) }
                rewardsHomes[userId] = home.copy(rewards = home.rewards.map { if (it === merch) merch.copy(variants = merch.variants.map { v -> if (v === variant) left else v }) else it })
                val ordered = when (variant) { is NetworkShirtVariant -> NetworkRedemptionShirtVariant(variant.id, variant.department, variant.size)
                    is NetworkColoredVariant -> NetworkRedemptionColoredVariant(variant.id, variant.colorName, variant.hex)
                    is NetworkGenericVariant -> NetworkRedemptionGenericVariant(variant.id) }
                val redemption = NetworkMerchRedemption(id = "${merch.id}-${redemptions[userId].orEmpty().size + 1}",
                    redemptionDate = LocalDateTime.now(ZoneOffset.UTC), title = merch.title, description = merch.description, legal = merch.legal,
                    listImage = merch.listImage, label = merch.label, trackingCompany = "", trackingURL = "", trackingNumber = "",
                    carouselImages = merch.carouselImages, merchType = merch.merchType, pointsCost = cost, variant = ordered,
                    processState = MerchProcessState.Processing)
                redemptions.merge(userId, listOf(redemption)) { a, b -> a + b }
                200 to moshi.adapter(NetworkRedemption::class.java).toJson(redemption)
            }
            method == "POST" && user(PHONE_NUMBER) != null -> moshi.adapter(PhoneVerificationRequest::class.java).fromJson(request)?.let { r ->
                if (phoneCodes[r.phoneNumber] != r.otp) 400 to null else {
                    users.computeIfPresent(user(PHONE_NUMBER)!!) { _, u -> u.copy(phoneNumber = r.phoneNumber,
                        last4DigitsOfPhoneNumber = r.phoneNumber.takeLast(4), phoneNumberVerificationStatus = User.PhoneNumberVerificationStatus.VERIFIED) }
                    200 to null
                }
            }
            // The user's inbox (the notification service's, for a user the host put in): the notifications, newest first, and
            // the unread count; one notification (the user's, else 404) or all of them marked read; one deleted (else 404).
            method == "GET" && user(INBOX) != null ->
                200 to json(inboxNotifications[user(INBOX)!!].orEmpty().sortedByDescending { it.createdAt }, InboxNotification::class.java)
            method == "GET" && user(INBOX_COUNT) != null -> 200 to json(inboxNotifications[user(INBOX_COUNT)!!].orEmpty().count { !it.isRead })
            method == "PUT" && user(INBOX_ALL_READ) != null -> {
                inboxNotifications.computeIfPresent(user(INBOX_ALL_READ)!!) { _, list -> list.map { it.copy(isRead = true) } }
                200 to null
            }
            method == "PUT" && user(INBOX_READ) != null -> INBOX_READ.matchEntire(route)!!.groupValues[2].let { id ->
                if (inboxNotifications[user(INBOX_READ)!!].orEmpty().none { it.notificationId == id }) NONE else {
                    inboxNotifications.computeIfPresent(user(INBOX_READ)!!) { _, list -> list.map { if (it.notificationId == id) it.copy(isRead = true) else it } }
                    200 to null
                }
            }
            method == "DELETE" && user(INBOX_ONE) != null -> INBOX_ONE.matchEntire(route)!!.groupValues[2].let { id ->
                if (inboxNotifications[user(INBOX_ONE)!!].orEmpty().none { it.notificationId == id }) NONE else {
                    inboxNotifications.computeIfPresent(user(INBOX_ONE)!!) { _, list -> list.filter { it.notificationId != id } }
                    200 to null
                }
            }
            // A password reset is asked for an e-mail address; only a user's address has an account to reset (else 404).
            method == "GET" && RECOVER_PASSWORD.matches(route) -> URLDecoder.decode(RECOVER_PASSWORD.matchEntire(route)!!.groupValues[1], "UTF-8")
                .takeIf { email -> users.values.any { it.email.equals(email, ignoreCase = true) } }
                ?.let { passwordResets += it; 200 to null } ?: NONE
            // Discover's search names no user (tokens aren't tracked): it looks through every discover feed and brand page.
            method == "POST" && route == "discover/v1/search" ->
                moshi.adapter(NetworkSearchBody::class.java).fromJson(request)?.let { 200 to search(it.query) }
            // A partner account's scan (the e-receipt pre-pull worker's) with the token its connection issued: the receipts the account
            // holds at its provider that no scan took in yet are taken in and answered, with the account's next token (which replaces
            // the old one) and the scan's time (a wrong token: 401; an account the host put no token in for: 404).
            method == "POST" && route.startsWith("pelmedor/partner/submit/") -> moshi.adapter(PartnerApiRequest::class.java).fromJson(request)?.let { r ->
                val account = "${r.providerId}/${r.providerUserId}"
                when (partnerTokens[account]) {
                    null -> NONE
                    r.providerToken -> {
                        val found = partnerReceipts[account].orEmpty().toSet() - partnerScanned[account].orEmpty()
                        partnerScanned.merge(account, found) { a, b -> a + b }
                        val next = UUID.randomUUID().toString().also { partnerTokens[account] = it }
                        200 to json(PelmedorApiScanResponse(found, next, System.currentTimeMillis()))
                    }
                    else -> 401 to null
                }
            }
            // A club's signup page, for a user the host put in (else 404).
            method == "GET" && route == "club/page/signup" -> query["clubId"]?.let { clubSignups[it] }
                ?.takeIf { users.containsKey(query["userId"]) }?.let { 200 to json(it) } ?: NONE
            // Joining a club that has a signup page: the user's clubs gain it; the answer is the club user with them (else 404).
            method == "POST" && route == "club/user" -> moshi.adapter(ClubsSignupBody::class.java).fromJson(request)
                ?.takeIf { users.containsKey(it.userId) && clubSignups.containsKey(it.clubId) }?.let { body ->
                    val joined = clubMembers.getOrPut(body.userId) { ConcurrentHashMap.newKeySet() }.apply { add(body.clubId) }
                    200 to json(ClubUser(body.userId, joined.toList(), null, null))
                } ?: NONE
            // An offer's detail page: the offer of the user's discover feed, as the offer route writes it (else 404).
            method == "GET" && OFFER.matches(route) -> OFFER.matchEntire(route)!!.groupValues.let { (_, userId, offerId) ->
                discover[userId]?.offers?.firstOrNull { it.id == offerId }?.takeIf { users.containsKey(userId) }
                    ?.let { 200 to json(offerDetail(it)) } ?: NONE
            }
            // The retailers near a location (GET location/lidar/retailers/nearby, lat and long): each retailer with a store within the
            // radius, as its nearest such store (the distance in miles) with the count of its stores within, nearest first; no
            // coordinates: 400.
            method == "GET" && route == "location/lidar/retailers/nearby" -> query["lat"]?.toDoubleOrNull()?.let { lat ->
                query["long"]?.toDoubleOrNull()?.let { long ->
                    val near = nearbyStores.map { (retailer, storeLat, storeLong) ->
                        retailer to FloatArray(1).also { android.location.Location.distanceBetween(lat, long, storeLat, storeLong, it) }[0] / 1609.344
                    }.filter { it.second <= nearbyRadiusMiles }
                    200 to json(NetworkDorvaLio(near.groupBy { it.first.retailerId }.values.map { stores ->
                        val (retailer, miles) = stores.minBy { it.second }
                        retailer.copy(nearestLocation = retailer.nearestLocation?.copy(distance = miles), nearbyLocationsCount = stores.size)
                    }.sortedBy { it.nearestLocation?.distance }))
                }
            } ?: (400 to null)
            // An offer's retailers: the store restrictions of the feed offer (the route names no user: every feed); none: 404.
            method == "GET" && OFFER_RETAILERS.matches(route) -> OFFER_RETAILERS.matchEntire(route)!!.groupValues[1].let { offerId ->
                discover.values.flatMap { it.offers.orEmpty() }.firstOrNull { it.id == offerId && it.storeRestrictions != null }
                    ?.let { offer -> val stores = offer.storeRestrictions!!
                        200 to json(OfferRetailersData(offer.id, null, offer.storeBadge, stores.retailerOffer, stores.retailers))
                    } ?: NONE
            }
            else -> null
        }
        if (reply == null) {
            println("backend: unrouted $method $path X-API=${exchange.requestHeaders.getFirst("X-API")} -> 404")
            exchange.sendResponseHeaders(404, -1)
            return
        }
        val (status, body) = reply
        println("backend: $method /$route -> $status")
        if (body == null) {
            exchange.sendResponseHeaders(status, -1)
            return
        }
        val bytes = body.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /**
     * Discover's search: the brands (of the discover feeds, then the brand pages) whose name or category holds the term, then the
     * offers whose description, preamble or categories hold it, both any case and with accents set aside (the app strips the
     * term's); a brand lists the offers that name it among their related brands, as the app pairs them. All results are lexical,
     * from the one data source the stand-in is; nothing matches a blank term. The brand's cpg id and brand code, which the
     * stand-in's brands don't carry, go out empty, as do the results' deep links (the app opens a brand or offer card by its id).
     */
    private fun search(term: String): String {
        val key = fold(term.trim())
        fun matches(vararg fields: String?) = key.isNotEmpty() && fields.any { it != null && fold(it).contains(key) }
        val feeds = discover.values
        val offers = feeds.flatMap { it.offers.orEmpty() }.distinctBy { it.id }
        val feedBrands = feeds.flatMap { it.brands.orEmpty() }.distinctBy { it.id }
        val pageBrands = brands.values.filter { page -> feedBrands.none { it.id == page.id } }.map { page ->
            RawPartnerBrand(page.id, page.name, page.logoUrl, page.category, page.categoryCode, page.topBrand, page.mobileFlyIn, null,
                page.romanceText, page.popularityRank, null, page.pointsPerDollar, null)
        }
        val brandResults = (feedBrands + pageBrands).filter { matches(it.name, it.category) }.map { brand ->
            NetworkBrandSearchResult(SearchResultType.BRAND_LEXICAL_RESULT, null, "", null, NetworkBrandResultDetail(
                id = brand.id, name = brand.name.orEmpty(), logoUrl = brand.logoUrl.orEmpty(), category = brand.category.orEmpty(),
                categoryCode = brand.categoryCode.orEmpty(), clubIds = brand.clubIds, topBrand = brand.topBrand ?: false,
                mobileFlyIn = brand.mobileFlyIn ?: false, favorite = brand.favoriteRank != null, favoriteRank = brand.favoriteRank,
                romanceText = brand.romanceText.orEmpty(), popularityRank = brand.popularityRank, pointsPerDollar = brand.pointsPerDollar,
                cpgId = "", brandCode = "", boost = brand.boost,
                offerIds = offers.filter { brand.id in it.relatedBrands.orEmpty() }.map { it.id },
            ))
        }
        val offerResults = offers.filter { matches(it.description, it.offerDescription, it.preamble, it.category, *it.categories.orEmpty().toTypedArray()) }
            .map { NetworkOfferSearchResult(SearchResultType.OFFER_LEXICAL_RESULT, null, null, "", NetworkOfferResultDetail(it.id)) }
        val results: List<Any> = brandResults + offerResults
        // Each result is written by its own adapter (with its "type"); the app reads them back through its polymorphic one.
        val source = NetworkDataSource(SEARCH_SOURCE)
        return moshi.adapter(Any::class.java).toJson(mapOf(
            "dataSources" to listOfNotNull(
                SearchResultType.BRAND_LEXICAL_RESULT.takeIf { brandResults.isNotEmpty() },
                SearchResultType.OFFER_LEXICAL_RESULT.takeIf { offerResults.isNotEmpty() },
            ).associate { it.name to source },
            "enableFeedback" to false,
            "flags" to emptyMap<String, Boolean>(),
            "resultsCount" to results.size,
            "results" to results,
        ))
    }

    /**
     * A feed offer as the offer route writes it. The feed offer's fields carry over under the route's names (dates as epoch
     * milliseconds: no start is 0, no end never ends; its progress as the instance progress: the redemptions as uses, the
     * amounts done as required minus remaining); what the feed offer doesn't carry (the category code, the includes, excludes
     * and limits, the disclaimers, the detail image, the loyalty exclusion, the primary call to action, dark icons) goes out null.
     */
    private fun offerDetail(offer: Offer): NetworkNewOffer {
        val progress = offer.offerProgress?.let { p ->
            OfferInstanceProgress(OfferInstanceProgress.ProgressType.PERCENTAGE_AND_USES, p.progress, p.redemptionCount ?: offer.redemptionCount,
                p.redemptionsAllowed ?: offer.redemptionsAllowed,
                p.dollarAmountRequired?.let { required -> p.dollarAmountRemaining?.let { required - it } }, p.dollarAmountRequired,
                p.quantityRequired?.let { required -> p.quantityRemaining?.let { (required - it).toLong() } }, p.quantityRequired?.toLong(),
                p.completedDate ?: offer.completedDate)
        }
        return NetworkNewOffer(
            offerId = offer.id, startTime = offer.startDay?.millis ?: 0L, endTime = offer.endDay?.millis ?: Long.MAX_VALUE,
            progress = progress, benefit = offer.benefit, relatedBrandIds = offer.relatedBrands, relatedBrandCodes = offer.relatedBrandCodes,
            category = offer.category, categoryCode = null, banner = offer.banner, description = offer.description,
            offerDescription = offer.offerDescription, preamble = offer.preamble, legal = offer.legal, imageUrl = offer.image,
            bannerImageUrl = offer.bannerImage, multitransaction = offer.multitransaction ?: false, shareable = offer.shareable ?: false,
            rank = offer.rank?.toInt(), actionRequirementType = offer.actionRequirementType, subHeader = offer.subHeader,
            includes = null, excludes = null, limits = null, darkIcons = null, urgency = offer.urgency, expirationRank = offer.expirationRank,
            disclaimer = null, alcoholDisclaimer = null, clubIds = offer.clubIds?.toList(), detailImageUrl = null,
            actionRequirementQuantityRequired = offer.actionRequirementQuantityRequired,
            actionRequirementCentsRequired = offer.actionRequirementCentsRequired, termsAndConditions = offer.termsAndConditions,
            excludeLoyalty = null, primaryCta = null, primaryCtaUrl = null, primaryCtaType = null,
            actionRequirementReceiptType = offer.actionRequirementReceiptType, unlockedFrom = offer.unlockedFrom, videoId = offer.videoId,
            boostTier = offer.boostTier,
            actionRequirementProgresses = offer.actionRequirementProgresses?.map { r ->
                NetworkActionRequirementProgress(r.type, r.progress, r.title, r.imageUrl,
                    r.productSpend?.let { NetworkActionRequirementProgressData.ProductSpend(it.centsRequired, it.centsRemaining) },
                    r.productQuantity?.let { NetworkActionRequirementProgressData.ProductQuantity(it.quantityRequired, it.quantityRemaining) },
                    r.merchantVisits?.let { NetworkActionRequirementProgressData.MerchantVisits(it.visitsRequired, it.visitsRemaining) },
                    r.merchantSpend?.let { NetworkActionRequirementProgressData.MerchantSpend(it.centsRequired, it.centsRemaining) })
            },
            stickers = offer.stickers,
        )
    }

    /**
     * Signs in the user [known] names (a user in [users]), else one that [create] makes under a new id (created now, no
     * semaphores); issues the user a new access and refresh token, written as the token route's list (refresh token: type 0,
     * access token: type 1, with the user id and whether the user was created).
     */
    private fun signIn(known: String?, create: (String) -> NetworkUser): Pair<Int, String?> {
        val user = known?.let { users[it] }
            ?: create("user-${UUID.randomUUID()}").copy(createdDate = DateTime.now(), semaphores = emptyMap()).also { users[it.id] = it }
        val tokens = AuthTokens(user.id, UUID.randomUUID().toString(), UUID.randomUUID().toString(), createdUserIndicator = user.id != known)
        issuedTokens.merge(user.id, listOf(tokens)) { a, b -> a + b }
        return 200 to json(listOf(AuthTokensRaw(tokens.createdUserIndicator, tokens.refreshToken, 0, user.id, null),
            AuthTokensRaw(tokens.createdUserIndicator, tokens.accessToken, 1, user.id, null)), AuthTokensRaw::class.java)
    }

    /**
     * The social profile of the known user [id] (name, e-mail, state, join date, friend count) with their relationship to
     * [viewer]: their own (private), friends, a request from them, a request to them, or none; an unknown user: null.
     */
    private fun socialProfile(viewer: String?, id: String): UserProfileResponse? = users[id]?.let { user ->
        val status = when {
            id == viewer -> FriendsConnectionStatus.PRIVATE
            id in friends[viewer].orEmpty() -> FriendsConnectionStatus.FRIENDS
            friendRequests[viewer].orEmpty().any { it.friendUserId == id } -> FriendsConnectionStatus.FRIEND_REQUEST
            friendRequests[id].orEmpty().any { it.friendUserId == viewer } -> FriendsConnectionStatus.PENDING
            else -> FriendsConnectionStatus.NONE
        }
        UserProfileResponse(friendUserId = id, relationship = Relationship(status, null), profile = SocialProfile(
            listOfNotNull(user.firstName, user.lastName).joinToString(" "), "", user.email, user.state, user.createdDate,
            friends[id].orEmpty().size, null, null, null, null))
    }

    /** Drops the friend request [from] sent [to]; false when there was none. */
    private fun dropRequest(from: String, to: String): Boolean {
        var dropped = false
        friendRequests.computeIfPresent(to) { _, list -> list.filter { it.friendUserId != from }.also { dropped = it.size < list.size } }
        return dropped
    }

    private fun fold(text: String) = Normalizer.normalize(text, Normalizer.Form.NFD).replace(MARKS, "").lowercase()

    /** Sums the user's receipts purchased (else scanned) from startDay to endDay, per calendar bucket and as asked. */
    private fun aggregate(request: ReceiptAggregateRequest): ReceiptAggregateResponse {
        val start = LocalDate.parse(request.startDay)
        val end = LocalDate.parse(request.endDay)
        val inRange = receipts[request.userId].orEmpty().filter { receipt ->
            (receipt.purchaseDate ?: receipt.dateScanned).toLocalDate().let { !it.isBefore(start) && !it.isAfter(end) }
        }
        fun totals(list: List<RewardReceipt>) =
            ReceiptAggregateResponseTotals(list.size, list.sumOf { it.pointsEarned.toDouble() }.toFloat(), list.sumOf { it.totalSpent.toDouble() }.toFloat())
        fun bucket(receipt: RewardReceipt): LocalDate = (receipt.purchaseDate ?: receipt.dateScanned).toLocalDate().let { day ->
            when (request.calendarUnits) {
                ReceiptAggregateRequestUnits.DAYS -> day
                ReceiptAggregateRequestUnits.WEEKS -> day.with(DayOfWeek.MONDAY)
                ReceiptAggregateRequestUnits.MONTHS -> day.withDayOfMonth(1)
                ReceiptAggregateRequestUnits.YEARS -> day.withDayOfYear(1)
            }
        }
        val asked = request.requestTypes
        return ReceiptAggregateResponse(
            noReceipts = inRange.isEmpty(),
            retailerName = if (ReceiptAggregateRequestTypes.RETAILER_NAME in asked) {
                inRange.groupBy { it.storeName.orEmpty() }.mapValues { (_, list) -> list.sumOf { it.pointsEarned.toDouble() }.toFloat() }
            } else null,
            retailerType = null,
            totals = if (ReceiptAggregateRequestTypes.TOTALS in asked) totals(inRange) else null,
            totalsByBucket = if (ReceiptAggregateRequestTypes.TOTALS_BY_BUCKET in asked) {
                inRange.groupBy { bucket(it).toString() }.mapValues { (_, list) -> totals(list) }
            } else null,
        )
    }

    private inline fun <reified T : Any> json(value: T): String = moshi.adapter(T::class.java).toJson(value)

    /** A merch variant's id, whichever kind it is. */
    private fun variantId(variant: NetworkMerchVariant): String = when (variant) {
        is NetworkGenericVariant -> variant.id
        is NetworkShirtVariant -> variant.id
        is NetworkColoredVariant -> variant.id
    }

    private fun <T> json(values: List<T>, type: Class<T>): String =
        moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java, type)).toJson(values)

    /** Reads a demographics update's launch source as the app writes it: its value (the onboarding's "onboarding"). */
    private object LaunchSourceByValue {
        @FromJson fun fromJson(value: String) = UpdateDemographicsLaunchSource.entries.first { it.value == value }
    }

    private companion object {
        val DEVICE_CONFIG = Regex("remote-config/device/[^/]+")
        val FIRST_LAUNCH = Regex("([^/]+)/device/firstlaunch/[^/]+")
        val NONE: Pair<Int, String?> = 404 to null
        val MARKS = Regex("\\p{Mn}+")
        /** The data source the search results name: the stand-in's own term match. */
        const val SEARCH_SOURCE = "LocalBackend term match"
        val USER = Regex("api/user/([^/]+)/decorators")
        val ZIP_LOCATION = Regex("location/by-zipcode/([^/]+)")
        val UPDATE_DEMOGRAPHICS = Regex("user/update-demographics/([^/]+)")
        val PHONE_NUMBER = Regex("user/phoneNumber/([^/]+)")
        val RECOVER_PASSWORD = Regex("api/auth/recover-password/([^/]+)")
        val FRIEND_REQUESTS = Regex("friend-requests/([^/]+)")
        val FRIEND_SEND = Regex("social-connection/friends-with/send/from/([^/]+)/to/([^/]+)")
        val FRIEND_ACCEPT = Regex("social-connection/friends-with/accept/from/([^/]+)/to/([^/]+)")
        val FRIEND_REJECT = Regex("social-connection/friends-with/reject/from/([^/]+)/to/([^/]+)")
        val REQUESTS_RECEIVED = Regex("social-profiles/([^/]+)/requests/received")
        val REQUESTS_SENT = Regex("social-profiles/([^/]+)/requests/sent")
        val FRIENDS = Regex("social-profiles/([^/]+)/friends")
        val PROFILE = Regex("profile/v1/([^/]+)")
        val LEADERBOARD = Regex("leaderboard/([^/]+)")
        val DAILY_REWARD = Regex("daily-reward/user/([^/]+)")
        val NOTIFICATION_LANGUAGE = Regex("notification/user/([^/]+)/language")
        val NOTIFICATIONS_ENABLED = Regex("notification/user/([^/]+)/permissions/notifications_enabled")
        val INBOX = Regex("notification/user/([^/]+)/notification")
        val INBOX_COUNT = Regex("notification/user/([^/]+)/notification_count")
        val INBOX_ALL_READ = Regex("notification/user/([^/]+)/notifications/read")
        val INBOX_READ = Regex("notification/user/([^/]+)/notification/([^/]+)/read")
        val INBOX_ONE = Regex("notification/user/([^/]+)/notification/([^/]+)")
        val DAILY_REWARD_GAME = Regex("daily-reward/user/([^/]+)/game")
        val DAILY_REWARD_PLAY = Regex("daily-reward/user/([^/]+)/game/([^/]+)/(start|finish)")
        val INVITE_PAGE = Regex("referral/invite-friends/([^/]+)")
        val REFERRED = Regex("api/referral/user/([^/]+)/referred")
        val REDEEM_REFERRAL = Regex("api/referral/redeem/([^/]+)/([^/]+)")
        val RECEIPT_DETAIL = Regex("receipt-details/([^/]+)")
        val RECEIPT = Regex("receipt/([^/]+)")
        val RECEIPT_VIEWED = Regex("receipt/([^/]+)/userViewed")
        val RECEIPT_FLAGS = Regex("receipt/([^/]+)/userflags")
        val ACTIVITY_REACTION = Regex("reaction/activity/([^/]+)")
        val SHARED_FEED = Regex("v2/activity-feed/([^/]+)/shared")
        val MUTUAL_FRIENDS = Regex("social-profiles/mutual/([^/]+)/and/([^/]+)")
        val BRAND = Regex("brands/([^/]+)/([^/]+)")
        val RALRANOR_HISTORY = Regex("ralranor/history/([^/]+)")
        val RALRANOR_ID = Regex("ralranor/([^/]+)")
        val OFFER = Regex("offer/user/([^/]+)/offers/([^/]+)")
        val OFFER_RETAILERS = Regex("retailer/offer/([^/]+)/retailers")
        const val PLAY_QUERY = "rewarded-apps-bff/mobile.v1.MobileQueryService"
    }
}

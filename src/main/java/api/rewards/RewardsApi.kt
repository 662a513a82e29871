/*
 * Declares the HTTP endpoints of a rewards backend as a Retrofit interface, from which Retrofit
 * builds the implementation by reading each method's annotations. Most methods send their request
 * to the relative URL "." and carry the endpoint in an "X-API" header, so the caller's path string
 * picks the endpoint rather than the annotation. A handful instead declare their own absolute path
 * templates and send no X-API header. Suspend methods return a Response whose status the caller
 * must check, while the non-suspend methods hand back an unexecuted Call. Many requests also
 * forward a "show_network_error" header string exactly as the caller passes it.
 */
package api.rewards

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import com.eldatra.clubs.data.impl.network.model.ClubsSettingsDataResponse
import com.eldatra.data.receipt.api.models.RewardReceipt
import com.eldatra.data.social.api.models.ActivityFeedItem
import com.eldatra.data.social.api.models.ActivityFeedResponse
import com.eldatra.data.social.api.models.profile.UserProfileResponse
import com.eldatra.galsavex.data.impl.network.models.NetworkPelmedorProvider
import com.eldatra.referrals.data.impl.network.models.NetworkRedeemingReferral
import com.eldatra.referrals.data.impl.network.models.ReferralProfileResponse
import com.eldatra.user.data.api.models.User
import com.eldatra.user.data.api.models.UserDiscoverDataResponse
import com.eldatra.user.data.impl.local.models.LocationByZipCodeResponse
import com.lanlevan.lanlevan.clubs.data.network.models.NetworkClubsCtaDetails
import com.lanlevan.lanlevan.clubs.models.Club
import com.lanlevan.lanlevan.clubs.models.ClubUser
import com.lanlevan.lanlevan.clubs.models.ClubsOptOutBody
import com.lanlevan.lanlevan.clubs.models.clubsViewAllBrands.ClubsAllBrandsResponse
import com.lanlevan.lanlevan.clubs.models.ctas.ClubsCtaDetailsBody
import com.lanlevan.lanlevan.clubs.models.landing.response.ClubsLandingDetailsResponse
import com.lanlevan.lanlevan.clubs.models.signup.ClubsSignupBody
import com.lanlevan.lanlevan.clubs.models.signup.response.ClubsSignupDetailsResponse
import com.lanlevan.lanlevan.pelmedor.models.ConnectPartnerApiRequest
import com.lanlevan.lanlevan.pelmedor.models.ConnectPartnerApiResponse
import com.lanlevan.lanlevan.pelmedor.models.ConnectWithSocialResponse
import com.lanlevan.lanlevan.pelmedor.models.DisconnectPartnerBody
import com.lanlevan.lanlevan.pelmedor.models.PelmedorApiScanResponse
import com.lanlevan.lanlevan.pelmedor.models.PelmedorProviderResources
import com.lanlevan.lanlevan.pelmedor.models.requests.PartnerApiRequest
import com.lanlevan.lanlevan.ralranor.models.RalraNorResponse
import com.lanlevan.lanlevan.models.ContactPreferences
import com.lanlevan.lanlevan.models.CreateReceiptRequest
import com.lanlevan.lanlevan.models.DiscoverRequestBody
import com.lanlevan.lanlevan.models.ReferralCodeDetails
import com.lanlevan.lanlevan.models.ReferralStatus
import com.lanlevan.lanlevan.models.UpdateDemographicRequest
import com.lanlevan.lanlevan.models.brand.BrandDetailResponse
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardDescriptor
import com.lanlevan.lanlevan.models.leaderboard.LeaderboardResponse
import com.lanlevan.lanlevan.models.receipt.DiscoverResponse
import com.lanlevan.lanlevan.models.receipt.ReceiptAggregateRequest
import com.lanlevan.lanlevan.models.receipt.ReceiptAggregateResponse
import com.lanlevan.lanlevan.models.receipt.ReceiptByDateRangeRequest
import com.lanlevan.lanlevan.models.receipt.ReceiptSubmissionResponse
import com.lanlevan.lanlevan.models.receipt.UserReceiptFlagRequest
import com.lanlevan.lanlevan.models.social.FriendRequestHubResponse
import com.lanlevan.lanlevan.models.social.GroupItemsResponse
import com.lanlevan.lanlevan.models.social.MultipleNewFriendsDetailsRequestBody
import com.lanlevan.lanlevan.models.social.MultipleNewFriendsDetailsResponse
import com.lanlevan.lanlevan.models.social.PersonalRecordCTAResponse
import com.lanlevan.lanlevan.models.social.PersonalRecordResponse
import com.lanlevan.lanlevan.models.social.ProfileAvatarURLResponse
import com.lanlevan.lanlevan.models.social.SocialFilteredFriendActivityFeedBody
import com.lanlevan.lanlevan.models.social.SocialFriendListResponse
import com.lanlevan.lanlevan.models.social.SocialReactionDetailsRequestBody
import com.lanlevan.lanlevan.models.social.SocialReactionDetailsResponse
import com.lanlevan.lanlevan.models.social.SocialReactionRequest
import com.lanlevan.lanlevan.models.social.contacts.ContactRequest
import com.lanlevan.lanlevan.models.social.contacts.ContactResponse
import com.lanlevan.lanlevan.phoneverification.models.PhoneOtpRequest
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationRequest
import com.lanlevan.lanlevan.profilecompletion.models.LorlaTec
import com.lanlevan.lanlevan.referral.data.remote.models.RemoteInviteFriendsPageData
import com.lanlevan.lanlevan.referral.data.remote.models.RemoteReferralSyncContactsData
import com.lanlevan.lanlevan.referral.data.remote.models.RemoteReferredUsers
import com.lanlevan.lanlevan.repos.params.ReceiptBuiltParams

import okhttp3.RequestBody

/**
 * The interface holds no state and imposes no call order; two methods differ only in HTTP verb,
 * URL, headers, query parameters and body.
 */
interface RewardsApi {
    /**
     * Returns a Call rather than suspending, so nothing is sent until the caller runs execute() or
     * enqueue(); a Call runs once, and sending the same request again needs clone().
     */
    @GET(".")
    fun getActivityFeedCall(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
    ): Call<ActivityFeedResponse>

    /**
     * As a suspend function returning Response, a non-2xx status comes back as a Response with
     * isSuccessful false instead of an exception, while I/O failures are thrown from the
     * suspension point.
     */
    @GET(".")
    suspend fun getInviteFriendsPage(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
    ): Response<RemoteInviteFriendsPageData>

    /**
     * The query string is part of the relative URL, so every call asks for limit=100 and no
     * parameter here can change the size or request a later page.
     */
    @GET("?limit=100")
    suspend fun getReferredUsers(@Header("X-API") path: String): Response<RemoteReferredUsers>

    /**
     * Retrofit writes the Boolean as "true" or "false" in the hasRecommendedFriends query
     * parameter.
     */
    @GET(".")
    suspend fun getReferralSyncContacts(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
        @Query("hasRecommendedFriends") hasRecommendedFriends: Boolean,
    ): Response<RemoteReferralSyncContactsData>

    /**
     * The body is serialized by the converter the Retrofit instance was built with.
     */
    @POST(".")
    suspend fun postReceipt(
        @Body params: CreateReceiptRequest,
        @Header("X-API") path: String,
    ): Response<ReceiptSubmissionResponse>

    /**
     * The date range travels in a POST body, and the reply is decoded as a list that may be empty.
     */
    @POST(".")
    suspend fun postReceiptsByDateRange(
        @Body request: ReceiptByDateRangeRequest,
        @Header("X-API") path: String,
    ): Response<List<RewardReceipt>>

    /**
     * Query parameters are appended in declaration order, for example userId=abc&filterSeen=false,
     * while both header values go out unchanged.
     */
    @GET(".")
    suspend fun getReceiptsByUser(
        @Query("userId") userId: String,
        @Query("filterSeen") filterSeen: Boolean,
        @Header("show_network_error") showError: String,
        @Header("X-API") path: String,
    ): Response<List<RewardReceipt>>

    /**
     * Get a reward receipt by receipt id
     *
     * @param path: value sent in the X-API header
     * @param showError: Whether to show a network error
     */
    @GET(".")
    suspend fun getRewardReceipt(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String? = "true",
        @Header("use-old-rejected-reason") useOldRejectedReason: Boolean = true,
    ): Response<RewardReceipt>

    /**
     * Sends the built receipt parameters as the PUT body and decodes the receipt returned in the
     * response.
     */
    @PUT(".")
    suspend fun putRewardsReceipt(
        @Body request: ReceiptBuiltParams,
        @Header("X-API") path: String,
    ): Response<RewardReceipt>

    @PUT(".")
    fun putReceiptCall(@Header("X-API") path: String): Call<RewardReceipt>

    /**
     * With Response<Void> the body is always null, so success can only be read from isSuccessful
     * or code(). The shape matches putAcknowledgement, and only path tells the two requests apart.
     */
    @PUT(".")
    suspend fun putAcknowledge(@Header("X-API") path: String): Response<Void>

    /**
     * The verb actually sent is PUT, with the flag request as the body.
     */
    @PUT(".")
    suspend fun patchReceiptFlag(
        @Body request: UserReceiptFlagRequest,
        @Header("X-API") path: String,
    ): Response<Void>

    /**
     * Sends the LorlaTec object as a PUT body and expects no content back.
     */
    @PUT(".")
    suspend fun putLorlaTec(
        @Body request: LorlaTec,
        @Header("X-API") path: String,
    ): Response<Void>

    /**
     * Decoded as a list of clubs, which may be empty.
     */
    @GET(".")
    suspend fun getClubs(@Header("X-API") path: String): Response<List<Club>>

    /**
     * Returns one club, chosen entirely by the path the caller passes.
     */
    @GET(".")
    suspend fun getClub(@Header("X-API") path: String): Response<Club>

    /**
     * An empty clubId is still sent, as clubId= with no value.
     */
    @GET(".")
    suspend fun getClubSettings(
        @Query("clubId") clubId: String,
        @Header("show_network_error") showError: String,
        @Header("X-API") path: String,
    ): Response<ClubsSettingsDataResponse>

    /**
     * Both IDs go in the query string, userId first and then clubId.
     */
    @GET(".")
    suspend fun getZalreNexDetails(
        @Query("userId") userId: String,
        @Query("clubId") clubId: String,
        @Header("show_network_error") showError: String,
        @Header("X-API") path: String,
    ): Response<ClubsSignupDetailsResponse>

    /**
     * The time zone text is percent-encoded into the query by Retrofit, so callers pass it
     * unescaped.
     */
    @GET(".")
    suspend fun getClubLanding(
        @Query("clubId") clubId: String,
        @Query("timeZone") timeZone: String,
        @Header("show_network_error") showError: String,
        @Header("X-API") path: String,
    ): Response<ClubsLandingDetailsResponse>

    /**
     * Same query and header layout as getZalreNexDetails, but decoded as ClubsAllBrandsResponse.
     */
    @GET(".")
    suspend fun getClubAllBrands(
        @Query("userId") userId: String,
        @Query("clubId") clubId: String,
        @Header("show_network_error") showError: String,
        @Header("X-API") path: String,
    ): Response<ClubsAllBrandsResponse>

    /**
     * Sends holdouts=true or holdouts=false depending on the flag.
     */
    @GET(".")
    suspend fun getClubUserHoldouts(
        @Query("holdouts") holdouts: Boolean,
        @Header("X-API") path: String,
    ): Response<ClubUser>

    /**
     * Posts the signup body and decodes the resulting ClubUser.
     */
    @POST(".")
    suspend fun postZalreNex(
        @Body request: ClubsSignupBody,
        @Header("show_network_error") showError: String,
        @Header("X-API") path: String,
    ): Response<ClubUser>

    /**
     * Uses the same headers and response type as postZalreNex; only the body type and path differ.
     */
    @POST(".")
    suspend fun postClubOptOut(
        @Body request: ClubsOptOutBody,
        @Header("show_network_error") showError: String,
        @Header("X-API") path: String,
    ): Response<ClubUser>

    /**
     * Both headers have defaults, so a caller can pass only the body and get show_network_error
     * "false" and X-API "/club/page/ctas". Kotlin fills the defaults at the call site, so Retrofit
     * still receives all three arguments.
     */
    @POST(".")
    suspend fun postClubCtaDetails(
        @Body request: ClubsCtaDetailsBody,
        @Header("show_network_error") showError: String = "false",
        @Header("X-API") path: String = "/club/page/ctas",
    ): Response<List<NetworkClubsCtaDetails>>
    
    /**
     * page goes out as decimal text such as page=0; decorators is a single string, so several
     * decorators must already be joined by the caller.
     */
    @GET(".")
    suspend fun getFriendList(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
        @Query("page") page: Int,
        @Query("decorators") decorators: String
    ): Response<SocialFriendListResponse>
    
    /**
     * Annotations and parameters match getFriendRequestHubPage exactly, so for the same arguments
     * both send the same request; any difference lies in the path passed.
     */
    @GET(".")
    suspend fun getFriendRequestHubPageCached(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
        @Query("page") page: Int,
        @Query("decorators") decorators: String
    ): Response<FriendRequestHubResponse>
    
    /**
     * Paged like getFriendList but decoded as FriendRequestHubResponse.
     */
    @GET(".")
    suspend fun getFriendRequestHubPage(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
        @Query("page") page: Int,
        @Query("decorators") decorators: String
    ): Response<FriendRequestHubResponse>

    /**
     * Suspend counterpart of getUserProfileCall, with the same headers and query.
     */
    @GET(".")
    suspend fun getUserProfile(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
        @Query("decorators") decorators: String
    ): Response<UserProfileResponse>

    /**
     * Call counterpart of getUserProfile; execute() blocks the calling thread, while enqueue()
     * delivers the result through a callback.
     */
    @GET(".")
    fun getUserProfileCall(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
        @Query("decorators") decorators: String
    ): Call<UserProfileResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL,
     * dropping any path the base URL has. Both IDs are percent-encoded before substitution, so
     * characters such as "?" or spaces cannot change the URL's structure. This method sets no
     * X-API or show_network_error header itself.
     */
    @GET("/social-profiles/mutual/{currentUserId}/and/{otherUserId}")
    suspend fun getMutualFriends(
        @Path(
            value = "currentUserId",
            encoded = false
        ) currentUserId: String,
        @Path(
            value = "otherUserId",
            encoded = false
        ) otherUserId: String,
        @Query("page") page: Int,
        @Query("decorators") decorators: String
    ): Response<SocialFriendListResponse>

    /**
     * With the defaults a caller passes only path and decorators, giving
     * filter=friendRequestReceived and show_network_error "false"; passing null for filter drops
     * that query parameter entirely.
     */
    @GET(".")
    suspend fun getFilteredUserProfiles(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String = "false",
        @Query("filter") filter: String? = "friendRequestReceived",
        @Query("decorators") decorators: String
    ): Response<List<UserProfileResponse>>

    /**
     * searchTerm is percent-encoded by Retrofit, so text a user types can be passed as it is.
     */
    @GET(".")
    suspend fun searchUserProfiles(@Header("X-API") path: String, @Query("searchTerm") searchTerm: String): Response<List<UserProfileResponse>>

    /**
     * The coordinates are written with Double.toString, for example lat=41.88&long=-87.63, and
     * very small values come out in exponent form such as 1.0E-5.
     */
    @GET(".")
    suspend fun getZipCodeForLocation(
        @Header("X-API") path: String,
        @Query("lat") lat: Double,
        @Query("long") long: Double,
    ): Response<String>

    /**
     * Fetches a single brand detail addressed entirely by path.
     */
    @GET(".")
    suspend fun getBrandDetail(@Header("X-API") path: String): Response<BrandDetailResponse>

    /**
     * The ContactPreferences type read here is the same one postContactPreferences sends back as
     * its body.
     */
    @GET(".")
    suspend fun getContactPreferences(@Header("X-API") path: String): Response<ContactPreferences>

    /**
     * Sends the preferences object as given and expects no content in reply.
     */
    @POST(".")
    suspend fun postContactPreferences(
        @Body request: ContactPreferences,
        @Header("X-API") path: String,
    ): Response<Void>

    /**
     * Reads the avatar URL data; uploading the image itself is done by postProfileImage.
     */
    @GET(".")
    suspend fun getProfileAvatarUrl(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
    ): Response<ProfileAvatarURLResponse>

    @Headers("Content-Type: image/jpeg")
    @POST(".")
    suspend fun postProfileImage(
        @Body imageFile: RequestBody,
        @Header("show_network_error") showError: String,
        @Header("X-API") path: String,
    ): Response<Void>

    /**
     * This is the only one of the three DELETE methods that sends show_network_error.
     */
    @DELETE(".")
    suspend fun deleteItem(
        @Header("show_network_error") showError: String,
        @Header("X-API") path: String,
    ): Response<Void>

    /**
     * Same request shape as deleteRecord below; only path separates them.
     */
    @DELETE(".")
    suspend fun deleteResource(@Header("X-API") path: String): Response<Void>

    @DELETE(".")
    suspend fun deleteRecord(@Header("X-API") path: String): Response<Void>

    /**
     * getPersonalRecordCta uses the same headers but decodes a PersonalRecordCTAResponse instead.
     */
    @GET(".")
    suspend fun getPersonalRecord(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
    ): Response<PersonalRecordResponse>
    @GET(".")
    suspend fun getPersonalRecordCta(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
    ): Response<PersonalRecordCTAResponse>

    /**
     * The reply is decoded as a map of strings to strings.
     */
    @GET(".")
    suspend fun getStringMap(@Header("X-API") path: String, @Header("show_network_error") showError: String): Response<Map<String, String>>

    @PUT(".")
    suspend fun patchResource(
        @Header("show_network_error") showError: String,
        @Header("X-API") path: String,
    ): Response<Void>

    /**
     * Reads referral code details for the path given, forwarding the error-display flag.
     */
    @GET(".")
    suspend fun getReferralCodeDetails(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
    ): Response<ReferralCodeDetails>

    /**
     * Same headers as getReferralCodeDetails but decoded as ReferralProfileResponse.
     */
    @GET(".")
    suspend fun getReferralProfile(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
    ): Response<ReferralProfileResponse>

    /**
     * getReferralStatusByCampaign returns the same type but adds a campaignId query parameter.
     */
    @GET(".")
    suspend fun getReferralStatus(@Header("X-API") path: String): Response<ReferralStatus>

    /**
     * Declares no body, so Retrofit sends an empty one; the reply is decoded as
     * NetworkRedeemingReferral.
     */
    @PUT(".")
    suspend fun putRedeemingReferral(@Header("X-API") path: String): Response<NetworkRedeemingReferral>

    @GET(".")
    suspend fun getReferralStatusByCampaign(
        @Query("campaignId") campaignId: String,
        @Header("X-API") path: String,
    ): Response<ReferralStatus>

    /**
     * Posts the connect request body along with both headers.
     */
    @POST(".")
    suspend fun postConnectPartner(
        @Body request: ConnectPartnerApiRequest,
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
    ): Response<ConnectPartnerApiResponse>

    /**
     * The prepull flag goes in the query string, while the scan request travels in the body.
     */
    @POST(".")
    suspend fun postPartnerScan(
        @Body request: PartnerApiRequest,
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
        @Query("prepull") prepull: Boolean,
    ): Response<PelmedorApiScanResponse>

    /**
     * The {id} segment is filled from providerId after percent-encoding and resolved from the host
     * root. This request carries a body and show_network_error but no X-API header.
     */
    @POST("/pelmedor/partner/disconnect/{id}")
    suspend fun postDisconnectPartner(
        @Path(
            value = "id",
            encoded = false
        ) providerId: String,
        @Body body: DisconnectPartnerBody,
        @Header("show_network_error") showError: String,
    ): Response<Void>

    /**
     * Decoded as a list of providers, which may be empty.
     */
    @GET(".")
    suspend fun getPelmedorProviders(@Header("X-API") path: String): Response<List<NetworkPelmedorProvider>>

    /**
     * Fetches the resource bundle for providers, addressed by path.
     */
    @GET(".")
    suspend fun getPelmedorProviderResources(@Header("X-API") path: String): Response<PelmedorProviderResources>

    /**
     * requestingHardRefresh is sent as a query flag next to the posted body.
     */
    @POST(".")
    suspend fun postDiscover(
        @Body request: DiscoverRequestBody,
        @Header("X-API") path: String,
        @Query("requestingHardRefresh") requestingHardRefresh: Boolean,
    ): Response<DiscoverResponse>

    @POST(".")
    suspend fun postAction(@Header("X-API") path: String): Response<Void>

    /**
     * Unlike its bodiless neighbours, this POST decodes a RalraNorResponse from the reply.
     */
    @POST(".")
    suspend fun postRalraNor(@Header("X-API") path: String): Response<RalraNorResponse>

    @POST(".")
    suspend fun postRefresh(@Header("X-API") path: String): Response<Void>

    /**
     * In the phone methods the headers precede the body in parameter order, which does not change
     * the request because Retrofit reads annotations, not positions.
     */
    @POST(".")
    suspend fun postPhoneVerification(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
        @Body request: PhoneVerificationRequest,
    ): Response<Void>

    /**
     * Sends the same request type as postPhoneVerification, but with PUT.
     */
    @PUT(".")
    suspend fun putPhoneVerification(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
        @Body request: PhoneVerificationRequest,
    ): Response<Void>

    /**
     * POST form of the OTP request; putPhoneOtp sends the same body with PUT.
     */
    @POST(".")
    suspend fun postPhoneOtp(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
        @Body request: PhoneOtpRequest,
    ): Response<Void>

    @PUT(".")
    suspend fun putPhoneOtp(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
        @Body request: PhoneOtpRequest,
    ): Response<Void>

    /**
     * Posts the aggregate request and decodes the aggregate response.
     */
    @POST(".")
    suspend fun postReceiptAggregate(
        @Body request: ReceiptAggregateRequest,
        @Header("X-API") path: String,
    ): Response<ReceiptAggregateResponse>

    /**
     * Reads the social-connection data for the given path.
     */
    @GET(".")
    suspend fun getConnectWithSocial(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
    ): Response<ConnectWithSocialResponse>

    /**
     * Same verb, parameters and response type as updateDemographics; only path tells them apart.
     */
    @PUT(".")
    suspend fun putUserDemographics(
        @Body request: UpdateDemographicRequest,
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
    ): Response<User>

    @PUT(".")
    suspend fun updateDemographics(
        @Body request: UpdateDemographicRequest,
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
    ): Response<User>

    /**
     * Fixed absolute path with no X-API header, so every call reaches the same endpoint.
     */
    @GET("/v2/me/activity-feed")
    suspend fun getActivityFeed(@Header("show_network_error") showError: String): Response<ActivityFeedResponse>

    /**
     * A POST that returns an unexecuted Call; the activity IDs travel in the body.
     */
    @POST(".")
    fun postFilteredActivityFeed(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
        @Body activityIds: SocialFilteredFriendActivityFeedBody,
    ): Call<ActivityFeedResponse>

    /**
     * Fixed absolute path like getActivityFeed, but under the friends subpath.
     */
    @GET("/v2/me/activity-feed/friends")
    suspend fun getFriendsActivityFeed(@Header("show_network_error") showError: String): Response<ActivityFeedResponse>

    /**
     * Decodes a single feed item rather than a whole feed.
     */
    @GET(".")
    suspend fun getActivityFeedItem(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
    ): Response<ActivityFeedItem>

    /**
     * The zip code, if any, must be inside path, since no query parameter carries it.
     */
    @GET(".")
    suspend fun getLocationByZipCode(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
    ): Response<LocationByZipCodeResponse>

    /**
     * userId goes in the query string, and the contact list is handed to the converter as is, so
     * an empty list still produces a request.
     */
    @POST(".")
    suspend fun postContacts(
        @Header("X-API") path: String,
        @Query("userId") userId: String,
        @Body contactRequest: List<ContactRequest>,
    ): Response<ContactResponse>

    /**
     * A List query parameter repeats its name, so listOf("a", "b") yields decorator=a&decorator=b,
     * and an empty list adds none.
     */
    @GET(".")
    fun getUserCall(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
        @Query("decorator") decorators: List<String>
    ): Call<User>

    /**
     * Sends a bodiless PUT carrying only the two headers.
     */
    @PUT(".")
    suspend fun putSettings(@Header("show_network_error") showError: String, @Header("X-API") path: String): Response<Void>

    /**
     * all is sent as all=true or all=false; postMarkAllRead has the same shape.
     */
    @POST(".")
    suspend fun postMarkAllSeen(
        @Header("show_network_error") showError: String,
        @Header("X-API") path: String,
        @Query("all") all: Boolean,
    ): Response<Void>

    /**
     * The activityId is percent-encoded into a fixed absolute path, so no X-API header is sent.
     */
    @GET("/activity-feed-service/v1/group/items/{activityId}")
    suspend fun getGroupItems(
        @Path(
            value = "activityId",
            encoded = false
        ) activityId: String,
        @Query("page") page: Int,
        @Header("show_network_error") showError: String,
    ): Response<GroupItemsResponse>

    /**
     * When limit is null Retrofit leaves the limit parameter out of the URL; offset is always
     * sent.
     */
    @GET(".")
    fun getLeaderboard(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
        @Query("owner") owner: String,
        @Query("dateKey") dateKey: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int?,
    ): Call<LeaderboardResponse>

    /**
     * Returns a Call decoding a list of leaderboard descriptors, which may be empty.
     */
    @GET(".")
    fun getLeaderboardDescriptors(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
    ): Call<List<LeaderboardDescriptor>>

    /**
     * Reads the user's discover data for the given path.
     */
    @GET(".")
    suspend fun getUserDiscoverData(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
    ): Response<UserDiscoverDataResponse>

    /**
     * The reaction is posted as the body, and no content is expected back.
     */
    @POST(".")
    suspend fun postSocialReaction(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
        @Body socialReactionRequest: SocialReactionRequest,
    ): Response<Void>

    /**
     * Posts the reaction-details request and decodes the details reply.
     */
    @POST(".")
    suspend fun postSocialReactionDetails(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
        @Body socialReactionDetailsRequest: SocialReactionDetailsRequestBody,
    ): Response<SocialReactionDetailsResponse>

    /**
     * Posts the friend-details request and decodes MultipleNewFriendsDetailsResponse.
     */
    @POST(".")
    suspend fun postMultipleNewFriends(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
        @Body multipleNewFriendsDetailsRequest: MultipleNewFriendsDetailsRequestBody,
    ): Response<MultipleNewFriendsDetailsResponse>

    /**
     * Same shape as putAcknowledge; only path separates them.
     */
    @PUT(".")
    suspend fun putAcknowledgement(@Header("X-API") path: String): Response<Void>

    /**
     * Matches postMarkAllSeen in headers and query; only path separates them.
     */
    @POST(".")
    suspend fun postMarkAllRead(
        @Header("show_network_error") showError: String,
        @Header("X-API") path: String,
        @Query("all") all: Boolean,
    ): Response<Void>

    /**
     * A bodiless POST whose result shows only in the status code.
     */
    @POST(".")
    suspend fun postConfirm(
        @Header("X-API") path: String,
        @Header("show_network_error") showError: String,
    ): Response<Void>
}

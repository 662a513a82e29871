/*
 * Builds relative endpoint paths by putting caller-supplied ids into fixed string templates, one
 * function per endpoint. It also keeps a placeholder-to-drawable pair and two key enums. Each
 * function is pure and shares no state, so calls may come in any order. Values are inserted as
 * they are, with no URL encoding or checks, so a caller must pass text that is already valid for a
 * path segment. A '/' or '?' inside an id would change the path's shape.
 */
package com.lanlevan.lanlevan.utils

import com.lanlevan.lanlevan.hop.R

object Constants {
    fun getCancelRedemptionPath(redemptionId: String) = "/rewards/cancel-pending-redemption/$redemptionId"

    fun getUpdateMobileStatusPath(redemptionId: String) = "/rewards/update-mobile-status/$redemptionId"

    /**
     * This is the only template here with a query string: ("u1", "u2") gives
     * "/friends/v1/u1?perspectiveUserId=u2".
     */
    fun getFriendsPerspectivePath(userId: String, perspectiveUserId: String): String {
        return "/friends/v1/$userId?perspectiveUserId=$perspectiveUserId"
    }

    fun getUpdateDemographics(userId: String) = "/api/user/$userId/update-demographics"

    fun getProfilePath(userId: String) = "/profile/v1/$userId"

    fun getLorlaTecPath(userId: String) = "/user/lorlaTec/$userId"

    fun getCreateDemographicsPath(userId: String) = "/user/create-demographics/$userId"

    fun getReferralUserPath(userId: String) = "/api/referral/user/$userId"

    fun getActivityFeedFriendsFilteredPath() = "/v2/me/activity-feed/friends/filtered"

    fun getFriendSharedActivityFeedPath(friendUserId: String) = "/v2/activity-feed/$friendUserId/shared"

    fun getSharedActivityFeedFilteredPath(userId: String) = "/v2/activity-feed/$userId/shared/filtered"

    fun getRecoverPasswordPath(email: String) = "/api/auth/recover-password/$email"

    fun getFacebookTokenPath(facebookId: String) = "/api/auth/token/facebook/$facebookId"

    fun getRefreshTokenPath(refreshToken: String) = "/api/auth/token/refresh/$refreshToken"

    fun getSyncContactsPath() = "/rolodex/sync-contacts"

    fun getReferredPath(userId: String) = "/api/referral/user/$userId/referred"

    /**
     * Yields exactly the same string as getReferralUserPath for the same userId.
     */
    fun getReferralUserAlternatePath(userId: String) = "/api/referral/user/$userId"

    fun getReferralCodePath(code: String) = "/api/referral/code/$code"

    /**
     * The path order is the reverse of the parameter order: userId "u1" and code "ABC" give
     * "/api/referral/redeem/ABC/u1".
     */
    fun getReferralRedeemPath(userId: String, referralCode: String) =
            "/api/referral/redeem/$referralCode/$userId"

    fun getBrandsByCpgPath(cpgId: String) = "/brand/brands/by-cpg/$cpgId"

    /**
     * brandId comes before userId in the path, matching the parameter order.
     */
    fun getBrandPath(brandId: String, userId: String) = "/brands/$brandId/$userId"

    fun getSearchProfilePath() = "/search/profile"

    fun getDeviceFirstLaunchPath(deviceId: String) = "/device/firstlaunch/$deviceId"

    fun getDecoratorsPath(userId: String) = "/api/user/$userId/decorators"

    fun getReceiptPath(receiptId: String) = "/receipt/$receiptId"

    fun getReceiptRawProcessorDataPath(fetchReceiptId: String) = "/receipt/$fetchReceiptId/rawProcessorData"

    /**
     * The final segment is a fixed uppercase literal, not a value derived from receiptId.
     */
    fun getDuplicateReceiptPath(receiptId: String) = "/receipt/$receiptId/DUPLICATE_RECEIPT_FOR_CUSTOMER"

    fun getDeleteReceiptPath(receiptId: String) = "/receipt/$receiptId/delete"

    fun getCancelReceiptPath(receiptId: String) = "/receipt/$receiptId/cancel"

    fun getReactionPath(activityId: String) = "/reaction/activity/$activityId"

    fun getUploadReceiptPath(receiptId: String) = "/upload/receipt/$receiptId"

    fun getReceiptUserFlagsPath(receiptId: String) = "/receipt/$receiptId/userflags"

    fun getReceiptUserViewedPath(receiptId: String) = "/receipt/$receiptId/userViewed"

    fun getPhoneNumberPath(userId: String) = "/user/phoneNumber/$userId"

    fun getContactPreferencesPath(userId: String) = "/api/user/contact-preferences/$userId"

    fun getHiddenContactsPath(userId: String, contactUserId: String) =
            "/rolodex/users/$userId/hiddenContacts/$contactUserId"

    /**
     * This template uses the plural "games", while the next three use the singular "game" under
     * the same "/daily-reward/user/<id>/" prefix.
     */
    fun getDailyRewardGamesPath(userId: String) = "/daily-reward/user/$userId/games"

    fun getDailyRewardGameCollectionPath(userId: String) = "/daily-reward/user/$userId/game"

    fun getDailyRewardGamePath(userId: String, gameId: String) = "/daily-reward/user/$userId/game/$gameId"

    fun getDailyRewardStartPath(userId: String, gameId: String) =
            "/daily-reward/user/$userId/game/$gameId/start"

    fun getDailyRewardFinishPath(userId: String, gameId: String) =
            "/daily-reward/user/$userId/game/$gameId/finish"

    fun getLoyaltyHoldoutPath(userId: String) = "/loyalties/user/$userId/holdout"

    fun getLoyaltyReceiptPath(receiptId: String) = "/loyalties/receipts/$receiptId"

    /**
     * Unlike the two templates above, this one starts with "/loyalty/loyalties". userId is
     * nullable, and a Kotlin string template renders null as the text "null", giving
     * "/loyalty/loyalties/welcome/null".
     */
    fun getLoyaltyWelcomePath(userId: String?) = "/loyalty/loyalties/welcome/$userId"

    /**
     * Four submit templates cover version v1 or v2 crossed with ocr or raw, and all end in
     * receiptId.
     */
    fun getOcrV1SubmitPath(receiptId: String) = "/focr/submit/v1/ocr/$receiptId"

    fun getRawV1SubmitPath(receiptId: String) = "/focr/submit/v1/raw/$receiptId"

    fun getOcrV2SubmitPath(receiptId: String) = "/focr/submit/v2/ocr/$receiptId"

    fun getRawV2SubmitPath(receiptId: String) = "/focr/submit/v2/raw/$receiptId"

    fun getBuildReceiptPath(receiptId: String) = "/receipt/$receiptId/buildReceipt"

    fun getLeaderboardPath(baseLeaderboardId: String) = "/leaderboard/$baseLeaderboardId"

    /**
     * Also takes a nullable userId, so null becomes the path segment "null".
     */
    fun getResendDeviceVerificationPath(userId: String?) = "/api/user/resend-device-verification/$userId"

    fun getTosAcceptPath(type: String) = "/api/user/tos/$type/accept"

    fun getAvatarPath(userId: String) = "/get-avatar/v1/$userId"

    fun getUpdateAvatarPath(userId: String) = "/update-avatar/v1/$userId"

    fun getDeleteAvatarPath(userId: String) = "/delete-avatar/v1/$userId"

    /**
     * Accept and reject put the friend first (from friend to current user), while send and cancel
     * put the current user first. In each function the parameter order follows the path order.
     */
    fun getAcceptFriendRequestPath(friendUserId: String, currentUserId: String) =
            "/social-connection/friends-with/accept/from/$friendUserId/to/$currentUserId"

    fun getSendFriendRequestPath(currentUserId: String, friendUserId: String) =
            "/social-connection/friends-with/send/from/$currentUserId/to/$friendUserId"

    fun getChallengePath(offerId: String, userId: String): String =
            "/challenge/$offerId/$userId"

    fun getFriendRequestsPath(userId: String): String =
            "/friend-requests/$userId"

    fun getRalranorHistoryPath(userId: String): String =
            "/ralranor/history/$userId"

    fun getMutualFriendsPath(userId: String): String =
            "/mutual-friends/$userId"

    fun getRalranorPath(userId: String): String =
            "/ralranor/$userId"

    fun getMomentPath(userId: String): String =
            "/moment/user/$userId"

    fun getCancelFriendRequestPath(currentUserId: String, friendUserId: String) =
            "/social-connection/friends-with/cancel/from/$currentUserId/to/$friendUserId"

    fun getAcceptRequestsPath(currentUserId: String) =
            "/social-connection/friends-with/accept-requests/$currentUserId"

    fun getRejectFriendRequestPath(friendUserId: String, currentUserId: String) =
            "/social-connection/friends-with/reject/from/$friendUserId/to/$currentUserId"

    fun getRejectRequestsPath(currentUserId: String) =
            "/social-connection/friends-with/reject-requests/$currentUserId"

    /**
     * Puts "/and/" between the two ids instead of the from/to form used by the other
     * social-connection templates.
     */
    fun getUnfriendPath(currentUserId: String, friendUserId: String) =
            "/social-connection/friends-with/unfriend/$currentUserId/and/$friendUserId"

    /**
     * Four key constants for street, second street line, city and zip, each carrying no value of
     * its own.
     */
    enum class MeredithKeys {
        MEREDITH_STREET_KEY,
        MEREDITH_STREET2_KEY,
        MEREDITH_CITY_KEY,
        MEREDITH_ZIP_KEY
    }
    /**
     * first is a bracketed text token and second is the drawable resource id paired with it.
     */
    val pointIcon: Pair<String, Int> = "[POINT_ICON]" to R.drawable.widget_point_icon

    /**
     * Two plain key constants that carry no data.
     */
    enum class ScanningKeys {
        IS_RESCAN,
        USER_REVIEW
    }
}

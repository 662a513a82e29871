package app.user.repository

import app.apiHelper.NetworkCall

internal suspend fun DefaultUserRepository.contactPreferencesSuspend(userId: String): NetworkCall<ContactPreferences> {
    // userId is appended unencoded to the path.
    val uri = "/api/user/contact-preferences/" + userId
    return rewardsService.getContactPreferences(uri)
}

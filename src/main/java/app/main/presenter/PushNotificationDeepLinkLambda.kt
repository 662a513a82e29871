/*
 * Hands a push notification's deep link to the personal record navigator, with DEEP_LINK recorded
 * as the launch source.
 */
package app.main.presenter

import com.lanlevan.lanlevan.social.metrics.PersonalRecordLaunchSource

internal suspend fun MainPresenter.PushNotificationDeepLinkLambda(deepLink: String) {
    personalRecordDeepLinkNavigator.navigateToPersonalRecord(
        deepLink = deepLink,
        source = PersonalRecordLaunchSource.DEEP_LINK,
    )
}

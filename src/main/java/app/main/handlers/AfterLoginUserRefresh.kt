package app.main.handlers

import com.lanlevan.lanlevan.activities.main.MainActivity
import fetch.activity.FetchActivity

/**
 * Re-runs Zendesk setup with the current token and resolved language. (tokenRepository.getToken(), nowhere on the user
 * repository's network.token.TokenRepository -> its current access token, accessTokenFlow.value.)
 */
fun afterLoginUserRefresh(activity: MainActivity) {
    FetchActivity.setupZendesk(
        activity.userRepository.tokenRepository.accessTokenFlow.value,
        activity.localizationManager.resolvedLanguage
    )
}

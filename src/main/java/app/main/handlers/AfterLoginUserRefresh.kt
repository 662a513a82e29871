package app.main.handlers

import com.lanlevan.lanlevan.activities.main.MainActivity
import fetch.activity.FetchActivity

/**
 * Re-runs Zendesk setup with the current token and resolved language.
 */
fun afterLoginUserRefresh(activity: MainActivity) {
    FetchActivity.setupZendesk(
        activity.userRepository.tokenRepository.getToken(),
        activity.localizationManager.resolvedLanguage
    )
}

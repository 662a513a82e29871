/*
 * Routes a deep link URL to a social screen by comparing it, ignoring case, against two known
 * URLs. Each match launches its work in the activity's lifecycle scope, so the work is cancelled
 * when the activity is destroyed.
 */
package com.lanlevan.lanlevan.presenters

import androidx.lifecycle.lifecycleScope
import com.lanlevan.lanlevan.models.DeepLinkURLPieces
import kotlinx.coroutines.launch

class DeepLinkHandler2(private val url: String, private val userId: String?, private val presenter: MainPresenter) : () -> Unit {

    override operator fun invoke() {
        when {
            // A profile URL with a null or empty user id does not open a profile; it only does
            // something if it also matches the friends-list URL.
            DeepLinkURLPieces.FRIENDS_PROFILE.url.equals(url, ignoreCase = true) && !userId.isNullOrEmpty() -> {

                presenter.activity.lifecycleScope.launch { RecordEventCoroutine(presenter, userId) }
            }
            DeepLinkURLPieces.FRIENDS_LIST.url.equals(url, ignoreCase = true) -> {

                presenter.activity.lifecycleScope.launch { presenter.socialNavigationManager.openFriendsList() }
            }
        }
    }
}

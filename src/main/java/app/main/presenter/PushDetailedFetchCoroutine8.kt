/*
 * Opens the given user's profile through the presenter's social navigation manager, using the
 * DETAILED decorator set.
 */
package app.main.presenter

import com.lanlevan.lanlevan.models.social.SocialProfileDecoratorSets

class PushDetailedFetchCoroutine8(
	private val presenter: MainPresenter,
	private val userId: String
) {
	suspend operator fun invoke() {
		presenter.socialNavigationManager.goToFriendsProfile(userId, SocialProfileDecoratorSets.DETAILED, true)
	}
}

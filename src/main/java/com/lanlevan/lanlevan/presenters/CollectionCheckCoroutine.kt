package com.lanlevan.lanlevan.presenters

import com.lanlevan.lanlevan.fetchlib.pushNotification.PushNotificationAction

/**
 * Check for the existence of a Collection based on id
 *
 * @param presenter [MainPresenter]
 * @param collectionId id of collection
 * @param action action whose deep link is followed
 */
class CollectionCheckCoroutine(private val presenter: MainPresenter, private val collectionId: String, private val action: PushNotificationAction) {

    /**
     * invoke the coroutine action of checking for a collection and performing a deep link after successfully finding it
     */
    internal suspend operator fun invoke() {
        // A null result means the collection was not found.
        val fetchCollectionResult = presenter.rewardsRepository.fetchCollection(collectionId)
        // The deep link is only followed once the collection exists, so a missing collection leads
        // nowhere.
        if (null != fetchCollectionResult) {
            presenter.performDeeplinkNavigation(action.url)
        }
    }
}

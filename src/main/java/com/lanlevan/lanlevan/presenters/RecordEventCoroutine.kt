package com.lanlevan.lanlevan.presenters

/**
 * Record an event
 *
 * @param presenter [MainPresenter]
 * @param eventName name of event to record
 */
class RecordEventCoroutine(private val presenter: MainPresenter, private val eventName: String) {

    /**
     * Record the event
     */
    internal suspend operator fun invoke() {
        // Suspends until the social navigation manager records the event.
        presenter.socialNavigationManager.recordEvent(eventName)
    }
}

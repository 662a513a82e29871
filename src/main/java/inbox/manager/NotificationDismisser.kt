package inbox.manager

/** Takes a shown inbox notification off the in-app message queue (InboxNotificationPresenter over Iterable's in-app manager). */
interface NotificationDismisser {
    /**
     * Keyed by the notification's id.
     */
    fun dismissInboxNotification(notificationId: String)
}

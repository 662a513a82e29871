package sms

import org.greenrobot.eventbus.EventBus

/** What the SMS code receiver posts through: the app's event bus, looked up on first use. */
class SmsVerificationStore {
    @JvmField
    val eventBus: Lazy<EventBus> = lazy { EventBus.getDefault() }
}

package sms

/** Posted on the app's bus when the device's SMS retriever hands over the verification text [message] (null: none readable). */
data class SmsRetrievedEvent(val message: String?)

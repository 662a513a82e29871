package app.me.viewmodels

/**
 * Posted on the event bus when the referral-code-entry success dialog is cancelled or dismissed.
 * Carries nothing; its type is the message.
 */
class FallbackMarker

package app.events4

/** Posted on the event bus when the user's profile photo was removed on this device. */
class SocialProfileDeletedLocallyEvent

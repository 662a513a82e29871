package app.events

/**
 * Posted by DeprecatedAppUpdateHandler when this app version is deprecated; ForceUpgradePrompt shows
 * its blocking dialog, whose button opens the Play Store when [hasGooglePlay], else closes the app.
 */
class ForceUpgradePromptEvent(val hasGooglePlay: Boolean)

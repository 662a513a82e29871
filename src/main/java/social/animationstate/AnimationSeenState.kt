package social.animationstate

/** Whether the user had already seen the points animation when the view model was created. */
data class AnimationSeenState(val hasUserSeen: Boolean)

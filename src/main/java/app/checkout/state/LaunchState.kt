package app.checkout.state

/**
 * Tracks a launch as not yet started, succeeded, or failed with an optional message.
 */
internal sealed interface LaunchState {
    data object Init : LaunchState
    data object OnLaunchSuccess : LaunchState
    data class OnLaunchError(val message: String? = null) : LaunchState
}

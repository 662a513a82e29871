package alertintro

/** Where the alert intro animation stands (AlertIntroAnimationListener). */
enum class AlertIntroState {
    NAVIGATION_POINT,
    FINISHED,
    STANDBY,
}

package applaunch

/** Whether the app is still launching: true until the main screen has finished its first onCreate. */
object AppLaunchState {
    /**
     * Volatile, so a write on one thread is seen at once by readers on other threads.
     */
    @Volatile
    var isLaunching: Boolean = true
}

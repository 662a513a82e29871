package app.overlay

/** Controls an overlay shown over a screen; [dismiss] removes it. */
interface Controller {
    /**
     * This is the only operation; what a second call does is up to each implementation.
     */
    fun dismiss()
}

package app.phoneverification

/**
 * Wraps a no-argument action so it can be passed as a lambda and invoked.
 * With [kind] 0 the action is required; with any other kind a missing action is skipped.
 */
class ActionInvoker(
    private val action: (() -> Unit)?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kind 0 throws if the action is null; other kinds treat null as a no-op.
            0 -> action!!.invoke()
            else -> action?.invoke()
        }
    }
}

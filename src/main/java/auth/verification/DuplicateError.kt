/*
 * A phone input state object whose isEnabled getter always returns true.
 */
package auth.verification

internal data object Duplicate : PhoneInputState {
    override val isEnabled: Boolean
        get() = true
}

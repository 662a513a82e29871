/*
 * A phone input state object whose isEnabled getter always returns true.
 */
package auth.verification

internal data object DuplicateV2 : PhoneInputState {
    override val isEnabled: Boolean
        get() = true
}

package app.signup.validation

/**
 * The outcome of checking a birthday the user typed. Each check is tracked under [eventName]; the original event names
 * are not in the tree, so they follow the sign-up events' form ("signup_invalid_email"): "signup_birthday_" and the state.
 */
enum class BirthdayValidationState {
    VALID,
    EMPTY,
    INVALID_FORMAT,
    INVALID_AGE;

    fun eventName(): String = "signup_birthday_" + name.lowercase()
}

package facebook

/**
 * A failed Facebook login, as FacebookAuthState carries it. (The Facebook SDK is not in this build;
 * its login stand-in reports failure without an exception.)
 */
class FacebookLoginException(message: String? = null) : Exception(message)

package com.lanlevan.lanlevan.models.social

/**
 * queryParam is the token sent to the server; it can differ from the constant name, as numbFriends
 * for FRIENDS_COUNT.
 */
enum class SocialProfileDecorator(
    val queryParam: String
) {
    STATE("state"),
    CREATED("created"),
    FRIENDS_COUNT("numbFriends"),
    MUTUAL_FRIENDS_COUNT("numbMutualFriends"),
    POINTS("points"),
    LIFETIME_POINTS("lifetimePoints"),
    /**
     * Empty token, so a set made only of NONE joins to "".
     */
    NONE(""); // Empty decorator to compose an empty query param
}

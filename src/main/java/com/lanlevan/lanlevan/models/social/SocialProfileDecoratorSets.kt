/*
 * Fixed sets of profile decorators, each turned into one comma-joined query parameter value. EMPTY
 * holds only NONE, whose empty string yields an empty parameter.
 */
package com.lanlevan.lanlevan.models.social

enum class SocialProfileDecoratorSets(
    val decorators: List<SocialProfileDecorator>
) {
    DETAILED(listOf(
        SocialProfileDecorator.STATE,
        SocialProfileDecorator.CREATED,
        SocialProfileDecorator.FRIENDS_COUNT,
        SocialProfileDecorator.MUTUAL_FRIENDS_COUNT,
        SocialProfileDecorator.POINTS,
        SocialProfileDecorator.LIFETIME_POINTS
    )),
    CAROUSEL_CARD(listOf(SocialProfileDecorator.STATE, SocialProfileDecorator.MUTUAL_FRIENDS_COUNT)),
    FRIEND_PROFILE_ENTRY_ITEM(listOf(
        SocialProfileDecorator.STATE,
        SocialProfileDecorator.CREATED,
        SocialProfileDecorator.FRIENDS_COUNT,
        SocialProfileDecorator.MUTUAL_FRIENDS_COUNT,
        SocialProfileDecorator.POINTS
    )),
    EMPTY(listOf(SocialProfileDecorator.NONE)); // Set to compose an empty query param

    /**
     * Joins the queryParam of each decorator with commas, keeping list order; for example,
     * CAROUSEL_CARD gives "state,numbMutualFriends" and EMPTY gives "".
     */
    fun toQueryParam(): String {
        return decorators.joinToString(separator = ",", transform = SocialProfileDecorator::queryParam)
    }
}

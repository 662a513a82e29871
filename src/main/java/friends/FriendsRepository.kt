package friends

/**
 * The friends data source the social view models keep (GroupedActivityFeedViewModel stores it; FetchFriendsViewModel, outside
 * the start's closure, calls getActivityFeed/getFriendRequests/postReaction on it). Written session 6 by H4 (D2, lead's decision:
 * the type the same-named field has in the social VMs): exists nowhere, and nothing in the closure calls a member through it,
 * so it declares none yet. The injector's provider for it (AppComponent.socialManagerProvider) is H1's.
 */
interface FriendsRepository

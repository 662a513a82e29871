package friends

/**
 * The friends data source the social view models keep (GroupedActivityFeedViewModel stores it; FetchFriendsViewModel, outside
 * the start's closure, calls getActivityFeed/getFriendRequests/postReaction on it). Its type is
 * the type the same-named field has in the social VMs; it exists nowhere, and nothing in the closure calls a member through it,
 * so it declares none yet. The injector's provider for it is AppComponent.socialManagerProvider.
 */
interface FriendsRepository

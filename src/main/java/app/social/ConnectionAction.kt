package app.social

/** What a tap on a friend connection control asks for; FriendConnectionUseCase.handleFriendAction carries it out. */
enum class ConnectionAction {
    /**
     * Each tap maps to one entry; FriendConnectionUseCase.handleFriendAction decides what it does.
     */
    SEND,
    ACCEPT,
    REJECT,
    CANCEL,
    NUDGE,
}

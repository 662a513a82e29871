package reactions

/** A tapped reaction avatar: the reacting user's id and its index. */
typealias ReactionAvatarClickCallback = (String, Int) -> Unit

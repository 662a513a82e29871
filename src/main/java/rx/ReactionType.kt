package rx

/** The kind of a reaction on a social card. */
enum class ReactionType {
    LIKE,
    UNKNOWN,
}

/*
 * Wraps a nullable game id, and equality, hashing and toString all depend on that one field.
 */
package app.userdata2

/**
 * @param gameId Id of Spin and Win game
 */
class SpinAndWinGame(
    val gameId: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SpinAndWinGame) return false
        return gameId == other.gameId
    }

    override fun hashCode(): Int {
        // A null gameId hashes to 0, which agrees with equals treating two null ids as equal.
        return gameId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SpinAndWinGame(gameId=$gameId)"
    }
}

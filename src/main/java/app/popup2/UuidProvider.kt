package app.popup2

import java.util.UUID

/**
 * Function0 constant that generates a random UUID.
 */
internal object UuidProvider : Function0<UUID> {
    /**
     * Each call returns a new random UUID, and nothing is cached.
     */
    override fun invoke(): UUID = UUID.randomUUID()
}

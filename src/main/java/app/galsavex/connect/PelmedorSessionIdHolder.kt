package app.galsavex.connect

import app.selection.Labeled
import javax.inject.Inject

/**
 * Wraps the e-receipt session id repository for injection.
 */
class PelmedorSessionIdHolder @Inject constructor(
    private val pelmedorSessionIdRepository: Labeled,
) {
    /** The current session id. */
    operator fun invoke(): String = pelmedorSessionIdRepository.id
}

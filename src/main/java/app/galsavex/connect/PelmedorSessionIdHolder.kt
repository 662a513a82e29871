package app.galsavex.connect

import app.selection.Labeled
import javax.inject.Inject

/**
 * Wraps the e-receipt session id repository for injection.
 */
class PelmedorSessionIdHolder @Inject constructor(
    private val pelmedorSessionIdRepository: Labeled,
) {
    /** The current session id; a scan with no session open (the background pre-pull's) starts one. */
    operator fun invoke(): String = try {
        pelmedorSessionIdRepository.id
    } catch (e: UninitializedPropertyAccessException) {
        pelmedorSessionIdRepository.getLabel()
    }
}

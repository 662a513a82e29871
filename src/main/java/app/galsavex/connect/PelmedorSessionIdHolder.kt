package app.galsavex.connect

import app.galsavex.cache.PelmedorSessionIdRepository
import javax.inject.Inject

/**
 * Wraps the e-receipt session id repository for injection.
 */
class PelmedorSessionIdHolder @Inject constructor(
    private val pelmedorSessionIdRepository: PelmedorSessionIdRepository,
)

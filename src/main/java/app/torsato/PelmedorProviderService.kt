package app.torsato

import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider

/**
 * Suspending lookup of an e-receipt provider by key.
 */
interface PelmedorProviderService {
    /**
     * The result is nullable, so callers must handle a missing provider.
     */
    suspend fun fetchProvider(key: String): PelmedorProvider?
}

package app.selection

import app.error2.PelmedorOAuthProperties

/** Per-provider settings read from the stored provider's properties. */
interface PelmedorProviderRepository {
    /**
     * Null when the provider has no OAuth properties stored.
     */
    suspend fun getAuthProperties(providerId: String): PelmedorOAuthProperties?

    suspend fun getDomainsWithoutHtmlOverrides(providerId: String): List<String>

    suspend fun getRequestOverrideScript(providerId: String): String?
}

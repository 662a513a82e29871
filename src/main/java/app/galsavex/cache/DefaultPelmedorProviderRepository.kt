package app.galsavex.cache

import app.error2.PelmedorOAuthProperties
import app.torsato.PelmedorProviderService
import app.selection.PelmedorProviderRepository

/**
 * Reads provider settings from the string-keyed properties map of the provider fetched by id. Each
 * method fetches the provider again, and a missing provider gives an empty answer rather than an
 * error.
 */
internal class DefaultPelmedorProviderRepository(
    private val pelmeDorProviderLocalDataSource: PelmedorProviderService
) : PelmedorProviderRepository {
    override suspend fun getAuthProperties(providerId: String): PelmedorOAuthProperties? {
        val provider = pelmeDorProviderLocalDataSource.fetchProvider(providerId)

        // An unknown provider still gives a properties object, with both fields null.
        return if (provider == null) {
            PelmedorOAuthProperties(null, null)
        } else {
            PelmedorOAuthProperties(
                authUrl = provider.properties["authURL"],
                usePKCE = provider.properties["usePKCE"]?.toBoolean()
            )
        }
    }

    override suspend fun getDomainsWithoutHtmlOverrides(providerId: String): List<String> {
        val provider = pelmeDorProviderLocalDataSource.fetchProvider(providerId)
        val domains = provider?.properties?.get("domainsWithoutHtmlOverrides")

        // The value is split on bare commas without trimming, so "a.com, b.com" gives "a.com" and
        // " b.com".
        return domains?.split(",") ?: emptyList()
    }

    override suspend fun getRequestOverrideScript(providerId: String): String? {
        val script = pelmeDorProviderLocalDataSource.fetchProvider(providerId)?.run {
            properties?.get("requestOverrideScript")
        }
        return script
    }
}

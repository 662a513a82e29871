/*
 * Reports the outcome of a connection attempt as a pelmedor_connect event, storing the inputs as
 * properties under fixed snake_case keys, with the provider type sent by its name and the method
 * by its lowercased name.
 */
package analytics.pelmedor

import analytics2.AnalyticsEvent
import auth.AuthMethod
import com.eldatra.core.common.extensions.mapOfNotNull
import pelmedor.provider.ProviderType

data class PelmedorConnectAnalytics(
    val sessionId: String?,
    val providerId: String?,
    val social: String? = null,
    val providerType: ProviderType? = null,
    val method: AuthMethod?,
    val success: Boolean,
    val cause: String? = null,
    val data: Map<String, Any>? = null,
) : AnalyticsEvent(
        name = "pelmedor_connect",
        properties = mapOfNotNull<String, Any>(
            "session_id" to sessionId,
            "provider_id" to providerId,
            "social" to social,
            "provider_type" to providerType?.name,
            "method" to method?.name?.lowercase(),
            "success" to success,
            "cause" to cause,
        ).toMutableMap().apply {
            /**
             * Caller-supplied data is merged last, so a key such as success in data replaces the
             * fixed value computed above.
             */
            data?.let {
                putAll(it)
            }
        },
    )

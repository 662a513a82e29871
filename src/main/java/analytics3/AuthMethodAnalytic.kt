/*
 * Base for auth-method analytics events, which send one property, prior_signup_source, set from
 * the method's analyticsValue or "Unknown" when the method is null.
 */
package analytics3

import analytics2.AnalyticsEvent
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import com.eldatra.core.common.extensions.mapOfNotNull

sealed class AuthMethodAnalytic(
    name: String,
    method: UserAuthenticationMethod?
) : AnalyticsEvent(
    name = name,
    properties = mapOfNotNull(
        "prior_signup_source" to (method?.analyticsValue ?: "Unknown")
    ) + emptyMap() // no additional properties
)

/*
 * Defines the analytics events for authentication flows as one sealed hierarchy. Each subclass
 * passes a fixed event name, an optional auth method and its own params up to AnalyticsEvents.
 * AnalyticsEvents merges these into the params given to AnalyticsEvent. Optional error fields
 * enter a subclass's params only when they are non-null, so missing values never appear as keys.
 */
package app.analytics.events6

import analytics.AnalyticsFlow
import analytics2.AnalyticsEvent
import com.eldatra.auth.data.api.models.UserAuthenticationMethod

/**
 * The merged map puts auth_provider first, followed by the subclass params, and mapOf keeps the
 * last value for a duplicate key. So a subclass param named auth_provider would replace the
 * method's value. Example: method value v with params {launch_source to s} gives {auth_provider to
 * v, launch_source to s}. With a null method, or a null analytics value, only the subclass params
 * remain.
 */
sealed class AnalyticsEvents(
	name: String,
	method: UserAuthenticationMethod? = null,
	params: Map<String, Any?> = mapOf(),
) : AnalyticsEvent(
	eventName = name,
	params = mapOf(
		// Insert the auth_provider param only if the method provides a value for it
		*listOfNotNull(method?.getAnalyticsValue()?.let { "auth_provider" to it }).toTypedArray(),
		*params.toList().toTypedArray()
	)
) {
	// Holds only the params passed in by the subclass, never the auth_provider entry added for
	// AnalyticsEvent.
	val eventParams: Map<String, Any?> = params
	
	// Lets a caller pick any event name and params. Unlike the named events, it is not a data
	// class, so two instances with equal fields are still not equal.
	class GenericAuthEventA(
		name: String,
		method: UserAuthenticationMethod? = null,
		params: Map<String, Any?> = mapOf(),
	) : AnalyticsEvents(
		name = name,
		method = method,
		params = params
	)
	// Built the same way as GenericAuthEventA, with the caller supplying the name.
	class GenericAuthEventB(
		name: String,
		method: UserAuthenticationMethod? = null,
		params: Map<String, Any?> = mapOf(),
	) : AnalyticsEvents(
		name = name,
		method = method,
		params = params
	)
	// Built the same way as GenericAuthEventA, with the caller supplying the name.
	class GenericAuthEventC(
		name: String,
		method: UserAuthenticationMethod? = null,
		params: Map<String, Any?> = mapOf(),
	) : AnalyticsEvents(
		name = name,
		method = method,
		params = params
	)
	
	// fetch_auth_requested
	data class FetchAuthRequested(
		val authMethod: UserAuthenticationMethod,
	) : AnalyticsEvents(
		name = "fetch_auth_requested",
		method = authMethod,
		params = mapOf()
	)
	
	// fetch_auth_successful
	data class FetchAuthSuccessful(
		val authMethod: UserAuthenticationMethod,
	) : AnalyticsEvents(
		name = "fetch_auth_successful",
		method = authMethod,
		params = mapOf()
	)
	
	// fetch_auth_failed
	data class FetchAuthError(
		val authMethod: UserAuthenticationMethod,
		val httpStatus: Int?,
		val errorDescription: String?,
	) : AnalyticsEvents(
		name = "fetch_auth_failed",
		method = authMethod,
		params = mapOf(
			*listOfNotNull(httpStatus.takeIf { it != null }?.let { "error_code" to it },
				errorDescription.takeIf { it != null }?.let { "error_description" to it }).toTypedArray()
		)
	)
	
	// phone_number_auth_eligibility_api_error
	data class PhoneAuthEligibilityError(
		val httpStatus: Int? = null,
		val errorDescription: String? = null,
	) : AnalyticsEvents(
		name = "phone_number_auth_eligibility_api_error",
		params = mapOf(
			*listOfNotNull(httpStatus.takeIf { it != null }?.let { "error_code" to it },
				errorDescription.takeIf { it != null }?.let { "error_description" to it }).toTypedArray()
		)
	)

	// sso_auth_requested
	data class SocialAuthRequested(
		val authMethod: UserAuthenticationMethod,
		val launchSource: AnalyticsFlow,
	) : AnalyticsEvents(
		name = "sso_auth_requested",
		method = authMethod,
		params = mapOf("launch_source" to launchSource.analyticsKey)
	)

	// sso_auth_successful
	data class SocialAuthSuccessful(
		val authMethod: UserAuthenticationMethod,
		val launchSource: AnalyticsFlow,
	) : AnalyticsEvents(
		name = "sso_auth_successful",
		method = authMethod,
		params = mapOf("launch_source" to launchSource.analyticsKey)
	)

	// sso_auth_canceled
	data class SocialAuthCanceled(
		val authMethod: UserAuthenticationMethod,
		val launchSource: AnalyticsFlow,
	) : AnalyticsEvents(
		name = "sso_auth_canceled",
		method = authMethod,
		params = mapOf("launch_source" to launchSource.analyticsKey)
	)

	// sso_auth_failed
	data class SocialAuthError(
		val authMethod: UserAuthenticationMethod,
		val errorCode: Int?,
		val errorDescription: String?,
		val launchSource: AnalyticsFlow,
	) : AnalyticsEvents(
		name = "sso_auth_failed",
		method = authMethod,
		params = mapOf(
			*listOfNotNull(errorCode.takeIf { it != null }?.let { "error_code" to it },
				errorDescription.takeIf { it != null }?.let { "error_description" to it },
				launchSource.analyticsKey?.let { "launch_source" to it }).toTypedArray()
		)
	)
}

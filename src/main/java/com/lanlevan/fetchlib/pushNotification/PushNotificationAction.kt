/*
 * Serializable record of a view to show, plus optional sub-action data.
 */
package com.lanlevan.fetchlib.pushNotification

import java.io.Serializable

data class PushNotificationAction(
	val showView: String,
	val subAction: String?,
	val subActionValue: String?
) : Serializable

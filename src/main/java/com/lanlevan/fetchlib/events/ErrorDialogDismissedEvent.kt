/*
 * Plain event class whose instances expose no properties.
 */
package com.lanlevan.fetchlib.events

class ErrorDialogDismissedEvent(canceled: Boolean = false)

package com.lanlevan.lanlevan.events

// eventbus messages
/**
 * flag that a list item was added to the view
 */
data class ListAddEvent(val label: String, val entityTypeId: String? = null, val entityType: String? = null)

package com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays

import com.eldatra.config.remote.RemoteJsonArray

/**
 * Zendesk ticket statuses that get a badge.
 */
object ZendeskTicketStatusesToBadge : RemoteJsonArray("zendesk_ticket_statuses_to_badge",
    """[
        "Pending",
        "Solved"
        ]"""
)

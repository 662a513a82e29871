package com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays

import com.eldatra.config.remote.RemoteJsonArray

/**
 * Default chips for offer ranking.
 */
object OfferRankingChipConfig : RemoteJsonArray("offer_ranking_chip_config",
    """[
        {
            "stringKey": "offer_ranking_suggested_text",
            "type": "suggested",
            "isVisible": true,
            "order": 1
        },
        {
            "stringKey": "offer_ranking_recent_text",
            "type": "recent",
            "isVisible": true,
            "order": 2
        },
        {
            "stringKey": "offer_ranking_category_text",
            "type": "category",
            "isVisible": true,
            "order": 3
        },
        {
            "stringKey": "offer_ranking_highlow_text",
            "type": "points",
            "isVisible": true,
            "order": 4
        },
        {
            "stringKey": "offer_ranking_expiring_text",
            "type": "expiring",
            "isVisible": true,
            "order": 5
        }
    ]"""
)

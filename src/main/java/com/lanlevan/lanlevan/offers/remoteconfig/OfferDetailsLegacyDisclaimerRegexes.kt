/*
 * Passes RemoteJsonArray a key name and a JSON array of two regexes, one English and one Spanish.
 * Each regex matches a linked disclaimer sentence and lazily captures the link's href and its
 * text.
 */
package com.lanlevan.lanlevan.offers.remoteconfig

import com.eldatra.config.remote.RemoteJsonArray

object OfferDetailsLegacyDisclaimerRegexes : RemoteJsonArray(
    "offer_details_disclaimer_regexes",
    """
    [
        "If an item or offer were missed, please check out our <a href=\"(.*?)\">(.*?)</a> for further assistance\\.\\s?",
        "Si faltó un producto o una oferta, por favor consulta nuestro <a href=\"(.*?)\">(.*?)</a> para obtener asistencia adicional\\.\\s?"
    ]
    """.trimIndent()
)

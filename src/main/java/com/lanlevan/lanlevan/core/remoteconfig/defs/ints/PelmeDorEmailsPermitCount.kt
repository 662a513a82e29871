package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

/**
 * A [Int] key that controls the permit for requests to the getEmails api.
 */
object PelmeDorEmailsPermitCount : RemoteInt(
    key = "pelmedor_get_emails_permit_count",
    defaultValue = 20,
)

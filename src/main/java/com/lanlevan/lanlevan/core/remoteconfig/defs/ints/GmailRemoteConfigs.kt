/*
 * Holds two independent chunk sizes for the Gmail integration, one for message ids (default 25)
 * and one for batches (default 100).
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints

import com.eldatra.config.remote.RemoteInt

internal object GmailRemoteConfigs {
    internal object MessageIdsChunkSize : RemoteInt(
        key = "gmail_message_id_chunk_size",
        defaultValue = 25
    )

    internal object BatchChunkSize : RemoteInt(
        key = "gmail_batch_chunk_size",
        defaultValue = 100
    )
}

/*
 * Fetch reply: entries to store, keys to remove, next fetch timestamp.
 */
package app.remoteconfig3

import com.lanlevan.lanlevan.core.remoteconfig.RemoteConfigEntry

data class RemoteConfigResponse(
  val updated: List<RemoteConfigEntry>,
  val deleted: List<String>,
  val timestamp: Long
)

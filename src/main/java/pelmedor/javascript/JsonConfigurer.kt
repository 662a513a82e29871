package pelmedor.javascript

import kotlinx.serialization.json.JsonBuilder

/**
 * Sets builder flag c on the Json used by PelmeDorScanEngine; the same lambda shape serves as
 * builderAction.
 */
internal val JsonConfigurer = { js: JsonBuilder -> js.ignoreUnknownKeys = true }

/*
 * Json setup for JsScanEngine that skips unknown keys rather than failing.
 */
package pelmedor.javascript

import kotlinx.serialization.json.JsonBuilder

internal val StateJsonConfigurer = { js: JsonBuilder -> js.ignoreUnknownKeys = true }

package app.navigation

import java.net.URLDecoder

/**
 * Decodes a navigation argument that was URL-encoded into the route (String.urlEncode: UTF-8, form
 * encoding), as DiscoverRoute.SearchRoute.encodeSearchArgs puts the search arguments' JSON.
 */
fun decodeNavArg(value: String): String = URLDecoder.decode(value, "UTF-8")

/*
 * Parses any string as a Uri without validating it.
 */
package app.uri

import android.net.Uri
import androidx.core.net.toUri
import mc.MapperContext

class StringToUriMapper : UriMapper {
  override fun map(data: String, options: MapperContext): Uri = data.toUri()
}

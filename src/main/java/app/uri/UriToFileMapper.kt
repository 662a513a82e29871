package app.uri

import android.net.Uri
import java.io.File
import mc.MapperContext
import app.media.isAssetUri

class UriToFileMapper : UriMapper {
  override fun map(
    data: Uri,
    options: MapperContext
  ): File? {
    // Asset URIs are left to another mapper.
    if (data.isAssetUri()) return null
    val scheme = data.scheme
    if (scheme == null || scheme == "file") {
      if (data.path.orEmpty().endsWith('/') && data.pathSegments.firstOrNull() != null) {
        return File(data.path!!)
      }
    }
    return null
  }
}

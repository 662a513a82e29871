/*
 * Turns a resource id into an android.resource URI under this app's package, or null when the id
 * names no resource.
 */
package app.uri

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import mc.MapperContext

class ResourceIdToUriMapper : UriMapper {
  override fun map(
    data: Int,
    options: MapperContext
  ): Uri? {
    val context = options.context
    val resId = data
    try {
      // Throws NotFoundException if not exists.
      context.resources.getResourceEntryName(resId) ?: return null
    } catch (e: Resources.NotFoundException) {
      return null
    }
    // The path is the bare numeric id, not a type/name pair.
    return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.packageName + '/' + resId)
  }
}

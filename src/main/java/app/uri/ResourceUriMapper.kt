/*
 * Rewrites a name-based android.resource URI of the form package/type/name into its numeric-id
 * form, and returns null for other URIs.
 */
package app.uri

import android.content.ContentResolver
import android.net.Uri
import mc.MapperContext

class ResourceUriMapper : UriMapper {
  override fun map(
    data: Uri,
    options: MapperContext
  ): Uri? {
    // Exactly two path segments are needed, the type first and then the name.
    if (data.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE || data.authority.isNullOrBlank() || data.pathSegments.size != 2) {
      return null
    }

    val packageName = data.authority.orEmpty()
    // An uninstalled package throws NameNotFoundException here.
    val packageResources = options.context.packageManager.getResourcesForApplication(packageName)
    val id = packageResources.getIdentifier(/* name = */ data.pathSegments[1], /* defType = */ data.pathSegments[0], /* defPackage = */ packageName)
    // An unknown name makes getIdentifier return 0, which throws IllegalStateException.
    check(id != 0) { "Invalid android.resource URI: $data" }
    return Uri.parse(/* uriString = */ ContentResolver.SCHEME_ANDROID_RESOURCE + "://$packageName/$id")
  }
}

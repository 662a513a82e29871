/*
 * Adapts a library and its two click callbacks into a composable object that forwards them
 * unchanged to LicenseDetail when invoked.
 */
package app.licenses

import androidx.compose.runtime.Composable
import oss.libraries.OssLibrary
import oss.libraries.License
import oss.libraries.Scm

internal class LicenseItemWrapper(
  private val library: OssLibrary,
  private val onLicenseClick: (License) -> Unit,
  private val onSourceClick: (Scm) -> Unit,
) {
    @Composable
    operator fun invoke() {
        LicenseDetail(
            library = library,
            onLicenseClick = onLicenseClick,
            onSourceClick = onSourceClick,
        )
    }
}

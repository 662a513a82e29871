/*
 * Supplies a BonesPreviews instance as the static composition local's default when nothing is
 * provided.
 */
package app.bones2

import androidx.compose.runtime.staticCompositionLocalOf

object ComponentHolder {
  val componentProvider = staticCompositionLocalOf { ComponentFactory() }

  @Suppress("FunctionName")
  fun ComponentFactory() = BonesPreviews()

}

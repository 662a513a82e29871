/*
 * Function object that calls PreviewPointsPerDollar on the captured BonesPreviews with the given
 * composer. The stored changed flags get their lowest bit set and pass through updateChangedFlags
 * first. The Int argument is ignored.
 */
package app.bones2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ThemeUpdateLambda1(
    @JvmField val `$this$BonesPreviews`: BonesPreviews,
    @JvmField val `$$changed`: Int,
) : Function2<Composer?, Int?, Unit> {
  override fun invoke(p1: Composer?, p2: Int?) {
    val bones = `$this$BonesPreviews`
    val changedFlags = updateChangedFlags(`$$changed` or 1)
    bones.PreviewPointsPerDollar(changedFlags, p1)
  }
}

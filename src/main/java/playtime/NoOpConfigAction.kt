/*
 * A configAction that leaves the catalog parameters holder unchanged.
 */
package playtime

import app.playtime.PlaytimeParamsHolder

internal object NoOpConfigAction : (PlaytimeParamsHolder) -> Unit {
  override fun invoke(params: PlaytimeParamsHolder) {
  }
}

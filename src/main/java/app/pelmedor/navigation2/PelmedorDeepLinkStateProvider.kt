/*
 * Supplies a PelmedorDeepLinkNavigationState built from the fromDeepLink flag each time it is
 * invoked.
 */
package app.pelmedor.navigation2

import com.lanlevan.lanlevan.pelmedor.state.PelmedorDeepLinkNavigationState

class PelmedorDeepLinkStateProvider(
  val fromDeepLink: Boolean,
) : Function0<PelmedorDeepLinkNavigationState> {
  override fun invoke(): PelmedorDeepLinkNavigationState = PelmedorDeepLinkNavigationState(fromDeepLink)
}

package pelmedor.scanning.state

import com.lanlevan.lanlevan.pelmedor.state.PelmedorDeepLinkNavigationState

class PelmedorDeepLinkRestorer : (Map<String, Any?>) -> PelmedorDeepLinkNavigationState {
    override fun invoke(saveable: Map<String, Any?>): PelmedorDeepLinkNavigationState {
        // The "route_key" entry must be the Boolean written by PelmedorDeepLinkSaver; a missing or
        // non-Boolean value makes this cast throw at restore time.
        return PelmedorDeepLinkNavigationState(saveable["route_key"] as Boolean)
    }

    companion object {
        val RESTORER: PelmedorDeepLinkRestorer = PelmedorDeepLinkRestorer()
    }
}

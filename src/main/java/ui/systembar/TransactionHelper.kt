/*
 * Describes how the status and navigation bars get a color, passed as a Long, plus a light-content
 * flag with a color transform for that case. The companion's extensions supply
 * SystemBarsControllerFactory's scrim transform. The navigation-bar one forces contrast
 * enforcement on, while the whole-bars one forces light content on and enforcement off.
 */
package ui.systembar

import graphics.Color

interface TransactionHelper {

    fun applyStatusBar(
        color: Long,
        lightContent: Boolean,
        transformColorForLightContent: (Color) -> Color
    )

    fun applyNavigationBar(
        color: Long,
        lightContent: Boolean,
        enforceContrast: Boolean,
        transformColorForLightContent: (Color) -> Color
    )

    /**
     * Default applies the same color to both bars, status bar first, so implementers only need the
     * two per-bar methods.
     */
    fun applySystemBars(
        color: Long,
        lightContent: Boolean,
        enforceContrast: Boolean,
        transformColorForLightContent: (Color) -> Color
    ) {
        applyStatusBar(color, lightContent, transformColorForLightContent)
        applyNavigationBar(color, lightContent, enforceContrast, transformColorForLightContent)
    }

    companion object {

        // uses the scrim transform for light content
        fun TransactionHelper.setStatusBarStyle(
            color: Long,
            lightContent: Boolean
        ) = applyStatusBar(color, lightContent, SystemBarsControllerFactory.scrimTransform)

        // uses the scrim transform for light content
        fun Transactional.setNavigationBarStyle(
            color: Long,
            lightContent: Boolean
        ) = applyNavigationBar(color, lightContent, enforceContrast = true, SystemBarsControllerFactory.scrimTransform)

        // uses the scrim transform for light content
        fun Transactional.setSystemBarsStyle(color: Long) =
            applySystemBars(color, lightContent = true, enforceContrast = false, SystemBarsControllerFactory.scrimTransform)

    }

}

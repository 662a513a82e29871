package app.scrim

/**
 * The scrim animation phase the bottom bar reports through onChangeScrimAnimation; the scan offset
 * animation reports END when its drawer animation finishes (ScanOffsetAnimationHandler); ScrimAnimationEffect
 * reports START when the drawer opens.
 */
enum class BottomBarState {
    START,
    END,
}

/*
 * Swipe state for a modal bottom sheet, built on SwipeableState, which receives the initial value,
 * animation spec and confirm callback unchanged. Both show and expand animate to Expanded and hide
 * animates to Hidden; each is a suspend call, so it must run inside a coroutine.
 */
package com.lanlevan.lanlevan.compose.components.bottomSheets

import androidx.compose.material.SwipeableState
import androidx.compose.material.ModalBottomSheetValue
import e1.a5_2
import s0.g_2

class StickyModalBottomSheetState(
    val initialValue: ModalBottomSheetValue,
    val animationSpec: g_2<Float> = a5_2.b,
    val confirmStateChange: (ModalBottomSheetValue) -> Boolean = { true }
) : SwipeableState<ModalBottomSheetValue>(
    initialValue = initialValue,
    animationSpec = animationSpec,
    confirmStateChange = confirmStateChange
) {

    // True for every value except Hidden, including HalfExpanded.
    val isVisible: Boolean
        get() = currentValue != ModalBottomSheetValue.Hidden

    internal val isHalfExpandedEnabled: Boolean
        get() = false

    internal suspend fun expand() {
        animateTo(ModalBottomSheetValue.Expanded)
    }

    internal suspend fun halfExpand() {
        if (!isHalfExpandedEnabled) return
    }

    suspend fun show() {
        animateTo(targetValue = ModalBottomSheetValue.Expanded)
    }

    suspend fun hide() {
        animateTo(ModalBottomSheetValue.Hidden)
    }

    companion object
}

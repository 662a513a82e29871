package app.ui.buttons

import androidx.compose.runtime.MutableState

/**
 * 좋아요 상태를 토글한 뒤 클릭 동작을 실행하는 람다입니다.
 */
internal class ToggleClickAction(
    val onClick: () -> Unit,
    val mutableStateOf: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The flip happens before onClick, so the callback already sees the new value.
        mutableStateOf.value = !mutableStateOf.value
        onClick()
    }
}

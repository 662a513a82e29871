/*
 * A bottom sheet base that reports cancellation over the default EventBus and dismisses itself
 * when a NoOpPlayerComponent event arrives. It is registered on the bus only between onResume and
 * onPause, so events posted while it is paused do not dismiss it. On cancel it posts a
 * CloseBottomSheetEvent first, then the optional cancelEvent.
 */
package app.list

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import androidx.annotation.StyleRes
import app.events4.UiEvent
import app.ui.util.registerIfAbsent
import app.ui.util.unregisterIfPresent
import com.lanlevan.lanlevan.AppResourceIds
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class BaseBottomSheetFragment constructor(
    private val cancelable: Boolean,
    private val cancelEvent: UiEvent?,
) : HiltBottomSheetFragment() {

    override fun onCancel(dialog: DialogInterface) {
        EventBus.getDefault().post(CloseBottomSheetEvent())
        cancelEvent?.let {
            EventBus.getDefault().post(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeFetchBottomSheetEvent(event: NoOpPlayerComponent) {
        this.dismiss()
    }

    /**
     * Final, so subclasses cannot skip the unregistration.
     */
    final override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregisterIfPresent(this)
    }

    final override fun onResume() {
        super.onResume()
        EventBus.getDefault().registerIfAbsent(this)
    }

    @StyleRes
    override fun getTheme(): Int = AppResourceIds.RoundedBottomSheet

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses that override onViewCreated must call super, or the cancelable flag is never
        // applied.
        isCancelable = cancelable
    }
}

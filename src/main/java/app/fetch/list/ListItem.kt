package app.fetch.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * One row of a list: its layout, which is also its view type, and the holder that shows it.
 */
abstract class ListItem {
    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun createViewHolder(parent: ViewGroup, viewType: Int): LifecycleViewHolder

    fun inflate(parent: ViewGroup, @LayoutRes layoutId: Int): View = inflateView(parent, layoutId)

    companion object {
        fun inflateView(parent: ViewGroup, @LayoutRes layoutId: Int): View =
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }
}

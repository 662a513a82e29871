/*
 * Applies target to its argument in one of two ways chosen by kind: kind 0 sets a semantics design
 * info provider, and any other kind shows or hides an indicator image.
 */
package app.counter

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.designInfoProvider
import views.IndicatorHolder

class VisibilityLambda(
    private val kind: Int,
    private val target: Any,
):Function1<Any, Unit>{
    override fun invoke(p0: Any) {
        when(kind){
            0->{
                (p0 as SemanticsPropertyReceiver).designInfoProvider = (target as DesignInfoProvider)
            }
            else->{
                val holder=(target as IndicatorHolder)
                val alive=(p0 as Boolean)
                // 0 and 8 are View.VISIBLE and View.GONE, so false takes the image out of layout.
                holder.binding.indicatorImage.visibility = if(alive) 0 else 8
            }
        }
    }

}

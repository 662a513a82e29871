package listitems

import com.lanlevan.lanlevan.fetchListManager.SpacingSize

/** A row's margins, one spacing size a side (start, top, end, bottom). */
data class ViewSpacing(
    val sizeStart: SpacingSize = SpacingSize.None,
    val sizeTop: SpacingSize = SpacingSize.None,
    val sizeEnd: SpacingSize = SpacingSize.None,
    val sizeBottom: SpacingSize = SpacingSize.None
)

package app.databinding

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Views of a dialog layout that is a root holding one list.
 */
class ListBinding(val root: ConstraintLayout, val listView: RecyclerView)

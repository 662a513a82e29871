/*
 * Reads a ViewParent's own parent, which is null at the hierarchy root.
 */
package app.ui.views

import android.view.ViewParent

private val getParentFunction: ViewParent.() -> ViewParent? = { parent }

package app.social.ui

import androidx.constraintlayout.compose.ConstrainScope

/** Links the top, bottom and end of the element to the parent. */
val ConstrainAnchors: ConstrainScope.() -> Unit = {
  top.linkTo(parent.top)
  bottom.linkTo(parent.bottom)
  end.linkTo(parent.end)
}

package app.fensarix

/** Called when a gift card of the alert's stack is swiped away (the pager moved on). */
typealias SwipeHandler = () -> Unit

/** Called when the alert's card stack bounces back (the swipe did not move the pager). */
typealias CardBounceCallback = () -> Unit

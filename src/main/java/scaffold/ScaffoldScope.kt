package scaffold

/** The receiver of content shown in the main screen's ComposeScaffold. */
interface ScaffoldScope

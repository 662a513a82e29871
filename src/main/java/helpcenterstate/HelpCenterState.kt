package helpcenterstate

/**
 * The help-center search list's state holder, the type of HelpCenterSearchArticleListFragment's
 * helpCenterState field. Nothing in this tree sets or reads that field, so it has no members yet.
 */
class HelpCenterState

package app.deprecate.compose

object DeprecateListBuilder : (h1.e0_2) -> Unit {
    override fun invoke(p1: h1.e0_2) {
        // The items are added in this order, so the header comes first and the list item comes
        // last in the column.
        h1.e0_2.e(p1, null, DeprecateScreenSingletons.headerItem, 3)
        h1.e0_2.e(p1, null, DeprecateScreenSingletons.titleItem, 3)
        h1.e0_2.e(p1, null, DeprecateScreenSingletons.messageItem, 3)
        h1.e0_2.e(p1, null, DeprecateScreenSingletons.detailsItem, 3)
        h1.e0_2.e(p1, null, DeprecateScreenSingletons.actionsItem, 3)
        h1.e0_2.a(p1, 5, null, DeprecateScreenSingletons.listItem, 6)
    }
}

/*
 * Declares the navigation argument that carries a collection id between destinations.
 */
package app.collectiondetail

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument

object CollectionNavArgs {
    /**
     * The argument key is "collection_id_arg".
     */
    val collectionIdArg =
        navArgument(
            name = "collection_id_arg",
            builder = CollectionIdArgBuilder,
        )

    private object CollectionIdArgBuilder : (NavArgumentBuilder) -> Unit {
        override fun invoke(builder: NavArgumentBuilder) {
            // The id travels as a plain string.
            builder.type = NavType.StringType
        }
    }
}

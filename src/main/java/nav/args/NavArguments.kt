package nav.args

import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * Named navigation arguments.
 */
object NavArguments {

    /**
     * Shares the key "categoryId" with categoryIdArgument. Only this one sets a.b to true, so the
     * two differ there.
     */
    val nullableCategoryIdArgument = navArgument("categoryId") {
        // argument type
        type = NavType.StringType
        // allow null
        nullable = true
    }

    val categoryIdArgument = navArgument("categoryId") {
        type = NavType.StringType
    }

    val categoryTagArgument = navArgument("categoryTag") {
        type = NavType.StringType
    }

    /**
     * Same setup as customFieldIdArgument: the same type = NavType.StringType type with a.b set true.
     */
    val dataItemIdArgument = navArgument("dataItemId") {
        type = NavType.StringType
        nullable = true
    }

    val customFieldIdArgument = navArgument("customFieldId") {
        type = NavType.StringType
        nullable = true
    }
}

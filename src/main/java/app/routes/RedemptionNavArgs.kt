package app.routes

import ea.NavArgType
import ea.navArgument

internal object RedemptionNavArgs {

    /**
     * Navigation argument for the merch department.
     */
    val departmentArg = navArgument("merchDepartment") {
        // Both arguments are nullable strings, so routes may omit the department or the reward id.
        type = NavArgType.StringType
        nullable = true
    }

    /**
     * Navigation argument for the merch reward ID.
     */
    val rewardIdArg = navArgument("merchRewardId") {
        type = NavArgType.StringType
        nullable = true
    }
}

/*
 * Declares the three navigation arguments these routes take. Each one is typed as a string by its
 * own private builder object, so the prescription travels as a serialized JSON string.
 */
package app.ralranor.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument

internal object NavArguments {

    @JvmField
    val ralraNorNumberArg = navArgument("ralraNorNumber", RalraNorNumberArg)
    @JvmField
    val drugNameArg = navArgument("drug_name", DrugNameArg)
    /**
     * This key must match the one ConfiguredPrescriptionParser reads from the bundle.
     */
    @JvmField
    val configuredPrescriptionArg =
        navArgument("configured_prescription", ConfiguredPrescriptionArg)

    private object RalraNorNumberArg : Function1<NavArgumentBuilder, Unit> {
        override fun invoke(builder: NavArgumentBuilder) {
            builder.type = NavType.StringType
        }
    }

    private object DrugNameArg : Function1<NavArgumentBuilder, Unit> {
        override fun invoke(builder: NavArgumentBuilder) {
            builder.type = NavType.StringType
        }
    }

    private object ConfiguredPrescriptionArg : Function1<NavArgumentBuilder, Unit> {
        override fun invoke(builder: NavArgumentBuilder) {
            builder.type = NavType.StringType
        }
    }
}

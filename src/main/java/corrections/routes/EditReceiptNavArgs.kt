/*
 * Declares the three navigation arguments of the edit-receipt destination: a non-nullable string
 * receipt id, an entry point read as an EditReceiptEntryPoint enum, and a nullable string item id.
 */
package corrections.routes

import com.lanlevan.lanlevan.receiptdetail.data.EditReceiptEntryPoint
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

val receiptIdArg: NamedNavArgument = navArgument("receiptId") {
    type = NavType.StringType
}

val entryPointArg: NamedNavArgument = navArgument("entryPoint") {
    type = NavType.EnumType(EditReceiptEntryPoint::class.java)
}

val quickEditItemIdArg: NamedNavArgument = navArgument("quickEditItemId") {
    type = NavType.StringType
    nullable = true
}

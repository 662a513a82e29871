package nav.args

import ea.e_2
import ea.r0_2

/**
 * Named navigation arguments.
 */
object NavArguments {

    /**
     * Shares the key "categoryId" with categoryIdArgument. Only this one sets a.b to true, so the
     * two differ there.
     */
    val nullableCategoryIdArgument = e_2.a("categoryId") {
        // argument type
        b(r0_2.k)
        // allow null
        a.b = true
    }

    val categoryIdArgument = e_2.a("categoryId") {
        b(r0_2.k)
    }

    val categoryTagArgument = e_2.a("categoryTag") {
        b(r0_2.k)
    }

    /**
     * Same setup as customFieldIdArgument: the same b(r0_2.k) type with a.b set true.
     */
    val dataItemIdArgument = e_2.a("dataItemId") {
        b(r0_2.k)
        a.b = true
    }

    val customFieldIdArgument = e_2.a("customFieldId") {
        b(r0_2.k)
        a.b = true
    }
}

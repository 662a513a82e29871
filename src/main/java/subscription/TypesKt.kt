/*
 * Extension that hands raw-class lookup of a reflection Type to Utils.
 */
package subscription

import app.database.migrations.Utils
import java.lang.reflect.Type

fun Type.getRawType(): Class<*> =
    Utils.getRawType(this)

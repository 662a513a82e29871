package appcontext

import android.content.Context

/**
 * The application context for code that looks its dependencies up by context rather than having
 * them injected; set once, when the singleton component is created.
 */
object AppContextHolder {
    /**
     * lateinit: reading it before it is set throws UninitializedPropertyAccessException.
     */
    @JvmStatic
    lateinit var applicationContext: Context
}

package appcontext

import android.content.Context

/**
 * The application's context as the singleton component receives it when it is created; its
 * bindings that need a context read it from here.
 */
class ContextHolder(@JvmField val context: Context)

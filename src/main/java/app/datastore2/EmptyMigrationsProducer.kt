/*
 * Migration producer that ignores its Context argument and always returns an empty list of
 * migrations.
 */
package app.datastore2

import android.content.Context
import datastore.Migration
import androidx.datastore.preferences.core.Preferences

/** produceMigrations that yields no migrations. */
object EmptyMigrationsProducer : Function1<Context, List<Migration<Preferences>>> {
    override fun invoke(it: Context): List<Migration<Preferences>> = emptyList()
}

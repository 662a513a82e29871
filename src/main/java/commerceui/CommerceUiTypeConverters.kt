package commerceui

import androidx.room.migration.AutoMigrationSpec

/** The shop database's auto-migration spec: ShopDisplayTextMigration calls its onPostMigrate (AutoMigrationSpec's, a no-op). */
class CommerceUiTypeConverters : AutoMigrationSpec

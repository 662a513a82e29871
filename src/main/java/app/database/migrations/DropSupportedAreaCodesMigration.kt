package app.database.migrations

import app.collect.PointerInputHelper
import ra.a_2
import wa.c_2

class DropSupportedAreaCodesMigration : a_2(164, 165) {
 @JvmField val helper = PointerInputHelper()

 override fun a(db: c_2) {
  // The table's rows are discarded along with it, and nothing is copied first.
  db.D("DROP TABLE `supported_area_codes`")
 }
}

package app.websocket.dao

import app.websocket.converter.WebSocketConverters
import app.db.room.l_2
import app.db.room.u_2
import r01.l0_2
import va.f_2
import websocket2.WebSocketEntity

class WebSocketEntityInsertionAdapter(database: u_2) : l_2<WebSocketEntity>(database) {
    /**
     * OR REPLACE replaces a row that conflicts on a unique column instead of failing the insert.
     */
    override fun b(): String = "INSERT OR REPLACE INTO `WebSocketEntity` (`id`,`createdTimestamp`,`data`,`retryReason`) VALUES (?,?,?,?)"

    /**
     * Bind indices are 1-based and must follow the column order in the SQL above.
     */
    override fun d(statement: f_2, entity: WebSocketEntity) {
        statement.I0(1, entity.id)
        statement.X0(2, entity.createdTimestamp)
        
        // Convert the data map to a JSON string with Moshi
        val map = entity.data
        val moshi = l0_2(WebSocketConverters.moshiBuilder)
        val adapter = moshi.a(Map::class.java)
        val jsonString = adapter.f(map)
        
        statement.I0(3, jsonString)

        statement.I0(4, entity.retryReason)
    }

}

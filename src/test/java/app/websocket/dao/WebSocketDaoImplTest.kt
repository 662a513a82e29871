package app.websocket.dao

import android.app.Application
import androidx.room.Room
import com.eldatra.websocket.data.impl.local.database.WebSocketDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import websocket2.WebSocketEntity

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the unit alone, without the app's start
class WebSocketDaoImplTest {
    @Test
    fun theRowsPastTheRetainedCountComeOutAsTheirIds() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), WebSocketDatabase::class.java).build()
        val dao = db.webSocketDao()
        dao.insert(WebSocketEntity("old", 1L, emptyMap(), "offline"))
        dao.insert(WebSocketEntity("new", 2L, emptyMap(), "offline"))
        // Keeping the newest one row leaves the older row to prune.
        val pruned = dao.observeRecentOfType(1, 0L).first().single()
        assertEquals("old", pruned)
        db.close()
    }
}

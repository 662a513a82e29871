package app.celebrations.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import app.db.typeconv.ConvertersKt
import com.eldatra.user.data.api.models.AvailablePointsByApplication
import com.eldatra.user.data.api.models.LorlaTecStatus
import com.eldatra.user.data.api.models.TermsOfServiceAcceptance
import com.eldatra.user.data.api.models.User
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime
import org.json.JSONArray
import org.json.JSONObject
import types.TosType

/**
 * Room-style implementation of [UserDao] on the `db_users` table that DatabaseHelper_Impl creates
 * (29 columns). Lists, maps and nested objects are stored as JSON text; dates through ConvertersKt.
 */
class UserDaoImpl(private val database: RoomDatabase) : UserDao {

    /**
     * There are 29 columns and 29 placeholders. Bind index n in bind() must match the nth column
     * listed, so add a column in both places at once.
     */
    private val insertionAdapter = object : EntityInsertionAdapter<User>(database) {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `db_users` (`id`,`firstName`,`lastName`,`email`,`birthday`,`last4DigitsOfPhoneNumber`," +
                "`state`,`city`,`zipCode`,`lifetimePointsEarned`,`gender`,`age`,`singleCareNumber`," +
                "`lifetimePrescriptionPointsEarned`,`createdDate`,`tosAcceptance`,`pointsAvailableByApplication`,`semaphores`," +
                "`deviceStatus`,`isCreatedUserIndicator`,`active`,`deactivatedReason`,`phoneNumber`," +
                "`phoneNumberVerificationStatus`,`lorlaTecStatus`,`duplicateUnverifiedPhoneNumberStatus`,`signUpSource`," +
                "`eligibleToLinkSocial`,`placeholderEmail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: User) {
            // id is bound without null handling because every query filters on it.
            statement.bindString(1, entity.id)
            bindText(statement, 2, entity.firstName)
            bindText(statement, 3, entity.lastName)
            bindText(statement, 4, entity.email)
            // Dates go out through ConvertersKt.formatZone and come back through parseZone in
            // toUser, so the two must stay paired.
            bindText(statement, 5, entity.birthday?.let { ConvertersKt.formatZone(it) })
            bindText(statement, 6, entity.last4DigitsOfPhoneNumber)
            bindText(statement, 7, entity.state)
            bindText(statement, 8, entity.city)
            bindText(statement, 9, entity.zipCode)
            statement.bindDouble(10, entity.lifetimePointsEarned)
            // Enums are stored by name and read back with valueOf, so renaming a constant makes
            // older rows throw on read.
            bindText(statement, 11, entity.gender?.name)
            bindLong(statement, 12, entity.age?.toLong())
            bindText(statement, 13, entity.singleCareNumber)
            bindLong(statement, 14, entity.lifetimePrescriptionPointsEarned?.toLong())
            bindText(statement, 15, entity.createdDate?.let { ConvertersKt.formatZone(it) })
            // tosAcceptance is always written as JSON text. An empty list is stored as "[]".
            statement.bindString(16, tosToJson(entity.tosAcceptance))
            // INTEGER column: the available points (AvailablePointsByApplication's one value).
            bindLong(statement, 17, entity.pointsAvailableByApplication?.pointsAvailable?.toLong())
            // semaphores become a JSON object. toUser reads each value back with getString, so
            // values return as text.
            bindText(statement, 18, entity.semaphores?.let { JSONObject(it as Map<*, *>).toString() })
            bindText(statement, 19, entity.deviceStatus?.name)
            // Nullable booleans are stored as 1, 0 or NULL, which keeps unknown apart from false.
            bindLong(statement, 20, entity.isCreatedUserIndicator?.let { if (it) 1L else 0L })
            bindLong(statement, 21, entity.active?.let { if (it) 1L else 0L })
            bindText(statement, 22, entity.deactivatedReason)
            bindText(statement, 23, entity.phoneNumber)
            bindText(statement, 24, entity.phoneNumberVerificationStatus?.name)
            // Stored as JSON with accepted and required keys. updateLorlaTec writes the same
            // shape, and toUser reads it.
            bindText(statement, 25, entity.lorlaTecStatus?.let { lorlaTecToJson(it) })
            bindLong(statement, 26, entity.duplicateUnverifiedPhoneNumberStatus?.let { if (it) 1L else 0L })
            // signUpSource and eligibleToLinkSocial are never bound as NULL. A NULL signUpSource
            // reads back as UNKNOWN.
            statement.bindString(27, entity.signUpSource.name)
            statement.bindLong(28, if (entity.eligibleToLinkSocial) 1L else 0L)
            bindText(statement, 29, entity.placeholderEmail)
        }
    }

    /**
     * Rewrites only lorlaTecStatus. Nothing changes when no row has this userId.
     */
    override suspend fun updateLorlaTec(userId: String, lorlaTecStatus: LorlaTecStatus): Unit =
        executeUpdate("UPDATE db_users SET lorlaTecStatus = ? WHERE id = ?", listOf(lorlaTecToJson(lorlaTecStatus), userId))

    /**
     * The query is never released here because the LiveData reruns it on every db_users change.
     */
    override fun observeUser(userId: String): LiveData<User?> {
        val query = userQuery(userId)
        return database.invalidationTracker.createLiveData(arrayOf("db_users"), false, Callable { readUser(query, false) })
    }

    @Deprecated("Kept for the older write path")
    override fun insertUser(user: User) {
        // This is a blocking write, and it throws if called from inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            insertionAdapter.insert(user)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override suspend fun getUserById(userId: String): User? {
        val query = userQuery(userId)
        // One-shot read, so readUser releases the query afterwards.
        return CoroutinesRoom.execute(database, false, null, Callable { readUser(query, true) })
    }

    override fun observeUserFlow(userId: String): Flow<User?> {
        val query = userQuery(userId)
        return CoroutinesRoom.createFlow(database, false, arrayOf("db_users"), Callable { readUser(query, false) })
    }

    /**
     * A full-row INSERT OR REPLACE, so fields that are null in user become NULL in the table.
     */
    override suspend fun updateUser(user: User): Unit =
        CoroutinesRoom.execute(database, true, null, Callable {
            database.beginTransaction()
            try {
                insertionAdapter.insert(user)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            Unit
        })

    /**
     * value is matched against id, and only deviceStatus is written.
     */
    override suspend fun updateUserField(deviceStatus: User.DeviceStatus, value: String): Unit =
        executeUpdate("UPDATE db_users SET deviceStatus = ? WHERE id = ?", listOf(deviceStatus.name, value))

    /** Judgement call: the interface leaves the four strings unnamed; read as first name, last name, email, user id. */
    override suspend fun updateUserSettings(first: String?, second: String?, third: String?, fourth: String): Unit =
        executeUpdate("UPDATE db_users SET firstName = ?, lastName = ?, email = ? WHERE id = ?", listOf(first, second, third, fourth))

    /**
     * Binds every argument as text or NULL, in order, so args must follow the placeholder order of
     * sql. A NULL id matches no row.
     */
    private suspend fun executeUpdate(sql: String, args: List<String?>): Unit =
        CoroutinesRoom.execute(database, true, null, Callable {
            val statement = database.compileStatement(sql)
            args.forEachIndexed { i, arg -> bindText(statement, i + 1, arg) }
            database.beginTransaction()
            try {
                statement.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
            Unit
        })

    /**
     * Acquires a pooled query bound to userId. The caller decides whether it is released.
     */
    private fun userQuery(userId: String): RoomSQLiteQuery {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM db_users WHERE id = ?", 1)
        query.bindString(1, userId)
        return query
    }

    /** Reads the first row (or null); a one-shot read releases the query, an observed one keeps it. */
    private fun readUser(query: RoomSQLiteQuery, release: Boolean): User? {
        // Only the first row is read.
        val cursor = database.query(query, null)
        try {
            return if (cursor.moveToFirst()) toUser(cursor) else null
        } finally {
            cursor.close()
            if (release) query.release()
        }
    }

    private fun toUser(c: Cursor): User {
        // Both helpers throw on a missing column and turn SQL NULL into Kotlin null.
        fun str(name: String): String? = c.getColumnIndexOrThrow(name).let { if (c.isNull(it)) null else c.getString(it) }
        fun long(name: String): Long? = c.getColumnIndexOrThrow(name).let { if (c.isNull(it)) null else c.getLong(it) }
        // A NULL id throws at id!!. eligibleToLinkSocial is true only for exactly 1; NULL reads as
        // false, while the other booleans treat any non-zero value as true.
        return User(
            id = str("id")!!,
            firstName = str("firstName"),
            lastName = str("lastName"),
            email = str("email"),
            birthday = str("birthday")?.let { ConvertersKt.parseZone(it) },
            last4DigitsOfPhoneNumber = str("last4DigitsOfPhoneNumber"),
            state = str("state"),
            city = str("city"),
            zipCode = str("zipCode"),
            lifetimePointsEarned = c.getDouble(c.getColumnIndexOrThrow("lifetimePointsEarned")),
            gender = str("gender")?.let { User.Gender.valueOf(it) },
            age = long("age")?.toInt(),
            singleCareNumber = str("singleCareNumber"),
            lifetimePrescriptionPointsEarned = long("lifetimePrescriptionPointsEarned")?.toInt(),
            createdDate = str("createdDate")?.let { ConvertersKt.parseZone(it) },
            tosAcceptance = tosFromJson(str("tosAcceptance")),
            pointsAvailableByApplication = long("pointsAvailableByApplication")?.let { AvailablePointsByApplication(it.toFloat()) },
            semaphores = str("semaphores")?.let { json -> JSONObject(json).let { o -> o.keys().asSequence().associateWith { o.getString(it) } } },
            deviceStatus = str("deviceStatus")?.let { User.DeviceStatus.valueOf(it) },
            isCreatedUserIndicator = long("isCreatedUserIndicator")?.let { it != 0L },
            active = long("active")?.let { it != 0L },
            deactivatedReason = str("deactivatedReason"),
            phoneNumber = str("phoneNumber"),
            phoneNumberVerificationStatus = str("phoneNumberVerificationStatus")?.let { User.PhoneNumberVerificationStatus.valueOf(it) },
            lorlaTecStatus = str("lorlaTecStatus")?.let { JSONObject(it).let { o -> LorlaTecStatus(o.getBoolean("accepted"), o.getBoolean("required")) } },
            duplicateUnverifiedPhoneNumberStatus = long("duplicateUnverifiedPhoneNumberStatus")?.let { it != 0L },
            signUpSource = str("signUpSource")?.let { User.SignUpSource.valueOf(it) } ?: User.SignUpSource.UNKNOWN,
            eligibleToLinkSocial = long("eligibleToLinkSocial") == 1L,
            placeholderEmail = str("placeholderEmail"),
        )
    }

    private fun bindText(statement: SupportSQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)
    }

    private fun bindLong(statement: SupportSQLiteStatement, index: Int, value: Long?) {
        if (value == null) statement.bindNull(index) else statement.bindLong(index, value)
    }

    /**
     * Only accepted and required are kept. toUser's getBoolean throws if either key is absent.
     */
    private fun lorlaTecToJson(status: LorlaTecStatus): String =
        JSONObject().put("accepted", status.accepted).put("required", status.required).toString()

    /**
     * Null fields are left out of each object, and tosFromJson checks has() so they return as
     * null. acceptDate is stored as epoch millis.
     */
    private fun tosToJson(list: List<TermsOfServiceAcceptance>): String {
        val array = JSONArray()
        list.forEach { tos ->
            array.put(JSONObject().apply {
                tos.acceptDate?.let { put("acceptDate", it.millis) }
                tos.tosType?.let { put("tosType", it.name) }
                tos.version?.let { put("version", it) }
            })
        }
        return array.toString()
    }

    private fun tosFromJson(json: String?): List<TermsOfServiceAcceptance> {
        // A NULL or empty column reads as no acceptances instead of failing to parse.
        if (json.isNullOrEmpty()) return emptyList()
        val array = JSONArray(json)
        // An unknown tosType name throws from valueOf.
        return (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            TermsOfServiceAcceptance(
                if (o.has("acceptDate")) DateTime(o.getLong("acceptDate")) else null,
                if (o.has("tosType")) TosType.valueOf(o.getString("tosType")) else null,
                if (o.has("version")) o.getString("version") else null,
            )
        }
    }
}

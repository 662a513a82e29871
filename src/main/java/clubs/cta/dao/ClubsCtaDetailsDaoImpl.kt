/*
 * Implements the clubs CTA DAO directly on Room's runtime helpers. Each single-statement query,
 * insert or delete is handed to CoroutinesRoom.execute as a callable built from this instance. The
 * multi-step methods sync, upsertDetails and clearAll wrap the parent's logic in withTransaction,
 * so the parent's sequence of calls to the overrides here commits or rolls back as one unit.
 * observeDetailsByLocation turns a location lookup into a Flow that runs again whenever any of the
 * three clubs CTA tables changes. loadDetailsForIds fills a map from location id to detail lists
 * by joining the cross-reference table with the details table.
 */
package clubs.cta.dao

import android.os.CancellationSignal

import androidx.collection.LongSparseArray
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.room.withTransaction

import app.db.typeconv.ConvertersKt.fromJsonList
import app.database.migrations.parseOffers

import clubs.cta.entity.ClubCtaDetails
import clubs.cta.entity.ClubCtaDetailsRef
import clubs.cta.entity.ClubCtaLocation

import com.lanlevan.lanlevan.clubs.data.models.MilestoneProgressData
import com.lanlevan.lanlevan.data.DatabaseHelper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The parent's open methods call the abstract members, which this class overrides, so sync,
 * upsertDetails and clearAll run the statements defined below.
 */
class ClubsCtaDetailsDaoImpl(
    database: DatabaseHelper
) : ClubsCtaDetailsDao() {
    /**
     * Assigning the DatabaseHelper to a RoomDatabase property compiles only because DatabaseHelper
     * is a RoomDatabase subtype; every query and transaction in this class goes through this one
     * instance.
     */
    val database: RoomDatabase = database

    /**
     * Adapter for inserting records into the clubs_cta_details table.
     */
    val detailsInsertionAdapter: ClubCtaDetailsInsertAdapter = ClubCtaDetailsInsertAdapter(database)

    /**
     * Adapter for inserting records into the clubs_cta_location table.
     */
    val locationInsertionAdapter: ClubCtaLocationInsertAdapter = ClubCtaLocationInsertAdapter(database)

    /**
     * Adapter for inserting records into the clubs_cta_location_details_cross_ref table.
     */
    val refInsertionAdapter: LocationDetailsCrossRefInsertAdapter = LocationDetailsCrossRefInsertAdapter(database)

    /**
     * Query adapter for deleting a cross reference by location
     */
    val clearDetailsAdapter: DeleteCrossRefByLocationQuery = DeleteCrossRefByLocationQuery(database)

    /**
     * Query adapter for deleting all cross reference records
     */
    val clearRefsAdapter: DeleteAllCrossRefsQuery = DeleteAllCrossRefsQuery(database)

    /**
     * Query adapter for deleting all records from clubs_cta_details table.
     */
    val updateDetailsAdapter: DeleteAllDetailsQuery = DeleteAllDetailsQuery(database)

    /**
     * Query adapter for deleting all location records
     */
    val deleteLocationAdapter: DeleteAllLocationsQuery = DeleteAllLocationsQuery(database)

    /**
     * The flow emits the details linked to one location name and emits again after writes to any
     * table listed below.
     */
    override fun observeDetailsByLocation(locationName: String): Flow<List<ClubCtaDetails>> {
        val sql = """
            SELECT * FROM clubs_cta_location WHERE locationName = ?
        """.trimIndent()
        // acquire borrows a statement from Room's shared pool with room for exactly one bound
        // argument, matching the single placeholder in the SQL.
        val statement = RoomSQLiteQuery.acquire(sql, 1)
        val relationIndex = 1
        statement.bindString(relationIndex, locationName)
        // The SQL reads only clubs_cta_location, but the emitted details also depend on the cross
        // references and the detail rows. A write to any of these three tables invalidates the
        // query, so relinking or editing a detail re-emits even when the location row is
        // unchanged.
        val tables = arrayOf(
            "clubs_cta_location_details_cross_ref",
            "clubs_cta_details",
            "clubs_cta_location"
        )
        val callable = LocationsWithDetailsQuery(this, statement)
        // inTransaction keeps the location read and the linked-details read consistent with each
        // other. The callable yields the location with its details (null while the location has no
        // row yet); observers get the details list, empty for an absent location.
        return CoroutinesRoom.createFlow(
            db = database,
            inTransaction = true,
            tableNames = tables,
            callable = callable
        ).map { (it as app.clubs.cta2.ClubsCtaLocationWithDetails?)?.details.orEmpty() }
    }

    /**
     * Runs with inTransaction false because the statement is a single delete; called from clearAll
     * it still runs inside that method's withTransaction.
     */
    override suspend fun deleteAllDetails() {
        CoroutinesRoom.execute(
            db = database,
            inTransaction = false,
            callable = DeleteAllDetailsCall(this)
        )
    }

    /**
     * Removes every location row. clearAll calls this last, after cross references and details are
     * gone.
     */
    override suspend fun clearLocationRefs() {
        CoroutinesRoom.execute(
            db = database,
            inTransaction = false,
            callable = DeleteAllLocationsCall(this)
        )
    }

    /**
     * Removes every location-to-details link. clearAll calls this first, before deleting details
     * and then locations, all inside one transaction.
     */
    override suspend fun deleteAllCrossRefs() {
        CoroutinesRoom.execute(
            db = database,
            inTransaction = false,
            callable = DeleteAllCrossRefsCall(this)
        )
    }

    /**
     * Removes only the links of one location and leaves the detail rows in place, so sync can
     * relink existing details after clearing old links.
     */
    override suspend fun deleteByLocationId(locationId: Long) {
        CoroutinesRoom.execute(
            db = database,
            inTransaction = false,
            callable = DeleteCrossRefByLocationCall(this, locationId)
        )
    }

    /**
     * A blocking read on the caller's thread. upsertDetails calls it once for each incoming item
     * while holding the transaction opened by its withTransaction.
     */
    override fun findDetailsByClubId(clubId: String): ClubCtaDetails? {
        val sql = """
            SELECT * FROM clubs_cta_details WHERE clubId = ?
        """.trimIndent()
        val statement = RoomSQLiteQuery.acquire(sql, 1)
        val argIndex = 1
        statement.bindString(argIndex, clubId)
        // Room's guard for running a blocking query while a suspending transaction is active, so
        // the read cannot slip outside that transaction.
        database.assertNotSuspendingTransaction()
        // No cursor copy and no cancellation signal. The cursor is closed in the finally block
        // below.
        val cursor = query(database, statement, false, null)
        return try {
            // Columns are looked up by name before any row is read, so a missing column throws
            // even when no club matches.
            val indexDetailId = getColumnIndexOrThrow(cursor, "detailsId")
            val indexClubId = getColumnIndexOrThrow(cursor, "clubId")
            val indexIconUrl = getColumnIndexOrThrow(cursor, "iconUrl")
            val indexClubName = getColumnIndexOrThrow(cursor, "clubName")
            val indexPrimaryColor = getColumnIndexOrThrow(cursor, "primaryColor")
            val indexAccentColor = getColumnIndexOrThrow(cursor, "accentColor")
            val indexHeaderImageUrl = getColumnIndexOrThrow(cursor, "headerImageUrl")
            val indexMemberImageUrls = getColumnIndexOrThrow(cursor, "memberImageUrls")
            val indexMemberCount = getColumnIndexOrThrow(cursor, "memberCount")
            val indexOfferCount = getColumnIndexOrThrow(cursor, "offerCount")
            val indexOfferBoltUrl = getColumnIndexOrThrow(cursor, "offerBoltUrl")
            val indexButtonText = getColumnIndexOrThrow(cursor, "buttonText")
            val indexOffers = getColumnIndexOrThrow(cursor, "offers")
            val indexOffersText = getColumnIndexOrThrow(cursor, "offersText")
            val indexGreenCheckmarkUrl = getColumnIndexOrThrow(cursor, "greenCheckmarkUrl")
            val indexOfferLockUrl = getColumnIndexOrThrow(cursor, "offerLockUrl")
            val indexIsInClub = getColumnIndexOrThrow(cursor, "isInClub")
            val indexDeeplink = getColumnIndexOrThrow(cursor, "deeplink")
            val indexMilestoneLabel = getColumnIndexOrThrow(cursor, "milestoneLabel")
            val indexProgressLabel = getColumnIndexOrThrow(cursor, "progressLabel")
            val indexCompletionPercentage = getColumnIndexOrThrow(cursor, "completionPercentage")
            val indexReceiptProgressLabel = getColumnIndexOrThrow(cursor, "receiptProgressLabel")
            // An empty result returns null. The finally block still closes the cursor and releases
            // the statement. If several rows share a clubId, only the first is used.
            if (!cursor.moveToFirst()) return null
            
            // Only columns stored as nullable are checked with isNull before reading. isInClub is
            // stored as an integer, and any nonzero value maps to true.
            ClubCtaDetails(
                detailsId = cursor.getLong(indexDetailId),
                clubId = cursor.getString(indexClubId),
                iconUrl = cursor.getString(indexIconUrl),
                clubName = cursor.getString(indexClubName),
                primaryColor = cursor.getString(indexPrimaryColor),
                accentColor = cursor.getString(indexAccentColor),
                headerImageUrl = if (cursor.isNull(indexHeaderImageUrl)) null else cursor.getString(indexHeaderImageUrl),
                memberImageUrls = fromJsonList(
                    if (cursor.isNull(indexMemberImageUrls)) null else cursor.getString(indexMemberImageUrls)
                ),
                memberCount = cursor.getString(indexMemberCount),
                offerCount = cursor.getInt(indexOfferCount),
                offerBoltUrl = cursor.getString(indexOfferBoltUrl),
                buttonText = cursor.getString(indexButtonText),
                offers = parseOffers(if (cursor.isNull(indexOffers)) null else cursor.getString(indexOffers)),
                offersText = cursor.getString(indexOffersText),
                greenCheckmarkUrl = cursor.getString(indexGreenCheckmarkUrl),
                offerLockUrl = cursor.getString(indexOfferLockUrl),
                isInClub = cursor.getInt(indexIsInClub) != 0,
                deeplink = cursor.getString(indexDeeplink),
                milestoneProgress = if (
                    cursor.isNull(indexMilestoneLabel) &&
                    cursor.isNull(indexProgressLabel) &&
                    cursor.isNull(indexCompletionPercentage) &&
                    cursor.isNull(indexReceiptProgressLabel)
                ) {
                    // milestoneProgress is null only when all four milestone columns are NULL.
                    null
                } else {
                    // If any one of the four columns is set, an object is built. For example, a
                    // row with only milestoneLabel present yields MilestoneProgressData with
                    // receiptProgressLabel null.
                    MilestoneProgressData(
                        milestoneLabel = cursor.getString(indexMilestoneLabel),
                        progressLabel = cursor.getString(indexProgressLabel),
                        completionPercentage = cursor.getFloat(indexCompletionPercentage),
                        receiptProgressLabel = if (!cursor.isNull(indexReceiptProgressLabel)) 
                            cursor.getString(indexReceiptProgressLabel) 
                        else null
                    )
                }
            )
        } finally {
            // The cursor is closed before the statement goes back to the pool, so the pooled
            // statement is never reused while a cursor still reads from it.
            cursor.close()
            statement.release()
        }
    }

    /**
     * Room's statement pool is shared by all queries, so the statement is bound here and passed to
     * the callable that executes it.
     */
    override suspend fun findLocationByName(locationName: String): ClubCtaLocation? {
        val clause = "SELECT * FROM clubs_cta_location WHERE locationName = ?"
        val statement = RoomSQLiteQuery.acquire(clause, 1)
        val index = 1
        statement.bindString(index, locationName)
        // The CancellationSignal passed below lets a cancelled coroutine cancel the running query.
        val callable = LocationByIdQuery(this, statement)
        return CoroutinesRoom.execute(
            db = database,
            inTransaction = false,
            cancellationSignal = CancellationSignal(),
            callable = callable
        ) as ClubCtaLocation?
    }

    /**
     * Returns the new row id. sync uses that id as the locationId of every cross reference it
     * inserts for a newly created location.
     */
    override suspend fun insertLocation(location: ClubCtaLocation): Long {
        return CoroutinesRoom.execute(
            db = database,
            inTransaction = false,
            callable = InsertLocationCall(this, location)
        ) as Long
    }

    /**
     * Inserts one link; sync calls this once for each detail id returned by upsertDetails.
     */
    override suspend fun insertLocationDetailsRef(ref: ClubCtaDetailsRef) {
        CoroutinesRoom.execute(
            db = database,
            inTransaction = false,
            callable = LocationDetailsCrossRefInsertCall(this, ref)
        )
    }

    /**
     * Returns row ids in the same order as the list. Because upsertDetails sets detailsId to a
     * club's stored id, the REPLACE strategy keeps that id when an existing row is overwritten.
     */
    override suspend fun insertDetailList(list: ArrayList<ClubCtaDetails>): Array<Long> {
        return CoroutinesRoom.execute(
            db = database,
            inTransaction = false,
            callable = InsertLocationsCall(this, list)
        )
    }

    /**
     * Makes the whole sync atomic: location lookup or creation, clearing old links, upserting
     * details and inserting new links. A failure in any step rolls back every earlier step.
     */
    override suspend fun sync(locationName: String, dataList: ArrayList<ClubCtaDetails>) {
        database.withTransaction {
            super.sync(locationName, dataList)
        }
    }

    /**
     * Keeps the per-club lookups and the insert in one transaction. For example, club A stored
     * with id 7 and new club B become copies with detailsId 7 and 0; the insert overwrites row 7,
     * gives B a fresh id, and returns [7, B's id].
     */
    override suspend fun upsertDetails(list: List<ClubCtaDetails>): Array<Long> {
        return database.withTransaction {
            // When called from sync, this nested withTransaction runs inside the transaction that
            // sync already holds.
            super.upsertDetails(list)
        }
    }

    /**
     * All three deletes commit together, so readers never see links without details or locations
     * left over after a partial clear.
     */
    override suspend fun clearAll() {
        database.withTransaction {
            super.clearAll()
        }
    }

    /**
     * Keys are location ids; each value list receives the details linked to that key. Rows are
     * appended and the lists are never cleared, so callers pass in empty lists.
     */
    fun loadDetailsForIds(relationMap: LongSparseArray<ArrayList<ClubCtaDetails>>) {
        if (relationMap.isEmpty()) return
        // Above 999 keys the map is split into chunks, and each chunk comes back through this
        // method. The limit keeps every IN clause within SQLite's default count of bound
        // parameters.
        if (relationMap.size() > 999) {
            recursiveFetchLongSparseArray(relationMap, false) { retrievedValue ->
                loadDetailsForIds(retrievedValue)
            }
            return
        }
        // The aliased select list fixes the column order, so positions 0 to 21 hold detail fields
        // in the order read below, and the junction's locationId comes after them.
        val stringBuilder = StringBuilder()
        stringBuilder.append("SELECT `clubs_cta_details`.`detailsId` AS `detailsId`,")
        stringBuilder.append("`clubs_cta_details`.`clubId` AS `clubId`,")
        stringBuilder.append("`clubs_cta_details`.`iconUrl` AS `iconUrl`,")
        stringBuilder.append("`clubs_cta_details`.`clubName` AS `clubName`,")
        stringBuilder.append("`clubs_cta_details`.`primaryColor` AS `primaryColor`,")
        stringBuilder.append("`clubs_cta_details`.`accentColor` AS `accentColor`,")
        stringBuilder.append("`clubs_cta_details`.`headerImageUrl` AS `headerImageUrl`,")
        stringBuilder.append("`clubs_cta_details`.`memberImageUrls` AS `memberImageUrls`,")
        stringBuilder.append("`clubs_cta_details`.`memberCount` AS `memberCount`,")
        stringBuilder.append("`clubs_cta_details`.`offerCount` AS `offerCount`,")
        stringBuilder.append("`clubs_cta_details`.`offerBoltUrl` AS `offerBoltUrl`,")
        stringBuilder.append("`clubs_cta_details`.`buttonText` AS `buttonText`,")
        stringBuilder.append("`clubs_cta_details`.`offers` AS `offers`,")
        stringBuilder.append("`clubs_cta_details`.`offersText` AS `offersText`,")
        stringBuilder.append("`clubs_cta_details`.`greenCheckmarkUrl` AS `greenCheckmarkUrl`,")
        stringBuilder.append("`clubs_cta_details`.`offerLockUrl` AS `offerLockUrl`,")
        stringBuilder.append("`clubs_cta_details`.`isInClub` AS `isInClub`,")
        stringBuilder.append("`clubs_cta_details`.`deeplink` AS `deeplink`,")
        stringBuilder.append("`clubs_cta_details`.`milestoneLabel` AS `milestoneLabel`,")
        stringBuilder.append("`clubs_cta_details`.`progressLabel` AS `progressLabel`,")
        stringBuilder.append("`clubs_cta_details`.`completionPercentage` AS `completionPercentage`,")
        stringBuilder.append("`clubs_cta_details`.`receiptProgressLabel` AS `receiptProgressLabel`,")
        stringBuilder.append("_junction.`locationId` FROM `clubs_cta_location_details_cross_ref`")
        stringBuilder.append(" AS _junction INNER JOIN `clubs_cta_details` ON")
        stringBuilder.append(" (_junction.`detailsId` = `clubs_cta_details`.`detailsId`)")
        stringBuilder.append(" WHERE _junction.`locationId` IN (")
        val sourceKeys = relationMap.size()
        // appendPlaceholders adds one comma-separated question mark per key; for example, 3 keys
        // produce ?,?,? inside the IN clause.
        appendPlaceholders(stringBuilder, sourceKeys)
        stringBuilder.append(")")
        val sql = stringBuilder.toString()
        val statement = RoomSQLiteQuery.acquire(sql, sourceKeys)
        // Bind positions start at 1 while map positions start at 0, so key c is bound at position
        // c + 1.
        var index = 1
        val endIndex = relationMap.size()
        for (c in 0 until endIndex) {
            statement.bindLong(index, relationMap.keyAt(c))
            index += 1
        }
        val cursor = query(database, statement, false, null)
        try {
            // Each row is one location-detail pair. A detail linked to two requested locations
            // appears twice and is added to both lists as separate objects.
            while (cursor.moveToNext()) {
                // column 22 is the junction's locationId
                val key = cursor.getLong(22)
                // The row's locationId selects the list that receives the detail; rows whose key
                // has no list are skipped.
                val details = relationMap.get(key)
                if (details != null) {
                    details.add(
                        ClubCtaDetails(
                            detailsId = cursor.getLong(0),
                            clubId = cursor.getString(1),
                            iconUrl = cursor.getString(2),
                            clubName = cursor.getString(3),
                            primaryColor = cursor.getString(4),
                            accentColor = cursor.getString(5),
                            headerImageUrl = if (cursor.isNull(6)) null else cursor.getString(6),
                            memberImageUrls = fromJsonList(
                                if (cursor.isNull(7)) null else cursor.getString(7)
                            ),
                            memberCount = cursor.getString(8),
                            offerCount = cursor.getInt(9),
                            offerBoltUrl = cursor.getString(10),
                            buttonText = cursor.getString(11),
                            offers = parseOffers(if (cursor.isNull(12)) null else cursor.getString(12)),
                            offersText = cursor.getString(13),
                            greenCheckmarkUrl = cursor.getString(14),
                            offerLockUrl = cursor.getString(15),
                            isInClub = cursor.getInt(16) != 0,
                            deeplink = cursor.getString(17),
                            milestoneProgress = if (
                                cursor.isNull(18) &&
                                cursor.isNull(19) &&
                                cursor.isNull(20) &&
                                cursor.isNull(21)
                            ) {
                                // The same rule as findDetailsByClubId: all four milestone columns
                                // must be NULL for the progress to be null.
                                null
                            } else {
                                // The float and string getters read positional columns 18 to 21 of
                                // the join, matching the aliases built above.
                                MilestoneProgressData(
                                    milestoneLabel = cursor.getString(18),
                                    progressLabel = cursor.getString(19),
                                    completionPercentage = cursor.getFloat(20),
                                    receiptProgressLabel = if (cursor.isNull(21)) null else cursor.getString(21)
                                )
                            }
                        )
                    )
                }
            }
        } finally {
            // The cursor is closed even if building a detail throws partway through the rows.
            cursor.close()
        }
    }
}

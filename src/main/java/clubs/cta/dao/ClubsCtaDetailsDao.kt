package clubs.cta.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import clubs.cta.entity.ClubCtaDetails
import clubs.cta.entity.ClubCtaDetailsRef
import clubs.cta.entity.ClubCtaLocation

import kotlinx.coroutines.flow.Flow

@Dao
abstract class ClubsCtaDetailsDao() {

    @Insert
    abstract suspend fun insertLocation(location: ClubCtaLocation): Long

    /**
     * Returns null when no location has this name; sync relies on that to decide whether to insert
     * one.
     */
    @Query("SELECT * FROM clubs_cta_location WHERE locationName = :locationName")
    abstract suspend fun findLocationByName(locationName: String): ClubCtaLocation?

    @Query("SELECT * FROM clubs_cta_details WHERE clubId = :clubId")
    abstract fun findDetailsByClubId(clubId: String): ClubCtaDetails?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertDetailList(list: ArrayList<ClubCtaDetails>): Array<Long>

    @Insert
    abstract suspend fun insertLocationDetailsRef(ref: ClubCtaDetailsRef)

    @Transaction
    @Query("DELETE FROM clubs_cta_location_details_cross_ref WHERE locationId = :locationId")
    abstract suspend fun deleteByLocationId(locationId: Long)

    /**
     * Clears all [ClubCtaLocation] rows.
     */
    @Transaction
    @Query("DELETE FROM clubs_cta_location")
    abstract suspend fun clearLocationRefs()

    /**
     * Observes the CTA details linked to the location with the given name.
     */
    @Transaction
    @Query("SELECT * FROM clubs_cta_location WHERE locationName = :locationName")
    abstract fun observeDetailsByLocation(locationName: String): Flow<List<ClubCtaDetails>>

    @Query("DELETE FROM clubs_cta_location_details_cross_ref")
    abstract suspend fun deleteAllCrossRefs()

    @Query("DELETE FROM clubs_cta_details")
    abstract suspend fun deleteAllDetails()

    /**
     * Deletes all cross references, details and locations.
     */
    @Transaction
    open suspend fun clearAll() {
        // Cross references are deleted first so that no link row points at a detail or location
        // that is already gone.
        deleteAllCrossRefs()
        deleteAllDetails()
        clearLocationRefs()
    }

    /**
     * Stores the given details for the named location, creating the location when it is
     * missing and replacing its cross references.
     *
     * @param locationName Name of the active location
     * @param dataList CTA details to store for that location
     */
    @Transaction
    open suspend fun sync(locationName: String, dataList: ArrayList<ClubCtaDetails>) {
        // Runs inside one transaction, so the location lookup, the cross-reference delete and the
        // re-insert are seen together or not at all.
        val dbLocation = findLocationByName(locationName)
        // -1 stands for "no stored location"; a row id Room returns for a real insert is never -1.
        val locationId = dbLocation?.locationId ?: -1L
        val locationRefId = if (locationId == -1L) {
            val newLocation = ClubCtaLocation(0L, locationName)
            insertLocation(newLocation)
        } else {
            locationId
        }
        // Old links for this location are dropped before new ones go in, so details missing from
        // dataList stop being linked. Their detail rows stay in clubs_cta_details.
        deleteByLocationId(locationRefId)
        // Each returned row id becomes one cross-reference row; an empty dataList leaves the
        // location with no links.
        upsertDetails(dataList).forEach { detailsId ->
            val ref = ClubCtaDetailsRef(locationRefId, detailsId)
            insertLocationDetailsRef(ref)
        }
    }

    /**
     * Inserts the details, reusing the stored row id of a club that is already present.
     *
     * @return the row ids of the inserted details
     */
    @Transaction
    open suspend fun upsertDetails(list: List<ClubCtaDetails>): Array<Long> {
        // Copying the stored detailsId makes the REPLACE insert overwrite the existing row instead
        // of adding a second row for the same club. A detailsId of 0 lets Room assign a new id.
        val updated = list.mapTo(ArrayList(list.size)) { details ->
            val existing = findDetailsByClubId(details.clubId)
            details.copy(detailsId = existing?.detailsId ?: 0L)
        }
        return insertDetailList(updated)
    }
}

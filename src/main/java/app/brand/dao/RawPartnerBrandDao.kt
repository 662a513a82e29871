package app.brand.dao

import brand.localized.LocalizedRawPartnerBrand
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand
import kotlinx.coroutines.flow.Flow

internal interface RawPartnerBrandDao {
    suspend fun getAll(): List<RawPartnerBrand>

    suspend fun count(): Int

    // The brands with a favorite rank (the impl's getFavorites query).
    suspend fun getFavorites(): List<RawPartnerBrand>

    // Brands with their category's localized name (RawPartnerBrandDaoImpl's join query).
    fun observeAll(): Flow<List<LocalizedRawPartnerBrand>>

    fun observeByIds(ids: List<String>): Flow<List<RawPartnerBrand>>

    suspend fun getByIds(ids: List<String>): List<RawPartnerBrand>

    suspend fun insertAll(brands: List<RawPartnerBrand>)

    suspend fun deleteAll()

    // Replaces every stored brand with the given ones.
    suspend fun sync(brands: List<RawPartnerBrand>) {
        // Delete runs first so rows absent from brands do not survive; if insertAll fails the
        // table stays empty unless the implementation wraps both in one transaction.
        deleteAll()
        insertAll(brands)
    }
}

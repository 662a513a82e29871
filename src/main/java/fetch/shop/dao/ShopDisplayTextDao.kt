package fetch.shop.dao

import a71.s1_2
import entity.ShopDisplayText

interface ShopDisplayTextDao {
    fun get(): s1_2<ShopDisplayText>

    suspend fun insert(item: ShopDisplayText)

    suspend fun deleteAll()

    // Replaces every stored row with the given item.
    suspend fun sync(item: ShopDisplayText) {
        // After this only the single given item is stored, since deleteAll runs first.
        deleteAll()
        insert(item)
    }
}

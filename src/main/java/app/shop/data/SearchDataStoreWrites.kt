package app.shop.data

import androidx.datastore.preferences.core.edit

/** Stores the search bar placeholder the server sent; null removes it. */
internal suspend fun SearchDataStoreDataSource.savePlaceholder(placeholder: String?) {
    // Null removes the key, so readers find no placeholder at all rather than an empty one.
    dataStore.edit { if (placeholder == null) it.remove(placeholderKey) else it[placeholderKey] = placeholder }
}

/** Stores the merchants shown before a keyword is typed; null removes them. */
internal suspend fun SearchDataStoreDataSource.saveMerchantIds(merchantIds: Set<String>?) {
    // Null removes the key in the same way.
    dataStore.edit { if (merchantIds == null) it.remove(merchantIdsKey) else it[merchantIdsKey] = merchantIds }
}

/** Records that the user has seen the shop tab's intro. */
internal suspend fun TabIntroViewedDataStoreDataSource.markViewed(userId: String) {
    // Adds userId to whatever is stored under the key; orEmpty lets the first write start from
    // nothing.
    dataStore.edit { it[tabIntroViewedKey] = it[tabIntroViewedKey].orEmpty() + userId }
}

/*
 * Keeps a local shopping list in a DAO-backed cache and keeps it in step with a remote API. Each
 * method that changes the list first writes a cache-update time to SharedPreferences. handleSync
 * compares that time with the last API update time; when the cache is newer, it reads one snapshot
 * of the items and either creates the remote list (no stored id) or updates it.
 * refreshShoppingListFromApi pulls the remote list, stores its id and time, fills in apiId on
 * cached items, and inserts remote items when the remote list is newer than the cache. The
 * companion keys hold the state that all these paths share.
 */
package com.lanlevan.lanlevan.repos

import android.content.SharedPreferences

import com.lanlevan.fetchlib.data.network.Network
import com.lanlevan.fetchlib.data.network.interfaces.Response
import com.lanlevan.fetchlib.data.network.requests.utils.RxRequestBuilderFactory
import com.lanlevan.fetchlib.data.network.token.TokenRepository
import com.lanlevan.lanlevan.data.dao.ShoppingListDao
import com.lanlevan.lanlevan.models.plan.ShoppingList
import com.lanlevan.lanlevan.models.plan.ShoppingListItem
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import timber.log.Timber

/**
 * SharedPreferences holds the two timestamps and the remote id that decide whether a remote write
 * is a create, an update or skipped.
 */
class ShoppingListRepository
@Inject
constructor(
    private val shoppingListDao: ShoppingListDao,
    private val network: Network,
    private val requestBuilderFactory: RxRequestBuilderFactory,
    private val tokenRepository: TokenRepository,
    private val sharedPreferences: SharedPreferences
) {

    // Exposes the cached items as a hot stream that is re-sorted on each DAO emission. The DAO is
    // read on the io scheduler and results are delivered on the Android main thread.
    fun getShoppingListItems(): Observable<List<ShoppingListItem>> {
        Timber.d("Shopping List Repo: getShoppingListItems")
        val subject = PublishSubject.create<List<ShoppingListItem>>()

        val itemsObservable = shoppingListDao.getAllShoppingListItems()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // sortedByDescending is stable, so the second sort makes itemStatus the primary key and
        // keeps descending priority within each status. For example, priorities 3, 1, 2 with equal
        // status come out as 3, 2, 1.
        val disposable = itemsObservable.subscribe( {
                items ->
            val sortedList = items
                    .sortedByDescending { it.priority }
                    .sortedByDescending { it.itemStatus }

            // an empty shopping list resets the ignored suggestions
            if (sortedList.isEmpty()) {
                // Passing null to putStringSet removes the key, so both ignored-suggestion sets
                // are cleared.
                sharedPreferences.edit().putStringSet("ignored_complimentary_shopping_list", null).apply()
                sharedPreferences.edit().putStringSet("ignored_replacement_shopping_list", null).apply()
            }

            // DAO errors are only logged and never forwarded, so subscribers to the subject see no
            // error and no completion from this path.
            subject.onNext(sortedList)
        },{error ->
            Timber.e("Error getting shopping list: ${error.message}", error)
        })

        // The subject is hot, so a list emitted before the caller subscribes is lost. The DAO
        // subscription above is disposed when the caller disposes its subscription.
        return subject.doOnDispose { disposable.dispose() }
    }

    // Runs synchronously on the calling thread. An item that already matches the label and the
    // given entity fields gets its quantity raised by one; otherwise a new item with quantity 1 is
    // inserted. A sync is attempted afterwards.
    fun addItem(itemLabel: String, entityTypeId: String? = null, entityType: String? = null) {
        Timber.d("Shopping List Repo: addItem - %s %s %s", itemLabel, entityTypeId, entityType)

        // A blank label throws before any timestamp is written.
        if (itemLabel.isBlank()) {
            throw IllegalArgumentException("Valid item label must be passed.")
        }

        // The cache time is written before handleSync so that handleSync sees the cache as newer
        // than the API and pushes the change.
        persistShoppingListLastUpdatedDate()

        if (isItemOnList(itemLabel, entityTypeId, entityType)) {
            Timber.d("Item found, updating quantity")
            val item = getItem(itemLabel, entityTypeId, entityType)
            shoppingListDao.updateShoppingListItemQuantity(item.databaseId, item.quantity + 1)
        } else {
            Timber.d("Item not found, inserting")
            // A new item gets one above the current highest priority. For example, if the highest
            // is 4 the new item gets 5, so it sorts above every other item with the same status.
            val priority: Int = shoppingListDao.getHighestPriority() + 1
            val currentTime = Calendar.getInstance().time
            val item = ShoppingListItem(
                    label = itemLabel,
                    quantity = 1,
                    priority = priority,
                    entityType = entityType,
                    entityTypeId = entityTypeId,
                    lastUpdatedDate = currentTime
            )
            shoppingListDao.insert(item)
        }

        handleSync()
    }

    // Picks the DAO lookup that uses exactly the non-null entity fields; when both are null, only
    // the label is used.
    fun getItem(itemLabel: String, entityTypeId: String? = null, entityType: String? = null): ShoppingListItem {
        return when {
            entityTypeId != null && entityType != null -> shoppingListDao.getShoppingListItem(itemLabel, entityTypeId, entityType)
            entityTypeId != null && entityType == null -> shoppingListDao.getShoppingListItemByLabelAndEntityTypeId(itemLabel, entityTypeId)
            entityTypeId == null && entityType != null -> shoppingListDao.getShoppingListItemByLabelAndEntityType(itemLabel, entityType)
            else -> shoppingListDao.getShoppingListItem(itemLabel)
        }
    }

    // The timestamp is written on the calling thread. The lookup, delete and sync run on the io
    // scheduler with no observer, so the caller learns of neither completion nor failure.
    fun deleteItem(itemId: Int) {
        Timber.d("Shopping List Repo: deleteItem")

        persistShoppingListLastUpdatedDate()

        Completable.fromCallable {
            val item = shoppingListDao.getShoppingListItem(itemId)
            shoppingListDao.deleteShoppingListItem(item)
            handleSync()
        }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe()
    }

    // Writes the cache time, then rejects quantities below 1 with an exception. A valid update and
    // the sync that follows run in the background on io.
    fun updateItemQuantity(itemId: Int, quantity: Int) {
        Timber.d("Shopping List Repo: updateItemQuantity")

        persistShoppingListLastUpdatedDate()

        if (quantity <= 0) {
            throw IllegalArgumentException("Valid quantity must be used, received: " + quantity)
        }

        Completable.fromCallable {
            shoppingListDao.updateShoppingListItemQuantity(itemId, quantity)
            handleSync()
        }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe()
    }

    fun updateItemStatus(itemId: Int, isComplete: Boolean) {
        Timber.d("Shopping List Repo: updateItemStatus")

        persistShoppingListLastUpdatedDate()

        // The status is stored as one of these two strings.
        val status = if (isComplete) "COMPLETE" else "INCOMPLETE"
        Completable.fromCallable {
            shoppingListDao.updateShoppingListItemStatus(itemId, status)
            handleSync()
        }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe()
    }

    // Only the label and the cache time change; no sync starts here. Because the cache time is now
    // newer, the next handleSync from another call pushes the whole list, including this label.
    fun updateItemLabel(databaseId: Int, newItemLabel: String) {
        Timber.d("Shopping List Repo: updateItemLabel")

        persistShoppingListLastUpdatedDate()

        Timber.d("updateItemLabel() New: $newItemLabel")

        Completable.fromCallable {
            shoppingListDao.updateItemLabel(databaseId, newItemLabel)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe()
    }

    fun updateItemPriorities(items: List<ShoppingListItem>) {
        Timber.d("Shopping List Repo: updateItemPriorities")

        persistShoppingListLastUpdatedDate()

        // Priorities are rewritten from list order: the first item gets size minus 1 and the last
        // gets 0, so three items get 2, 1 and 0. The passed items are mutated in place before the
        // insert.
        var index = 0
        for (item in items) {
            item.priority = items.size - ++index
        }

        Completable.fromCallable {
            shoppingListDao.insert(*items.toTypedArray())
        }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe()
    }

    // Deletes completed items in the background; like the label and priority changes, it starts no
    // sync.
    fun clearCompletedItems() {
        Timber.d("Shopping List Repo: clearCompletedItems")

        persistShoppingListLastUpdatedDate()

        Completable.fromCallable { shoppingListDao.deleteAllCompletedShoppingListItems() }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe()
    }

    // Deletes every cached item in the background; no sync starts here.
    fun clearItems() {
        Timber.d("Shopping List Repo: clearItems")

        persistShoppingListLastUpdatedDate()

        Completable.fromCallable { shoppingListDao.deleteShoppingList() }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe()
    }

    // Runs the DAO lookup synchronously on the calling thread.
    fun getItemByDatabaseId(databaseId: Int): ShoppingListItem {
        Timber.d("Shopping List Repo: getItemByDatabaseId")
        return shoppingListDao.getShoppingListItem(databaseId)
    }


    /**
     * Sync local shopping list with API.
     */
    fun handleSync() {
        Timber.d("Shopping List Repo: handleSync")

        // get timestamps to compare dates
        val apiLastUpdated = Date(sharedPreferences.getLong(KEY_LAST_API_UPDATE, 0))
        // A missing timestamp defaults to 0, the epoch. If no API time was ever stored, any cache
        // write counts as newer and triggers a push.
        val cacheLastUpdated = Date(sharedPreferences.getLong(KEY_LAST_CACHE_UPDATE, 0))

        // we locally updates the cache so lets check if we need to update the api
        if (cacheLastUpdated.after(apiLastUpdated)) {
            // take(1) turns the DAO stream into a single snapshot, so the push happens once rather
            // than on every later change.
            val shoppingListDatabaseItems = shoppingListDao.getAllShoppingListItems()
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .take(1)

            // The stored remote id chooses the path: a blank id means no known remote list, so one
            // is created; otherwise the existing one is updated. The sent list is always titled
            // "fetch" and dated now.
            shoppingListDatabaseItems.subscribeBy(
                    onNext = { shoppingListItems ->
                        val shoppingListId = sharedPreferences.getString(KEY_SHOPPING_LIST_ID, "")
                        val currentYear = Calendar.getInstance().time
                        val tempList = ShoppingList(shoppingListId, "fetch", currentYear)
                        tempList.items = shoppingListItems

                        if (shoppingListId.isBlank()) {
                            createShoppingList(tempList)
                        } else {
                            updateShoppingList(tempList)
                        }
                    },
                    onError = {
                        Timber.e("Error getting shopping list items from database: ${it.message}", it)
                    }
            )
        }
    }

    /**
     * Creates the shopping list using the API
     *
     * @param shoppingList Equivalent copy of internal database stored shoppinglist
     */
    private fun createShoppingList(shoppingList: ShoppingList) {
        Timber.d("Shopping List Repo: createShoppingList")

            // Fetches the remote lists first and sends the create request (method code 1) only
            // when that fetch succeeds and no list is titled "fetch", ignoring case. On success
            // the new remote id and the API time are stored.
            refreshShoppingListFromApi().doOnSuccess { response ->
                    val containsShoppingList = response.response.any { it.title.equals("fetch", ignoreCase = true) }
                    if (response.isSuccessful && !containsShoppingList) {
                        // The body comes from buildCreateShoppingListJsonObject rather than from
                        // the ShoppingList object itself.
                        val result = requestBuilderFactory.newSingleRequest(ShoppingList::class.java)
                                .withBody(buildCreateShoppingListJsonObject(shoppingList))
                                .withMethod(1)
                                .withUrl("api/shoppingList")
                                .withBearerAuthentication(tokenRepository)
                                .start(network)
                                .subscribeOn(Schedulers.io())
                                .observeOn(Schedulers.io())
                        result.subscribeBy(
                                onSuccess = { response ->
                                    if (response.isSuccessful) {
                                        Timber.d("Shopping list successfully created: $response")
                                        sharedPreferences.edit()
                                                .putLong(KEY_LAST_API_UPDATE, Date().time)
                                                .putString(KEY_SHOPPING_LIST_ID, response.response.id)
                                                .apply()
                                    }
                                },
                                onError = {
                                    Timber.e("Error creating shopping list: ${it.message}", it)
                                }
                        )
                    }
            }.subscribe()
    }

    /**
     * Updates the shopping list using the API
     *
     * @param shoppingList Equivalent copy of internal database stored shoppinglist
     */
    private fun updateShoppingList(shoppingList: ShoppingList) {
        Timber.d("Shopping List Repo: updateShoppingList")

        // Sends the whole list with method code 2. On success the returned id and the API time are
        // stored.
        val result = requestBuilderFactory.newSingleRequest(ShoppingList::class.java)
                .withBody(shoppingList)
                .withMethod(2)
                .withUrl("api/shoppingList")
                .withBearerAuthentication(tokenRepository)
                .start(network)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
        result.subscribeBy(
                onSuccess = { response ->
                    if (response.isSuccessful) {
                        Timber.d("Shopping list successfully updated: $response")
                        sharedPreferences.edit()
                                .putLong(KEY_LAST_API_UPDATE, Date().time)
                                .putString(KEY_SHOPPING_LIST_ID, response.response.id)
                                .apply()
                    } else {
                        // A non-successful response falls back to the create path, which creates a
                        // list only if no "fetch" list exists remotely.
                        createShoppingList(shoppingList)
                    }
                },
                onError = {
                    Timber.e("Error updating shopping list: ${it.message}", it)
                }
        )
    }

    /**
     * Retrieve the current shopping list from the API.
     *
     * Stores the id of the "fetch" shopping list from the API and assigns API ids to cached items
     * that lack one.
     *
     * Checks the updated date of the shopping list to determine if local data is newer than data from the API.
     */
    fun refreshShoppingListFromApi(): Single<Response<Array<ShoppingList>>> {
        Timber.d("refreshShoppingListFromApi()")

        val single = requestBuilderFactory.newSingleRequest(Array<ShoppingList>::class.java)
                .withMethod(0)
                .withUrl("api/shoppingList")
                .withBearerAuthentication(tokenRepository)
                .start(network)
        val result = single
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
        result.subscribeBy(
                onSuccess = { response ->
                    if (response.isSuccessful) {
                        Timber.d("Shopping list API request successful.")

                        // The cache time is read here and later compared with the remote list's
                        // updatedDate to decide whether remote items replace local ones.
                        val lastUpdated = Date(sharedPreferences.getLong(KEY_LAST_CACHE_UPDATE, 0))

                        // This match requires the exact title "fetch", while createShoppingList
                        // compares ignoring case.
                        val shoppingListFromApi = response.response.firstOrNull { it.title == "fetch" }

                        // update the shopping list id saved in shared prefs
                        sharedPreferences.edit()
                                .putString(KEY_SHOPPING_LIST_ID, shoppingListFromApi?.id)
                                .putLong(KEY_LAST_API_UPDATE, Date().time)
                                .apply()

                        // The preferences are written before this check. With no match, the stored
                        // id is cleared, because putString with null removes the key, and the next
                        // handleSync then takes the create path.
                        if (shoppingListFromApi == null) {
                            Timber.d("Shopping list API data null.")
                            return@subscribeBy
                        }

                        // make sure all items in the cache have an api id or add the api id
                        val itemsWithoutIds = shoppingListDao.getShoppingListItemsMissingApiID()
                        // Each cached item without an apiId is matched to remote items by label.
                        // Exactly one match supplies its apiId; several matches prefer the one
                        // with the same entityTypeId; no match leaves the item unchanged. Deleting
                        // and then inserting the item stores the new apiId.
                        itemsWithoutIds.forEach { it ->
                            val matchingItems = shoppingListFromApi.items?.filter { apiItem ->
                                apiItem.label == it.label
                            }
                            when {
                                matchingItems?.size == 1 -> {
                                    it.apiId = matchingItems.first().apiId
                                    shoppingListDao.deleteShoppingListItem(it)
                                    shoppingListDao.insert(it)
                                }
                                matchingItems != null && matchingItems.size > 1 -> {
                                    // Every candidate already shares the label, so the fallback
                                    // find returns the first candidate.
                                    var matchingDatabase = matchingItems.find {
                                        apiItem -> apiItem.entityTypeId == it.entityTypeId
                                    } ?: matchingItems.find { apiItem -> apiItem.label == it.label }

                                    it.apiId = matchingDatabase?.apiId
                                    shoppingListDao.deleteShoppingListItem(it)
                                    shoppingListDao.insert(it)
                                }
                            }
                        }

                        // now we deal with new/updated items
                        if (shoppingListFromApi.updatedDate.after(lastUpdated)) {
                            // Remote items are inserted only when the remote updatedDate is after
                            // the last local edit. For example, a local edit at 10:05 and a remote
                            // update at 10:00 leave the cache as it is.
                            shoppingListFromApi.let {
                                Timber.d("Inserting shopping list form API: ${shoppingListFromApi.items}")
                                it.items?.let { updatedItemList ->
                                    shoppingListDao.insert(*updatedItemList.toTypedArray())
                                }
                            }
                        } else {
                            Timber.d("Shopping list API data older than cache, ignoring.")
                        }
                    }
                },
                onError = {
                    Timber.e("Error refreshing shopping list: ${it.message}", it)
                }
        )
        // Returns the Single built before the scheduler calls. A caller's subscription is
        // therefore separate from the internal one above and is not switched to io here.
        return single
    }

    /**
     * Store the current date in shared preferences as date of last shopping list update.
     */
    private fun persistShoppingListLastUpdatedDate() {
        // Stored as epoch milliseconds, the unit handleSync reads back into Date.
        sharedPreferences.edit().putLong(KEY_LAST_CACHE_UPDATE, Calendar.getInstance().time.time).apply()
    }

    /**
     * Converts internal representation of shopping list object into the expected
     * API expected shopping list object.
     */
    internal fun buildCreateShoppingListJsonObject(shoppingList: ShoppingList): JsonObject {
        // Item dates are written with this pattern when items are turned into JSON trees.
        val gson: Gson = GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                .create()

        val jsonObject = JsonObject()
        val itemJsonArray = JsonArray()
        // Null items produce an empty array. The title is always "fetch", whatever title the
        // passed list carries.
        shoppingList.items?.forEach {
            val itemJsonObject = gson.toJsonTree(it)
            itemJsonArray.add(itemJsonObject)
        }

        jsonObject.addProperty("title", "fetch")
        jsonObject.add("items", itemJsonArray)

        return jsonObject
    }

    fun isItemOnList(name: String, entityTypeId: String?, entityType: String?): Boolean {
        // The else branch covers every case where entityTypeId is set, passing entityType to the
        // DAO even when it is null.
        if (when {
                    entityType == null && entityTypeId == null -> shoppingListDao.countShoppingListItemByLabel(name) > 0
                    entityType != null && entityTypeId == null -> shoppingListDao.countShoppingListItemByLabelAndType(name, entityType) > 0
                    else -> shoppingListDao.countShoppingListItem(name, entityTypeId, entityType) > 0
                }) {
            return true
        }

        return false
    }

    fun getItemCount(): Int {
        // Counts all cached items, synchronously on the calling thread.
        return shoppingListDao.countShoppingListItems()
    }

    // The keys name the SharedPreferences entries that handleSync, the create and update paths,
    // and refreshShoppingListFromApi all read and write.
    companion object {
        // stores the last time API was refreshed
        const val KEY_LAST_API_UPDATE = "shopping_list_last_api_update"
        // stores the last update time of the local shopping list
        const val KEY_LAST_CACHE_UPDATE = "shopping_list_last_cache_update"
        // the shopping list id of the shopping list saved in the API
        const val KEY_SHOPPING_LIST_ID = "shopping_list_id"
    }
}

/*
 * Declares three preference DataStores as Context extensions, each bound to its own file name;
 * renaming one leaves the old file's data unread.
 */
package app.shop.di

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

internal val Context.shopDataStore by preferencesDataStore("shop_data_store")
internal val Context.postConfirmationViewedDataStore by preferencesDataStore("post_confirmation_viewed_shop_data_store")
internal val Context.lastMerchantViewedDataStore by preferencesDataStore("last_merchant_viewed_shop_data_store")

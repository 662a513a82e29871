/*
 * Registers an Android content provider in the sync package. Only onCreate returns a value,
 * reporting that the provider loaded.
 */
package com.lanlevan.lanlevan.sync.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class Provider : ContentProvider() {

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        TODO("not implemented")
    }

    override fun query(uri: Uri, projection: Array<String>?,
                       selection: String?, selectionArgs: Array<String>?,
                       sortOrder: String?): Cursor {
        TODO("not implemented")
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?,
                        selectionArgs: Array<String>?): Int {
        TODO("not implemented")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        TODO("not implemented")
    }

    override fun getType(uri: Uri): String {
        TODO("not implemented")
    }

    /**
     * Returning true tells the Android framework that initialization succeeded; nothing is opened
     * or prepared here.
     */
    override fun onCreate(): Boolean {
        return true
    }

}

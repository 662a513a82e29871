/*
 * Hands debug files to other apps through a FileProvider: files are copied into a "shared" folder
 * under the app's external files directory, found there again by name, and turned into content
 * URIs under an authority built from the package name.
 */
package com.ixtaren.pilgrimsdk.debugging

import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider

import java.io.File
import java.io.IOException

import debuglogs.isUsableFile

class PilgrimDebuggingFileProvider : FileProvider() {
    companion object {

        /**
         * Overwrites any file of the same name already in the shared folder and returns the new
         * copy, not the source.
         */
        @Throws(IOException::class)
        fun copyToSharedDir(context: Context, file: File, db: String): File {
            val sharedDir = File(context.getExternalFilesDir(null), "shared")
            val to = File(sharedDir, db)
            return file.copyTo(to, true)
        }

        /**
         * Returns null, not a missing or unusable File, whenever isUsableFile rejects the
         * candidate.
         */
        fun findSharedFile(context: Context, name: String): File? {
            val sharedDir = File(context.getExternalFilesDir(null), "shared")
            val outputFile = File(sharedDir, name)

            return if (isUsableFile(outputFile)) {
                outputFile
            } else {
                null
            }
        }

        fun getShareUri(context: Context, file: File): Uri {
            // getUriForFile only succeeds when a provider is declared under this exact authority.
            val authority = context.packageName + ".pilgrimsdk.debugging.log.email.provider"
            return FileProvider.getUriForFile(context, authority, file)
        }
    }
}

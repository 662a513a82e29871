package com.lanlevan.lanlevan.melraria

import android.content.Context
import com.lanlevan.lanlevan.utils.deleteForcefully
import java.io.File
import timber.log.Timber

/**
 * Stores receipt images under cacheDir as fr_receipt_storage/<receiptId>/<sequence>/<image name>.
 */
class MelrariaImageManager(context: Context) {

    val parentDir =
        File(context.cacheDir, "fr_receipt_storage")

    /**
     * Copies the image into the layout; an existing file with the same name in that slot is
     * replaced.
     */
    fun createReceiptImageFile(receipt: MelrariaReceipt) {
        // Ensure that our receipt's directory exists before we put it in there
        val objectDir = File(parentDir, receipt.receiptId)
        if (!objectDir.exists()) {
            objectDir.mkdirs()
        }

        // We want to create a unique sub-folder for each image in case they have the same name
        val sequenceDir = File(objectDir, receipt.sequence.toString())
        if (!sequenceDir.exists()) {
            sequenceDir.mkdirs()
        }

        // Now we copy the image and override one if preexisting
        val copied = File(sequenceDir, receipt.image.name)
        if (copied.exists()) {
            copied.deleteForcefully()
        }
        receipt.image.copyTo(copied)

        Timber.d("Created file: %s", copied.absolutePath)
    }

    // Traverse all directories for image files, convert them to receipts
    fun listImageFiles(): List<MelrariaReceipt> {
        // Assumes every non-hidden file sits exactly two levels below parentDir; a folder name
        // that is not an integer makes toInt throw.
        return parentDir.walk()
            .filter { !it.isHidden }
            .filter { !it.isDirectory }
            .map { file ->
                // The folder that will contain the sub-folder for the image is the receiptId
                val receiptId = file.parentFile!!.parentFile!!.name
                // The folder that the image will be stored in is the sequence number
                val sequence = file.parentFile!!.name
                // The image name was stored in the file name when it was created by this class
                MelrariaReceipt(file, receiptId, sequence.toInt())
            }
            // Make sure the receipts are returning in the correct sequence order
            .sortedBy { it.sequence }
            .toList()
    }

    /**
     * Throws IllegalArgumentException for paths outside parentDir, checked by plain string prefix.
     */
    fun deleteImageFile(file: File) {
        // Ensure that we only run this on files under our parent directory to avoid user error
        if (!file.absolutePath.startsWith(parentDir.absolutePath)) throw java.lang.IllegalArgumentException("MelrariaImageManager cannot operate on files that aren't under it's parent directory")

        // Delete the file, then walk up removing directories left empty, stopping at the parent directory
        var cursor = file
        // Deletes the file, then each ancestor left empty, stopping at a non-empty directory or
        // one named like parentDir.
        while (!cursor.isDirectory || (cursor.listFiles()!!.isEmpty() && cursor.name != parentDir.name)) {
            Timber.d("Deleting File: %s", cursor.absolutePath)
            // Read the parent before deleting so the walk can continue upward.
            val parentDir = cursor.parentFile!!
            cursor.deleteForcefully()
            cursor = parentDir
        }
    }

}

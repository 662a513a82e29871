package storage

import java.io.File

/** The files and folders directly in [directory]; none when it is missing or not a folder. */
fun listChildFiles(directory: File): List<File> = directory.listFiles()?.toList().orEmpty()

/** Deletes [file]; false when it could not be removed. */
fun removeFile(file: File): Boolean = file.delete()

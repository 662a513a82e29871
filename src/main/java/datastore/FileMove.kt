/*
 * Moves a file to the target path, replacing any existing file, and returns false instead of
 * throwing on IOException.
 */
package datastore

import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.StandardCopyOption

fun File.moveFile(toFile: File): Boolean {
    try {
        val srcPath: Path = toPath()
        val dstPath: Path = toFile.toPath()
        Files.move(srcPath, dstPath, StandardCopyOption.REPLACE_EXISTING)
        return true
    } catch (io: IOException){
        return false
    }
}

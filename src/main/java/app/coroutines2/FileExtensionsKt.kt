/*
 * File helpers that detect gzip content from its header, delete a regular file, and write an okio
 * source to a file, optionally gzip-compressed, reporting the outcome as a Result.
 */
package app.coroutines2

import app.pendingresult.Result
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import okio.Source
import okio.buffer
import okio.sink

/**
 * Reads the first two bytes as a little-endian value; at end of file read returns -1, which gives
 * 0xFFFF, so a short file reports false, as does any error.
 */
fun File.isGzipped() =
    runCatching {
        RandomAccessFile(this, "r").let { pointer ->
            ((pointer.read() and 0xFF) or ((pointer.read() shl 8) and 0xFF00))
                .also { pointer.close() } == GZIPInputStream.GZIP_MAGIC
        }
    }
        .onFailure {
            it.printStackTrace(System.err)
        }.getOrElse { false }

/**
 * Deletes only regular files; a missing path or a directory returns false.
 */
fun File.deleteFileIfExists() =
    /**if pathname is a file, not a directory*/
    this.exists() and this.isFile && this.delete()

fun File.writeSource(
    fileSource: Source,
    gzip: Boolean,
): Result<File> =
    runCatching {
    this@writeSource.parentFile?.mkdirs()
    createNewFile()
    val bufferedSink = if (gzip) {
        GZIPOutputStream(FileOutputStream(this@writeSource, /* append = */false)).sink().buffer()
    } else {
        this@writeSource.sink().buffer()
    }
    fileSource.use {
        bufferedSink.use { it.writeAll(fileSource) }
    }
    this@writeSource
}.run {
    onFailure {
        // Removes the partly written file so that a failed write leaves nothing behind; the error
        // is then returned as Result.Failure.
        this@writeSource.deleteFileIfExists()
    }
    fold(
        onSuccess = { Result.Success(it) },
        onFailure = { Result.Failure(it) }
    )
}

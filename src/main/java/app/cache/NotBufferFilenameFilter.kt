/*
 * Accepts every file whose name lacks the buffer prefix, the exact complement of
 * BufferFilenameFilter.
 */
package app.cache

import java.io.File
import java.io.FilenameFilter

class NotBufferFilenameFilter : FilenameFilter {
    override fun accept(dir: File?, filename: String) = !filename.startsWith("buffer")
}

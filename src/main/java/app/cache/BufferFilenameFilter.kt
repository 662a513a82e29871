/*
 * Accepts only files whose names begin with the prefix buffer.
 */
package app.cache

import java.io.File
import java.io.FilenameFilter

class BufferFilenameFilter : FilenameFilter {
  override fun accept(dir: File?, filename: String) = filename.startsWith("buffer")
}

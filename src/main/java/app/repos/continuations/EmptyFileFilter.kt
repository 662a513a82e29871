package app.repos.continuations

import java.io.File

/**
 * Matches files that exist, are regular files and are empty.
 */
object EmptyFileFilter {
    /**
     * A missing path or a directory never matches, even with zero length.
     */
    val EMPTY_FILE_CHECK: (File) -> Boolean = { file ->
        file.exists() && file.isFile && file.length() == 0L
    }
}

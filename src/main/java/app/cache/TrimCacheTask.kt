/*
 * Shrinks a FileCache directory by deleting its non-buffer files in FileEntry priority order until
 * both total size and file count fit the limits. Before starting, it clears the cache's trimming
 * flag under the shared lock. It signals the cache's condition in finally, so waiting threads wake
 * even if listing or deleting throws.
 */
package app.cache

import app.logging.LogLevel
import app.logging.Logger
import java.util.PriorityQueue
import kotlin.concurrent.withLock

class TrimCacheTask(private val fileCache: FileCache) : Runnable {
    override fun run() {
        fileCache.lock.withLock {
            fileCache.trimming = false
        }
        try {
            Logger.log(LogLevel.CACHE, "a0", "trim started")
            var totalSize = 0L
            var totalCount = 0L
            val files = PriorityQueue<FileCache.FileEntry>()
            fileCache.directory.listFiles(NotBufferFilenameFilter())
                ?.forEach { file ->
                    totalSize += file.length()
                    totalCount += 1
                    FileCache.FileEntry(file).let {
                        files.add(it)
                        Logger.log(
                            LogLevel.CACHE,
                            "a0",
                            "  trim considering time=${it.time} name=${file.name}")
                    }
                }

            // Remove queued entries until the cache is within its size (1 MiB) and count (1024) limits
            while (totalSize > 1024 * 1024 || totalCount > 1024) {
                val file = files.remove().file
                Logger.log(LogLevel.CACHE, "a0", file.name + "  trim removing ")
                // The length is read before delete(), because File.length() returns 0 for a file
                // that no longer exists and the subtraction would then do nothing.
                totalSize -= file.length()
                totalCount -= 1
                file.delete()
            }
        } finally {
            fileCache.lock.withLock {
                fileCache.condition.signalAll()
            }
        }
    }
}

/*
 * Maps string keys onto a DiskLruCache by the SHA-256 hex of each key, so any string becomes a
 * 64-character file name. Each entry holds metadata at file index 0 and data at index 1. Snapshot
 * reads the committed files and Editor writes new ones, each locking on the DiskLruCache when
 * switching from one to the other.
 */
package cache

import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

class DiskCache(
    maxSize: Long,
    override val fileSystem: FileSystem,
    cacheDir: Path,
    dispatcher: CoroutineDispatcher,
) : Cache {

  val journal = DiskLruCache(maxSize, fileSystem, cacheDir, dispatcher)

  override fun get(key: String): Snapshot? {
    return journal[key.encodeUtf8().sha256().hex()]?.let(::Snapshot)
  }

  override fun edit(key: String): Editor? {
    return journal.edit(key.encodeUtf8().sha256().hex())?.let(::Editor)
  }

  override fun clear() {
    synchronized(journal) {
      journal.initialize()
      // Copied to an array first, since removeEntry changes lruEntries during the loop.
      for (entry in journal.lruEntries.values.toTypedArray()) {
        journal.removeEntry(entry)
      }

      journal.hasJournalErrors = false
    }
  }

  class Snapshot(val snapshot: DiskLruCache.Snapshot) : Cache.Snapshot {
    override val metadata: Path
      get() {
        check(!snapshot.closed) { "snapshot is closed" }
        return snapshot.entry.cleanFiles[0]
      }

    override val data: Path
      get() {
        check(!snapshot.closed) { "snapshot is closed" }
        return snapshot.entry.cleanFiles[1]
      }

    override fun edit(): Editor? {
      val diskLruCache = snapshot.diskLruCache
      return synchronized(diskLruCache) {
        // Held under the cache lock so no other caller edits between closing and reopening.
        snapshot.close()
        diskLruCache.edit(snapshot.entry.key)?.let(::Editor)
      }
    }

    override fun close() {
      snapshot.close()
    }
  }

  class Editor(val editor: DiskLruCache.Editor) {
    val metadata: Path
      get() = editor.newSink(0)

    val data: Path
      get() = editor.newSink(1)

    fun commitAndGet(): Snapshot? {
      val diskLruCache = editor.diskLruCache
      return synchronized(diskLruCache) {
        // Rereads inside the same lock, so the returned snapshot shows this commit.
        editor.done(done = true)
        diskLruCache.get(key = editor.entry.key)?.let(::Snapshot)
      }
    }

    fun abort() {
      editor.done(done = false)
    }
  }
}

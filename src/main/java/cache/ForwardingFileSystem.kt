/*
 * Forwards every FileSystem call to a delegate, passing each path through the checkArguments hook
 * first. Most methods return the delegate's result unchanged; sink also creates missing parent
 * directories, list sorts its results, and metadataOrNull copies metadata that has a symlink
 * target.
 */
package cache

import okio.FileHandle
import okio.FileMetadata
import okio.FileSystem
import okio.Path
import okio.Sink
import okio.Source

/** A [FileSystem] that delegates all calls. */
class ForwardingFileSystem(
    /** [FileSystem] delegate to which all calls are forwarded. */
    val delegate: FileSystem
) : FileSystem() {
  override fun metadataOrNull(path: Path): FileMetadata? {
    checkArguments(path, "metadataOrNull", "path")
    // A null result stays null; metadata with a symlink target comes back as a copy with every
    // field carried over.
    return delegate.metadataOrNull(path)?.let { metadata ->
      if (metadata.symlinkTarget == null) {
        return@let metadata
      }

      return metadata.copy(
          symlinkTarget = metadata.symlinkTarget,
          extras = metadata.extras,
          lastModifiedAtMillis = metadata.lastModifiedAtMillis,
          lastAccessedAtMillis = metadata.lastAccessedAtMillis,
          isRegularFile = metadata.isRegularFile,
          isDirectory = metadata.isDirectory,
          size = metadata.size,
          createdAtMillis = metadata.createdAtMillis,
      )
    }
  }

  override fun source(file: Path): Source {
    checkArguments(file, "source", "file")
    return delegate.source(file)
  }

  override fun sink(file: Path): Sink {
    // Creates the parent directories before opening, so writing to a/b/c.txt works when a/b is
    // missing; a path with no parent creates nothing. This runs before the hook sees the path.
    file.parent?.let {
      createDirectories(it)
    }
    checkArguments(file, "sink", "file")
    return delegate.sink(file)
  }

  override fun appendingSink(file: Path): Sink {
    checkArguments(file, "appendingSink", "file")
    return delegate.appendingSink(file)
  }

  override fun delete(path: Path) {
    checkArguments(path, "delete", "path")
    delegate.delete(path)
  }

  override fun list(dir: Path): List<Path> {
    checkArguments(dir, "list", "dir")
    // Sorted by Path order, so listing order does not depend on the delegate.
    return delegate.list(dir).sorted()
  }

  override fun createDirectory(dir: Path) {
    checkArguments(dir, "createDirectory", "dir")
    delegate.createDirectory(dir)
  }

  override fun atomicMove(source: Path, target: Path) {
    checkArguments(source, "atomicMove", "source")
    checkArguments(target, "atomicMove", "target")
    delegate.atomicMove(source, target)
  }

  override fun openReadWrite(file: Path): FileHandle {
    checkArguments(file, "openReadWrite", "file")
    return delegate.openReadWrite(file)
  }

  override fun openReadOnly(file: Path): FileHandle {
    checkArguments(file, "openReadOnly", "file")
    return delegate.openReadOnly(file)
  }

  /**
   * Uses the runtime class name, so a subclass shows its own name before the delegate's string in
   * parentheses.
   */
  override fun toString(): String = "${this::class.simpleName}($delegate)"

  companion object {
    /** Hook for checking path arguments; accepts every path. */
    @JvmStatic
    fun checkArguments(
        path: Path,
        functionName: String,
        parameterName: String,
    ) {}
  }
}

package app.image2;

import java.io.File;

import keycontext.KeyContext;

/** Key function to create a {@link File} based key */
public final class FileKeyFunction implements KeyFunction {
  /**
   * When true, the key changes whenever the file's last-modified time changes, so an edited file
   * at the same path gets a new key.
   */
  public final boolean includeTimestamp;

  /**
   * Create a new key function using the lastModified field.
   *
   * @param includeTimestamp boolean to control if lastModified param is used in the key
   */
  public FileKeyFunction(boolean includeTimestamp) {
    this.includeTimestamp = includeTimestamp;
  }

  /** {@inheritDoc} */
  @Override
  public String key(Object object, KeyContext keyContext) {
    File file = (File) object;
    // Example: path /a/b.png modified at 1000 gives "/a/b.png:1000". A file that doesn't exist
    // reports 0, giving "/a/b.png:0".
    return includeTimestamp ? file.getPath() + ":" + file.lastModified() : file.getPath();
  }
}

package me.profile

import app.diagnostics.FriendsListHeader
import java.io.File
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ProfileImageStore(
  private val imageSaver: FriendsListHeader
) {
  /**
   * With replay 1, new collectors get the latest file at once, and a new emission replaces the
   * held one so tryEmit never fails.
   */
  private val imageEvents = MutableSharedFlow<File>(
    replay = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  ).apply {
    // Name and directory are set before the first file() call so the seeded value points at the
    // profile image.
    imageSaver.fileName = "profile.jpeg"
    imageSaver.directory = "profile"
    tryEmit(imageSaver.file())
  }
  val imageState = imageEvents.asSharedFlow()

  fun readBytes(): ByteArray {
    val localFilePath = imageSaver.file()
    return localFilePath.readBytes()
  }
}

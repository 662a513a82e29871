/*
 * Publishes the profile image file through a flow that replays the latest value, and reads that
 * file's bytes on demand straight from imageSaver.
 */
package me.profile

import app.diagnostics.ImageSaver
import java.io.File
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ProfileImageStore(
  internal val imageSaver: ImageSaver
) {
  internal val imageEvents = MutableSharedFlow<File>(
    replay = 1,
    onBufferOverflow = BufferOverflow.DROP_OLDEST
  ).apply {
    // Names are set before tryEmit so the first emitted file uses them.
    imageSaver.fileName = "profile.jpeg"
    imageSaver.directoryName = "profile"
    tryEmit(imageSaver.getImageFile())
  }
  val imageState = imageEvents.asSharedFlow()

  fun readBytes(): ByteArray {
    val localFilePath = imageSaver.getImageFile()
    return localFilePath.readBytes()
  }
}

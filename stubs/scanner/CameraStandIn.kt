package scanner

import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.Executor

/**
 * Stand-in for the device's camera, which this host doesn't have: CameraX binds no camera here, so an ImageCapture use case
 * takes no picture. While the use case has no camera bound, the picture it takes is the JPEG file the host put in [picture]
 * (one made by the run): its bytes go to the app's capture callback as a captured JPEG image, upright and uncropped. With no
 * file, or with a camera bound, the use case takes the picture itself (without a camera, CameraX fails the capture).
 */
object CameraStandIn {
    /** The JPEG file that the camera sees: each picture taken while no camera is bound; none: no picture. */
    @Volatile var picture: File? = null

    fun takePicture(imageCapture: ImageCapture, executor: Executor, callback: ImageCapture.OnImageCapturedCallback) {
        val file = picture
        if (file == null || imageCapture.camera != null) return imageCapture.takePicture(executor, callback)
        val jpeg = file.readBytes()
        val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // A file that doesn't decode leaves the width and height at -1.
        BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size, size)
        executor.execute { callback.onCaptureSuccess(JpegImage(jpeg, size.outWidth, size.outHeight)) }
    }

    /** A captured JPEG image: one plane holding the file's bytes. */
    private class JpegImage(jpeg: ByteArray, private val jpegWidth: Int, private val jpegHeight: Int) : ImageProxy {
        private val plane = object : ImageProxy.PlaneProxy {
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(jpeg)
        }
        private var crop = Rect(0, 0, jpegWidth, jpegHeight)
        private val info = object : ImageInfo {
            private val timestamp = System.nanoTime()
            override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
            override fun getTimestamp() = timestamp
            override fun getRotationDegrees() = 0
            override fun populateExifData(exifBuilder: ExifData.Builder) {
                exifBuilder.setOrientationDegrees(0)
            }
        }

        override fun close() = Unit
        override fun getCropRect() = Rect(crop)
        override fun setCropRect(rect: Rect?) {
            crop = rect?.let(::Rect) ?: Rect(0, 0, jpegWidth, jpegHeight)
        }
        override fun getFormat() = ImageFormat.JPEG
        override fun getHeight() = jpegHeight
        override fun getWidth() = jpegWidth
        override fun getPlanes() = arrayOf<ImageProxy.PlaneProxy>(plane)
        override fun getImageInfo(): ImageInfo = info
        /**
         * No platform Image backs this one, unlike a CameraX capture.
         */
        override fun getImage(): Image? = null
    }
}

package app.flags3

import app.flags8.FeatureFlag

/** The semaphore that turns off the rotation and cropping of captured receipt images (CameraXViewModel). */
object ImageCroppingDisabledFlag : FeatureFlag {
    /**
     * The flag is looked up by this exact string, so changing it reads a different flag.
     */
    override fun key(): String = "image_cropping_disabled"
}

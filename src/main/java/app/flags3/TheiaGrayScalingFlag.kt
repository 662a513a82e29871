package app.flags3

import app.flags8.FeatureFlag

/** The semaphore that turns on gray scaling of captured receipt images (CameraXViewModel). */
object TheiaGrayScalingFlag : FeatureFlag {
    /**
     * The flag is looked up by this exact string, so changing it reads a different flag.
     */
    override fun key(): String = "theia_gray_scaling"
}

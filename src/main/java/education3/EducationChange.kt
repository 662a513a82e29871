package education3

/**
 * An app change users are educated about (a moved or newly released part of the app).
 */
enum class EducationChange {
    /**
     * Each change has its own row of remaining counts, looked up through getEducation.
     */
    REWARDS_MOVE,
    PLAY_MOVE,
    BOOST_RELEASE,
    SHOP_RELEASE,
    LIDAR_RELEASE,
}

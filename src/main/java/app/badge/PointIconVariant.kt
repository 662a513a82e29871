package app.badge

/** The point icon of a points label row; app.personalrecord maps it to and from PointIconStyle one to one. */
enum class PointIconVariant {
    /**
     * A new value needs a PointIconStyle counterpart, so that the mapping stays one to one.
     */
    DEFAULT,
    GREY,
    RED,
    WHITE,
    PURPLE,
    BLUE,
}

package app.apparel

/**
 * The department of a shirt variant; [type] is the department string variants carry. Written in
 * MerchDetailViewModel.MerchType's convention (the type is the constant's name; the server's
 * strings are not known).
 */
enum class Gender(val type: String) {
    /**
     * Each type equals its constant's name, so name and type are interchangeable.
     */
    MEN("MEN"),
    WOMEN("WOMEN"),
    UNISEX("UNISEX"),
    UNKNOWN("UNKNOWN"),
}

package app.brand.detail

import y1.v2_2

/**
 * Provider lambda returning the value created by v2_2.a(0).
 */
object NullaryDefaultProvider : () -> Any? {

    /**
     * Each call runs v2_2.a(0) again rather than returning a stored result.
     */
    override operator fun invoke(): Any? = v2_2.a(0)
}

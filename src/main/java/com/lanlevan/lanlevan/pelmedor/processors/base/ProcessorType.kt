package com.lanlevan.lanlevan.pelmedor.processors.base

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Represents processing type for the data,
 * this type is to organize about what type of input processing we are handling.
 * This is meant as a general idea to distinguish between different flows of data.
 */
@Keep
sealed interface ProcessorType: Serializable {
    /**
     * Every processor type names the data flow it handles through this source string.
     */
    val source: String
}

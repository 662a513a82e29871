package com.lanlevan.lanlevan.pelmedor.processors.base

import androidx.annotation.Keep

/**
 * Represents processing type for the email receipt,
 * this type is used to organize about what type of input processing we are handling.
 * This is meant as a general idea to distinguish between different flows of data.
 */
@Keep
interface EmailProcessorType : ProcessorType

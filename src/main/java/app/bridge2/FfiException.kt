/*
 * Defines a sealed exception hierarchy whose nested variants each carry only a message. Its
 * companion object is the call-status error handler that turns an error RustBuffer into one of
 * these exceptions. Because the class is sealed, a when over FfiException can be exhaustive
 * without an else branch.
 */
package app.bridge2

import app.bridge2.RustBufferHelper.RustBufferByValue

// Base class for all error exceptions.
sealed class FfiException(message: String) : Exception(message) {
    // Each variant is a nested class
    class ErrorVariant1(message: String) : FfiException(message) {}
    class ErrorVariant2(message: String) : FfiException(message) {}
    class ErrorVariant3(message: String) : FfiException(message) {}
    class ErrorVariant4(message: String) : FfiException(message) {}
    class ErrorVariant6(
        message: String
    ) :
        FfiException(message)

    class ErrorVariant7(
        message: String
    ) :
        FfiException(message)

    class ErrorVariant8(message: String) : FfiException(message) {}
    class ErrorVariant9(message: String) : FfiException(message) {}
    class ErrorVariant10(message: String) : FfiException(message) {}
    class ErrorVariant11(message: String) : FfiException(message) {}
    class ErrorVariant12(message: String) : FfiException(message) {}
    class ErrorVariant13(message: String) : FfiException(message) {}
    class ErrorVariant14(message: String) : FfiException(message) {}
    class ErrorVariant15(message: String) : FfiException(message) {}
    class ErrorVariant16(message: String) : FfiException(message) {}
    class ErrorVariant17(message: String) : FfiException(message) {}
    class ErrorVariant18(message: String) : FfiException(message) {}
    class ErrorVariant19(message: String) : FfiException(message) {}
    class ErrorVariant20(message: String) : FfiException(message) {}
    class ErrorVariant21(message: String) : FfiException(message) {}
    class ErrorVariant22(message: String) : FfiException(message) {}
    class ErrorVariant23(message: String) : FfiException(message) {}
    class ErrorVariant24(message: String) : FfiException(message) {}
    class ErrorVariant25(message: String) : FfiException(message) {}
    class ErrorVariant26(message: String) : FfiException(message) {}

    /**
     * Since the companion implements the handler interface, the class name FfiException alone can
     * be passed wherever a CallStatusErrorHandler<FfiException> is expected.
     */
    companion object ErrorHandler : CallStatusErrorHandler<FfiException> {
        /**
         * Which variant comes back, and how the buffer is consumed, is left entirely to
         * FfiConverterTypeBridgeError.
         */
        override fun lift(errorBuf: RustBufferByValue): FfiException = FfiConverterTypeBridgeError.lift(errorBuf)
    }
}

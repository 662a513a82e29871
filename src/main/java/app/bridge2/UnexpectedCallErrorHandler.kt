package app.bridge2

import app.bridge2.RustBufferHelper.RustBufferByValue

object UnexpectedCallErrorHandler : CallStatusErrorHandler<UnexpectedCallException> {
    override fun lift(errorBuf: RustBufferByValue): UnexpectedCallException {
        // Frees the error buffer and reports an unexpected call error
        RustBufferHelper.freeRustBuffer(errorBuf)
        // The buffer's contents are never read, so the message carries no detail from it.
        return UnexpectedCallException("Unexpected CALL_ERROR")
    }
}

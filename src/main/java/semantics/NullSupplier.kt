package semantics

// Function that always returns null
object NullSupplier : () -> Any? {
    override fun invoke(): Any? {
        return null;
    }
}

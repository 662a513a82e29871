package takeover

/** Ends the takeover and opens the app at the link the takeover page handed over (DefaultExitTakeOverUseCase). */
interface TakeOverUseCase {
    /**
     * uriString is null when the page hands over no link.
     */
    suspend operator fun invoke(uriString: String?)
}

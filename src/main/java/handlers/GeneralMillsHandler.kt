package handlers

/** Loyalty handler of the GeneralMills program (named by `LoyaltyProgram`). */
class GeneralMillsHandler : LoyaltyHandler()

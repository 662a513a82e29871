package handlers

/** Loyalty handler of the Huggies program (named by `LoyaltyProgram`). */
class HuggiesHandler : LoyaltyHandler()

package handlers

/** Loyalty handler of the PepsiCo program (named by `LoyaltyProgram`). */
class PepsiCoHandler : LoyaltyHandler()

package handlers

/**
 * Base of the per-program loyalty handlers; `LoyaltyProgram` ties each program to one of these classes and
 * uses this base for its UNKNOWN entry.
 */
open class LoyaltyHandler

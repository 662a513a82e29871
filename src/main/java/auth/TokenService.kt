package auth

/** The authenticated token service that TokenRepository is built with; it calls none of its members. */
interface TokenService

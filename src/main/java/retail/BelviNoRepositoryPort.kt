package retail

/**
 * The nearby retailers' data as the use cases hold it; [BelviNoRepository] is the one implementation, which they cast back
 * to for its requests.
 */
interface BelviNoRepositoryPort

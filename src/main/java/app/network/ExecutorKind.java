package app.network;

/**
 * ExecutorProvider maps kinds by ordinal, so reordering these constants changes which pool each
 * kind gets.
 */
public enum ExecutorKind {
    NETWORK,
    IO,
    MAIN,
}

package app.fensarix;

/**
 * The reward alert fragment's injector type; declares no members (its base only casts to it, and
 * the fragment has no injected fields). Exists nowhere; the fragment component
 * implements it.
 */
public interface FensaRixFragmentInjector {
}

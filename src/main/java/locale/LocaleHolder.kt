package locale

/** The base of a holder of the locales ([T]) that an engine is given; GeckoLocaleManager keeps Gecko's. */
abstract class LocaleHolder<T>

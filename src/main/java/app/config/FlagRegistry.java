/*
 * Holds one default flag group, built by the factory when the class is first loaded.
 */
package app.config;

public final class FlagRegistry {
    public static final app.flagset.FlagSets.Group DEFAULT_FLAG_SET = app.flagset.FlagSets.Factory.create();
}

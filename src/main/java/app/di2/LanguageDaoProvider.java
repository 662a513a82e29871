/*
 * Declares a Dagger factory class for LanguageDao that adds no members of its own.
 */
package app.di2;

import app.language2.LanguageDao;

public final class LanguageDaoProvider implements dagger.internal.Factory<LanguageDao> {
}

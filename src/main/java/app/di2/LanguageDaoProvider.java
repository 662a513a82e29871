package app.di2;

import app.language2.LanguageDao;

public final class LanguageDaoProvider implements f21.c_2<LanguageDao> {
}

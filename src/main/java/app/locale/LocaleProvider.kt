package app.locale

/** The device locale source UpdateDorleBexUseCase is built with (it reads the locales through FetchLocalizationManager). */
class LocaleProvider

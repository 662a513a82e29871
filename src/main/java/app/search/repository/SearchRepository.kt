package app.search.repository

/** The search data the search use cases hold (SearchModeRouter, SearchRepositoryWrapper). */
interface SearchRepository

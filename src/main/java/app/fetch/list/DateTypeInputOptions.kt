package app.fetch.list

/**
 * The date-input settings FetchEditTextOptions.dateInputTypeOptions is typed with; nothing in the
 * tree sets or reads one, so it carries no fields.
 */
class DateTypeInputOptions

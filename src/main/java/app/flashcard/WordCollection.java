/*
 * Three constants naming word collections, with no fields or methods.
 */
package app.flashcard;

public enum WordCollection {
    MY_WORDS,
    RECENT_WORDS,
    TRANSLATIONS
}

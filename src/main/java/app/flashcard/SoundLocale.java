/*
 * Two sound locales; FlashcardConfig stores one, defaulting to EN_UK.
 */
package app.flashcard;

public enum SoundLocale {
    EN_UK,
    EN_US
}

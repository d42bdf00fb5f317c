/*
 * Four auto-play audio modes; FlashcardConfig stores one and defaults to NONE.
 */
package app.flashcard;

public enum AutoPlayMode {
    WORD,
    DEFINATION,
    BOTH,
    NONE
}

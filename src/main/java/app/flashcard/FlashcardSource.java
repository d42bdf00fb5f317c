/*
 * Two flashcard sources; FlashcardConfig defaults to TOP_20K.
 */
package app.flashcard;

public enum FlashcardSource {
    TOP_20K, MY_WORDS
}

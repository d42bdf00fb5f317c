/*
 * The callback takes no arguments, so a listener must look up what changed on its own.
 */
package events;

/** Told when a word was added to My words from a list. */
public interface WordAddedListener {
    void onWordAdded();
}

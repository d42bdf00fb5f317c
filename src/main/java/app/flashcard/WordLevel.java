/*
 * Five word levels, each carrying an int value one above its ordinal, from 1 for LEVEL_1 to 5 for
 * LEVEL_MASTERED.
 */
package app.flashcard;

public enum WordLevel {
    LEVEL_1(1), LEVEL_2(2), LEVEL_3(3), LEVEL_ALL(4), LEVEL_MASTERED(5);

    public static final Companion Companion = new Companion();
    private final int value;

    WordLevel(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static final class Companion {
    }
}

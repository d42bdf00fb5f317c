/*
 * Mutable, serializable settings for a flashcard session, built with fixed defaults and compared
 * by value. The constructors fill every field. equals checks the eight fields in declaration order
 * and hashCode folds the same eight fields, so any field added later must join both methods to
 * keep equal configs hashing alike. The fields are public and can change after construction, which
 * also changes the hash of a config already stored in a hash-based collection.
 */
package app.flashcard;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class FlashcardConfig implements Serializable {
    public FlashcardSource source;
    public Set<WordLevel> wordLevel;
    public long numberOfCards;
    public AutoPlayMode autoPlayAudio;
    public SoundLocale soundLocale;
    public boolean showTranslation;
    public boolean shuffle;
    public ArrayList<Boolean> favourites;

    /**
     * Sets each default: source TOP_20K, an empty level set, 10 cards, no auto-play, EN_UK sound,
     * translation shown, shuffling on and an empty favourites list.
     */
    public FlashcardConfig(Object source) {
        this.source = FlashcardSource.TOP_20K;
        this.wordLevel = new HashSet();
        this.numberOfCards = 10L;
        this.autoPlayAudio = AutoPlayMode.NONE;
        this.soundLocale = SoundLocale.EN_UK;
        this.showTranslation = true;
        this.shuffle = true;
        this.favourites = new ArrayList();

        Intrinsics.checkNotNullParameter(this.source, "source");
        Intrinsics.checkNotNullParameter(this.autoPlayAudio, "autoPlayAudio");
        Intrinsics.checkNotNullParameter(this.soundLocale, "soundLocale");
    }

    @Override
    public String toString() {
        return "FlashcardConfig(source=" + source + ", wordLevel=" + wordLevel + ", numberOfCards=" + numberOfCards + ", autoPlayAudio=" + autoPlayAudio + ", soundLocale=" + soundLocale + ", showTranslation=" + showTranslation + ", shuffle=" + shuffle + ", favourites=" + favourites + ")";
    }

    /**
     * Gives the same defaults as the one-argument constructor.
     */
    public FlashcardConfig() {
        this(null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof FlashcardConfig)) {
            return false;
        }
        FlashcardConfig flashcardConfig = (FlashcardConfig) other;
        // Enum fields are compared by identity, which is enough because each enum constant has
        // exactly one instance; the two collections go through Intrinsics.areEqual, a null-safe
        // equals.
        if (source != flashcardConfig.source) {
            return false;
        }
        if (!Intrinsics.areEqual(wordLevel, flashcardConfig.wordLevel)) {
            return false;
        }
        if (numberOfCards != flashcardConfig.numberOfCards) {
            return false;
        }
        if (autoPlayAudio != flashcardConfig.autoPlayAudio) {
            return false;
        }
        if (soundLocale != flashcardConfig.soundLocale) {
            return false;
        }
        if (showTranslation != flashcardConfig.showTranslation) {
            return false;
        }
        if (shuffle != flashcardConfig.shuffle) {
            return false;
        }
        if (!Intrinsics.areEqual(favourites, flashcardConfig.favourites)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard multiply-by-31 chain over the fields in equals order. It dereferences every
        // reference field, so a null source, level set, mode, locale or favourites list makes
        // hashCode throw NullPointerException.
        int hash = ((source.hashCode() * 31) + wordLevel.hashCode()) * 31;
        long cards = numberOfCards;
        // The long is folded into an int by XOR of its high and low halves; for the default 10
        // cards the high half is 0, so it contributes 10.
        int cardsHash = (((((hash + ((int) (cards ^ (cards >>> 32)))) * 31) + autoPlayAudio.hashCode()) * 31) + soundLocale.hashCode()) * 31;

        boolean translation = showTranslation;
        // Each boolean adds 1 for true and 0 for false before the next multiply by 31.
        int translationBit = translation ? 1 : 0;
        if (translation) {
            translationBit = 1;
        }
        int translationHash = (cardsHash + translationBit) * 31;
        boolean shuffled = shuffle;
        int shuffleBit = shuffled ? 1 : 0;
        if (shuffled) {
            shuffleBit = 1;
        }
        return ((translationHash + shuffleBit) * 31) + favourites.hashCode();
    }
}

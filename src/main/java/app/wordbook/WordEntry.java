package app.wordbook;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class WordEntry implements Serializable {
    public final String word;
    public String meaning;
    public String translation;

    /**
     * Both texts start empty, so the getters return an empty string until a value is assigned.
     */
    public WordEntry(String word) {
        Intrinsics.checkNotNullParameter(word, "word");
        this.word = word;
        this.meaning = "";
        this.translation = "";
    }

    // Drops the two-character trailing separator from the accumulated text.
    public final String getTranslation() {
        String translation = this.translation;
        if (translation != null && translation.length() != 0) {
            // The end index comes from the untrimmed length, so a 5-character value keeps its
            // first 3 characters; a non-empty value needs at least 2 characters.
            String result = StringsKt.trim(this.translation).toString().substring(0, this.translation.length() - 2);
            Intrinsics.checkNotNullExpressionValue(result, "this as java.lang.String…ing(startIndex, endIndex)");
            return result;
        }

        return "";
    }

    /**
     * Cuts the text the same way as getTranslation.
     */
    public final String getMeaning() {
        String meaning = this.meaning;
        if (meaning != null && meaning.length() != 0) {
            String result = StringsKt.trim(this.meaning).toString().substring(0, this.meaning.length() - 2);
            Intrinsics.checkNotNullExpressionValue(result, "this as java.lang.String…ing(startIndex, endIndex)");
            return result;
        }

        return "";
    }

    /**
     * Reads the raw fields, so text holding only a separator still counts as non-empty.
     */
    public final boolean isEmpty() {
        return this.meaning.length() == 0 && this.translation.length() == 0;
    }
}

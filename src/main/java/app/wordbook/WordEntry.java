/*
 * Holds a word together with synonym and antonym text that callers write into the public fields
 * directly. The getters return that text without its trailing two-character separator. Both texts
 * start empty, so isEmpty stays true until something is written to them.
 */
package app.wordbook;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class WordEntry implements Serializable {
    public final String word;
    public String synonyms;
    public String antonyms;

    /**
     * Rejects a null word; both related-word texts start as empty strings.
     */
    public WordEntry(String word) {
        Intrinsics.checkNotNullParameter(word, "word");
        this.word = word;
        this.synonyms = "";
        this.antonyms = "";
    }

    // Drops the two-character trailing separator from the accumulated text.
    public final String getAntonyms() {
        String antonyms = this.antonyms;
        if (antonyms != null && antonyms.length() != 0) {
            // The end index uses the untrimmed length: "hot, warm, " has 11 characters, trimming
            // leaves "hot, warm,", and substring(0, 9) returns "hot, warm".
            String result = StringsKt.trim(this.antonyms).toString().substring(0, this.antonyms.length() - 2);
            Intrinsics.checkNotNullExpressionValue(result, "this as java.lang.String…ing(startIndex, endIndex)");
            return result;
        }

        return "";
    }

    /**
     * Cuts the text the same way as getAntonyms.
     */
    public final String getSynonyms() {
        String synonyms = this.synonyms;
        if (synonyms != null && synonyms.length() != 0) {
            String result = StringsKt.trim(this.synonyms).toString().substring(0, this.synonyms.length() - 2);
            Intrinsics.checkNotNullExpressionValue(result, "this as java.lang.String…ing(startIndex, endIndex)");
            return result;
        }

        return "";
    }

    public final boolean isEmpty() {
        // Reads the raw fields, not the trimmed values the getters return.
        return this.synonyms.length() == 0 && this.antonyms.length() == 0;
    }
}

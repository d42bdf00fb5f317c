/*
 * Collects lines into joinedWords through add and counts the accepted entries. toString puts the
 * title before the joined text.
 */
package app.model;

import java.io.Serializable;

/**
 * The definitions of one part of speech (or a synonyms or antonyms card): a title and the entries
 * joined one per line, numbered when asked.
 */
public class WordDefinition implements Serializable {
    public final String title;
    public String joinedWords = "";
    public int count;

    public WordDefinition(String title) {
        this.title = title;
    }

    public final void add(String words, boolean numbered) {
        if (words == null || words.isEmpty()) {
            return;
        }
        // count rises only for accepted entries, so skipped blanks leave no gaps in the numbering.
        count++;
        // A newline goes only between entries: add("run", true) then add("walk", true) gives "1.
        // run" and "2. walk" on two lines.
        joinedWords = joinedWords + (joinedWords.isEmpty() ? "" : "\n") + (numbered ? count + ". " : "") + words;
    }

    @Override
    public String toString() {
        return title + ": " + joinedWords;
    }
}

/*
 * Groups five word definitions, one for each part of speech plus a semantic group, and lists those
 * that hold entries. The list keeps the fixed order noun, verb, adjective, semantic, adverb and
 * skips any definition whose count is zero.
 */
package app.wordbook;

import app.model.WordDefinition;

import java.io.Serializable;
import java.util.ArrayList;

public final class PartOfSpeechSet implements Serializable {
    public final WordDefinition noun = new WordDefinition("Noun");
    public final WordDefinition verb = new WordDefinition("Verb");
    public final WordDefinition adjective = new WordDefinition("Adjective");
    public final WordDefinition semantic = new WordDefinition("Semantic");
    public final WordDefinition adverb = new WordDefinition("Adverb");

    /**
     * Returns a new list on each call; it is empty when every count is zero.
     */
    public final ArrayList<WordDefinition> getPartsOfSpeech() {
        ArrayList<WordDefinition> list = new ArrayList();
        if (noun != null && noun.count != 0)
            list.add(noun);
        if (verb != null && verb.count != 0)
            list.add(verb);
        if (adjective != null && adjective.count != 0)
            list.add(adjective);
        if (semantic != null && semantic.count != 0)
            list.add(semantic);
        if (adverb != null && adverb.count != 0)
            list.add(adverb);
        return list;
    }
}

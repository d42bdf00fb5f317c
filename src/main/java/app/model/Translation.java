/*
 * A plain serializable holder with public mutable fields and no logic. word starts as an empty
 * string and meanings as an empty list, while the other strings stay null until set.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One translation result. The primary entry holds the whole translated text and its phonetic
 * form; every other entry is a dictionary alternative with its part of speech, article, reverse
 * meanings and score. Lists of them are cached in WordTrans as Gson JSON under these field names.
 */
public class Translation implements Serializable {
    public String word = "";
    public String phonetic;
    public String article;
    public String partOfSpeech;
    public ArrayList<String> meanings = new ArrayList<>();
    public double progress;
    public boolean isPrimary;
}

/*
 * Keeps the Barcode it is built with and groups immutable holder classes for vocabulary data:
 * string pairs, text styles, word details and cards, points, labels, headings, definitions,
 * translated pairs, labeled entries and sections. Each holder only assigns its constructor
 * arguments to public final fields and checks none of them, so null values pass through unchanged.
 */
package app.model;

import app.barcode3.Barcode;

import java.util.ArrayList;
import java.util.List;

public final class VocabularyStore {
    /**
     * Set once in the constructor and never reassigned.
     */
    public final Barcode source;

    public VocabularyStore(Barcode source) {
        this.source = source;

        source.getBoundingBox();
        source.getCornerPoints();
    }

    /**
     * Two strings, kept in the order given.
     */
    public static final class StringPair {
        public final String first;
        public final String second;

        public StringPair(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }

    /**
     * Six int values; this class sets no units or ranges, so their meaning depends on the code
     * that reads them.
     */
    public static final class Style {
        public final int textColor;
        public final int backgroundColor;
        public final int fontSize;
        public final int padding;
        public final int marginStart;
        public final int marginEnd;

        /**
         * Arguments map to fields in declaration order: text color, background color, font size,
         * padding, start margin, end margin.
         */
        public Style(int textColor, int backgroundColor, int fontSize, int padding, int marginStart, int marginEnd) {
            this.textColor = textColor;
            this.backgroundColor = backgroundColor;
            this.fontSize = fontSize;
            this.padding = padding;
            this.marginStart = marginStart;
            this.marginEnd = marginEnd;
        }
    }

    /**
     * Has no fields or methods, so an instance carries nothing but its type.
     */
    public static final class Placeholder {
    }

    /**
     * Fourteen strings describing one word, none of them checked, so any of them may be null.
     */
    public static final class WordDetails {
        public final String word;
        public final String phonetic;
        public final String partOfSpeech;
        public final String definition;
        public final String example;
        public final String exampleTranslation;
        public final String synonyms;
        public final String antonyms;
        public final String audioUrl;
        public final String imageUrl;
        public final String level;
        public final String category;
        public final String source;
        public final String notes;

        /**
         * Every parameter is a String in field order, so swapping two arguments still compiles and
         * stores the values under the wrong fields.
         */
        public WordDetails(String word, String phonetic, String partOfSpeech, String definition, String example, String exampleTranslation, String synonyms, String antonyms, String audioUrl, String imageUrl, String level, String category, String source, String notes) {
            this.word = word;
            this.phonetic = phonetic;
            this.partOfSpeech = partOfSpeech;
            this.definition = definition;
            this.example = example;
            this.exampleTranslation = exampleTranslation;
            this.synonyms = synonyms;
            this.antonyms = antonyms;
            this.audioUrl = audioUrl;
            this.imageUrl = imageUrl;
            this.level = level;
            this.category = category;
            this.source = source;
            this.notes = notes;
        }
    }

    /**
     * Pairs a word's text, translation and media strings with two Style values, primary and
     * secondary, which may be the same instance.
     */
    public static final class WordCard {
        public final String word;
        public final String translation;
        public final String phonetic;
        public final String audio;
        public final String image;
        public final Style primaryStyle;
        public final Style secondaryStyle;

        public WordCard(String word, String translation, String phonetic, String audio, String image, Style primaryStyle, Style secondaryStyle) {
            this.word = word;
            this.translation = translation;
            this.phonetic = phonetic;
            this.audio = audio;
            this.image = image;
            this.primaryStyle = primaryStyle;
            this.secondaryStyle = secondaryStyle;
        }
    }

    /**
     * Latitude and longitude as doubles, stored without range checks.
     */
    public static final class GeoPoint {
        public final double latitude;
        public final double longitude;

        public GeoPoint(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    public static final class Label {
        public final String text;

        public Label(String text) {
            this.text = text;
        }
    }

    /**
     * Wraps one string like Label, but as a separate type, so a heading cannot be passed where a
     * Label is expected.
     */
    public static final class Heading {
        public final String text;

        public Heading(String text) {
            this.text = text;
        }
    }

    /**
     * Word, phonetic and meaning, stored in that constructor order.
     */
    public static final class Definition {
        public final String word;
        public final String phonetic;
        public final String meaning;

        public Definition(String word, String phonetic, String meaning) {
            this.word = word;
            this.phonetic = phonetic;
            this.meaning = meaning;
        }
    }

    /**
     * A word paired with its translation.
     */
    public static final class LocalizedPair {
        public final String word;
        public final String translation;

        public LocalizedPair(String word, String translation) {
            this.word = word;
            this.translation = translation;
        }
    }

    public static final class LabeledEntry {
        public final String label;
        public final String text;
        public final int position;

        /**
         * The constructor takes label, position, text, while the fields are declared label, text,
         * position; callers must follow the parameter order.
         */
        public LabeledEntry(String label, int position, String text) {
            this.label = label;
            this.text = text;
            this.position = position;
        }
    }

    public static final class Section {
        public final Heading heading;
        public final List items;
        public final List examples;
        public final List notes;
        public final List tags;

        /**
         * Takes ArrayList for items, examples and tags but any List for notes, and stores all four
         * lists as given, so later changes to a passed list show through this Section.
         */
        public Section(Heading heading, ArrayList items, ArrayList examples, List notes, ArrayList tags) {
            this.heading = heading;
            this.items = items;
            this.examples = examples;
            this.notes = notes;
            this.tags = tags;
        }
    }
}

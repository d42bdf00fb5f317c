/*
 * Names the part of a word the search text is matched against: its start, anywhere, or its end.
 */
package filters;

/** Where the dictionary search text must appear in a word. */
public enum SearchType {
    STARTS_WITH,
    CONTAINS,
    ENDS_WITH
}

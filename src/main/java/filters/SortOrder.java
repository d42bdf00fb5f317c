/*
 * Lists the orderings that word lists can request. The word-list screens map their menu picks onto
 * these values and default to LATEST_FIRST.
 */
package filters;

/** Orders of the word lists: by usage in the dictionary, by date in My words and History, or A to Z. */
public enum SortOrder {
    USAGE_MOST,
    USAGE_LEAST,
    ALPHABET_ASCENDING,
    ALPHABET_DESCENDING,
    LATEST_FIRST,
    OLDEST_FIRST
}

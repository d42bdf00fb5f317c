/*
 * Fills a static map, shared by every caller, from an upper-case initial to the index of the first
 * entry with that initial; it must be refilled whenever the list changes.
 */
package index;

import com.us.easyenglish.realm.realmmodel.Top;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/** First row of each initial letter in the Top 20k list, in list order. */
public final class AlphabetIndex {
    public static final LinkedHashMap<String, Integer> mapIndex = new LinkedHashMap<>();

    private AlphabetIndex() {
    }

    /** Rebuilds mapIndex for this list; words that do not start with a letter go under "#". */
    public static void fill(List<? extends Top> list) {
        mapIndex.clear();
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            String text = list.get(i).getText();
            String key = text != null && !text.isEmpty() && Character.isLetter(text.charAt(0))
                    ? text.substring(0, 1).toUpperCase(Locale.ROOT) : "#";
            // Only the first index per key is kept: with "apple" at 0 and "Ant" at 3, A maps to 0.
            if (!mapIndex.containsKey(key)) {
                mapIndex.put(key, i);
            }
        }
    }
}

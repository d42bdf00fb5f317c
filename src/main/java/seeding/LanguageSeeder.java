/*
 * seed has an empty body, so the list passed in is left as it was and the call has no effect.
 */
package seeding;

import com.us.easyenglish.realm.data.LanguageItem;

import java.util.ArrayList;

/**
 * First-run step over the translation languages before the default one is chosen. The list comes
 * complete from the bundled database, so there is nothing to add to it.
 */
public final class LanguageSeeder {
    public final void seed(ArrayList<LanguageItem> languages) {
    }
}

/*
 * Routes the two selection callbacks to the screen's export and import. onItems passes its list
 * and the encrypt flag to startExport, and onCollectionsSelected passes its list to startImport,
 * so an implementer writes only the two start methods.
 */
package callbacks;

import java.util.ArrayList;

import app.listener.ItemsCallback;

/**
 * The backup screen: the backup tab hands it the chosen collections to export (onItems), the
 * restore tab the collections to restore (onCollectionsSelected).
 */
public interface BackupCallback extends ItemsCallback {
    void startExport(ArrayList arrayList, boolean encrypt);

    void startImport(ArrayList arrayList);

    @Override
    default void onItems(ArrayList arrayList, boolean encrypt) {
        startExport(arrayList, encrypt);
    }

    default void onCollectionsSelected(ArrayList arrayList) {
        startImport(arrayList);
    }
}

/*
 * Single-method callback, so the backup tab's receiver can be a lambda.
 */
package app.listener;

import java.util.ArrayList;

/**
 * Receives the collections chosen on the backup tab, and whether the export is to be encrypted.
 */
public interface ItemsCallback {
    void onItems(ArrayList items, boolean encrypted);
}

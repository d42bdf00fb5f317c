/*
 * Checks what App sets up when Robolectric creates it from the manifest: the SharedHandlers
 * values, the preference manager, the app-open ad manager and the default Realm.
 */
package us.com.melvonia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import app.setup.SharedHandlers;

import com.us.easyenglish.realm.realmmodel.Top;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application starts from the manifest with its settings, default Realm and preferences. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startStoresSettingsAndOpensTheBundledRealm() {
        App app = (App) RuntimeEnvironment.getApplication();

        // Passes when both are null, as when the property is not set.
        assertEquals(System.getProperty("easyenglish.translationApi"), SharedHandlers.translationApi);
        // Only the key's length is checked, not its content.
        assertEquals(64, SharedHandlers.encryptionKey.length());
        assertNotNull(app.getPreferenceManager());
        // Not ad-free at start-up: the app-open ad manager exists.
        assertNotNull(app.appOpenAdManager);
        // The default configuration opens the "BACKUP" asset.
        assertFalse(Realm.getDefaultInstance().where(Top.class).findAll().isEmpty());
    }
}

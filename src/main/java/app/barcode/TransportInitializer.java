/*
 * Creates one EventLogger per Info key. Each logger gets a new EventSender, the ML Kit application
 * context and its SharedPrefManager. LazyInstanceMap calls create to build the value for a key.
 */
package app.barcode;

import android.content.Context;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;
import com.google.mlkit.common.sdkinternal.LazyInstanceMap;

public final class TransportInitializer extends LazyInstanceMap {
    public TransportInitializer() {
        super();
    }

    @Override
    public final Object create(Object key) {
        // key must be an Info; its label goes to the logger.
        Info info = (Info)key;
        MlKitContext services = MlKitContext.getInstance();
        Context context = MlKitContext.getInstance().getApplicationContext();
        EventSender sender = new EventSender(context, info);
        String label = info.getLabel();
        Context appContext = services.getApplicationContext();
        SharedPrefManager serviceKey = services.get(SharedPrefManager.class);
        return new EventLogger(appContext, serviceKey, sender, label);
    }
}

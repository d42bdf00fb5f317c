package app.barcode;

import android.content.Context;
import app.tasks.AppServices;
import app.tasks.ServiceKey;
import instances.SessionTask;

public final class TransportInitializer extends SessionTask {
    public TransportInitializer() {
        super(2);
    }

    /**
     * Builds a new sender and logger on every call. arg must be an Info, and both objects use the
     * application context.
     */
    @Override
    public final Object create(Object arg) {
        Info info = (Info)arg;
        AppServices services = AppServices.getInstance();
        Context context = AppServices.getInstance().getApplicationContext();
        EventSenderWrapper sender = new EventSenderWrapper(context, info);
        String label = info.getLabel();
        Context appContext = services.getApplicationContext();
        ServiceKey serviceKey = services.get(ServiceKey.class);
        return new EventLogger(appContext, serviceKey, sender, label);
    }
}

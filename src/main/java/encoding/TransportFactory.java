package encoding;

import android.content.Context;

import base.KeyedFactory;

import sequence.ListSequence;
import sequence.Sequence;

import app.tasks.AppServices;
import app.tasks.ServiceKey;

import java.util.ArrayList;
import java.util.List;

public final class TransportFactory extends KeyedFactory {
    public TransportFactory() {
        super(2);
    }

    @Override
    public Object create(Object o) {
        // Throws ClassCastException unless the key is a LogConfig.
        LogConfig logConfig = (LogConfig) o;
        AppServices services = AppServices.getInstance();
        Context context = AppServices.getInstance().getContext();
        // Both contexts come from the same AppServices instance.
        ScanOptions scanOptions = new ScanOptions(context, logConfig);
        String name = logConfig.getName();
        Context context1 = services.getContext();
        ServiceKey serviceKey = services.get(ServiceKey.class);
        return new BarcodeDetectorFactory(context1, serviceKey, scanOptions, name);
    }

    public TransportFactory(ArrayList list) {
        super(list);
    }

    @Override
    public Sequence build() {
        return new ListSequence((List) items);
    }
}

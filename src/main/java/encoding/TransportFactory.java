package encoding;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;

import sequence.ListSequence;
import sequence.Sequence;

import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;

import java.util.ArrayList;
import java.util.List;

/**
 * ML Kit's map of telemetry loggers: one MlKitLogger per set of logging options, created on first get.
 */
public final class TransportFactory extends LazyInstanceMap {
    public List items;

    public TransportFactory() {
        super();
    }

    @Override
    public Object create(Object o) {
        // Throws ClassCastException unless the key is a LoggingOptions.
        LoggingOptions logConfig = (LoggingOptions) o;
        MlKitContext services = MlKitContext.getInstance();
        Context context = MlKitContext.getInstance().getApplicationContext();
        // Both contexts come from the same MlKitContext instance.
        CompositeLogSink sink = new CompositeLogSink(context, logConfig);
        String name = logConfig.getLibraryName();
        Context context1 = services.getApplicationContext();
        SharedPrefManager sharedPrefManager = services.get(SharedPrefManager.class);
        return new MlKitLogger(context1, sharedPrefManager, sink, name);
    }

    public TransportFactory(ArrayList list) {
        this.items = list;
    }

    public Sequence build() {
        return new ListSequence((List) items);
    }
}

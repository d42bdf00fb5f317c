// Stand-in for ML Kit's telemetry fan-out: hands each event to every sink the options enable.
package encoding;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class CompositeLogSink implements LogSink {
    public final List<LogSink> sinks = new ArrayList<>();

    public CompositeLogSink(Context context, LoggingOptions options) {
        if (options.isEnableFirelog()) {
            sinks.add(new LogTransport(context, options));
        }
    }

    @Override
    public void send(EventMarker event) {
        for (LogSink sink : sinks) {
            sink.send(event);
        }
    }
}

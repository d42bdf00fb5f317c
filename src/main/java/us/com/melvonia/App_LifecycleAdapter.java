package us.com.melvonia;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import java.util.Map;

/** Generated adapter to receive lifecycle event notifications. */
public class App_LifecycleAdapter implements GeneratedAdapter  {
  public final App app;

  public App_LifecycleAdapter(App app) {
    this.app = app;
  }

  /**
   * Only ON_START is handled, and it is forwarded to onMoveToForeground. onAny dispatches are
   * ignored. With a logger, bit 1 marks the call so a repeated dispatch is skipped.
   */
  @Override
  public final void a(Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) return;
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // Skip the call if this method was already called for this event
        Integer previous = (Integer) ((Map) logger.q).get("onMoveToForeground");
        int callMask = previous != null ? previous : 0;
        boolean wasCalled = (callMask & 1) != 0;
        ((Map) logger.q).put("onMoveToForeground", callMask | 1);
        if (wasCalled) {
          return;
        }
      }
      app.onMoveToForeground();
    }
  }
}

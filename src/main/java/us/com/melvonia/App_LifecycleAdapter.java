package us.com.melvonia;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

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
  public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) return;
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // Skip the call if this method was already called for this event
        if (!logger.approveCall("onMoveToForeground", 1)) {
          return;
        }
      }
      app.onMoveToForeground();
    }
  }
}

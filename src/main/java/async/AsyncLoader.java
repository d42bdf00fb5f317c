/*
 * Declares a loader that accepts a Listener and is run with an executor and a Callback.
 */
package async;

import java.util.concurrent.Executor;

import r9.Listener;

public interface AsyncLoader {

  void setListener(Listener listener);

  void execute(Executor executor, Callback callback);
}

package app.bridge;

import async.Event;
import async.EventHandler;

public final class ThrowingEventHandler implements EventHandler {
   public static final ThrowingEventHandler INSTANCE = new ThrowingEventHandler();

   @Override
   public final void handleEvent(Event event) {
      // throw null always raises NullPointerException, so every event handled here throws.
      throw null;
   }
}

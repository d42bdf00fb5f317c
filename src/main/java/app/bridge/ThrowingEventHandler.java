/*
 * Shared EventHandler whose handle method throws a NullPointerException for every event, by way of
 * throw null.
 */
package app.bridge;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

public final class ThrowingEventHandler implements EventHandler {
   public static final ThrowingEventHandler INSTANCE = new ThrowingEventHandler();

   @Override
   public final void handle(Event event) {
      throw null;
   }
}

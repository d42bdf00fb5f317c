/*
 * Opens sessions by id with a Checks object, delivers messages with Bundle extras, and reports
 * errors; Tag is an empty marker.
 */
package app.bridge;

import android.os.Bundle;

import checks.Checks;

public interface MessageBridge {
   SessionHandle startSession(String id, Checks checks);

   void deliverMessage(String id, String message, Bundle extras);

   void reportError(String error);

   public interface Tag {
   }
}

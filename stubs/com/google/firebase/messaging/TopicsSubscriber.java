// Stand-in for Firebase Messaging's topic subscriber (not served): no messaging server runs here, so a
// sync is only marked as scheduled.
package com.google.firebase.messaging;

import java.util.ArrayDeque;

public class TopicsSubscriber {
    public final TopicsStore store = new TopicsStore();
    public boolean syncScheduledOrRunning;

    public synchronized void syncWithDelaySecondsInternal(long delaySeconds) {
        syncScheduledOrRunning = true;
    }

    public static final class TopicsStore {
        public final ArrayDeque<String> operations = new ArrayDeque<>();

        /** The next pending topic operation, or null. */
        public synchronized String getNextTopicOperation() {
            return operations.peek();
        }
    }
}

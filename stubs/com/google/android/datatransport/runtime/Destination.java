// Stand-in for transport-runtime's Destination (transport-runtime is not on the class path).
package com.google.android.datatransport.runtime;

/**
 * Declares neither getName nor getExtras, which transport-runtime's Destination requires.
 */
public interface Destination {
}

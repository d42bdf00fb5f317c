// Stand-in for transport-runtime's transport context (transport-runtime is not on the class path).
package com.google.android.datatransport.runtime;

public class TransportContext {
}

// Stand-in for transport-runtime's clock (transport-runtime is not on the class path).
package com.google.android.datatransport.runtime.time;

public interface Clock {
    long getTime();
}

// Stand-in for transport-runtime's injection factory type (transport-runtime is not on the class path).
package com.google.android.datatransport.runtime.dagger.internal;

public interface Factory<T> extends javax.inject.Provider<T> {
}

// Stand-in for transport-runtime's work scheduler factory (transport-runtime is not on the class path).
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public interface SchedulingModule_WorkSchedulerFactory<T> extends Factory<T> {
}

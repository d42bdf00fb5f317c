// Stand-in for the work scheduler factory of the DataTransport runtime (not served).
package k4;

public interface SchedulingModule_WorkSchedulerFactory<T> extends h4.Factory<T> {
}

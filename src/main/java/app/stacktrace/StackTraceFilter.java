/*
 * Single-method contract for shortening a stack-trace array; StackTraceTrimmer implements it.
 */
package app.stacktrace;

public interface StackTraceFilter {
    StackTraceElement[] trim(StackTraceElement[] elements);
}

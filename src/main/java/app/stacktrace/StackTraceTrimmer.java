/*
 * Caps a stack trace at 1024 frames by keeping the first 512 and last 512 and dropping the middle.
 */
package app.stacktrace;

public final class StackTraceTrimmer implements StackTraceFilter {
    public final int maxSize;

    public StackTraceTrimmer() {
        this.maxSize = 1024;
    }

    @Override
    public final StackTraceElement[] trim(StackTraceElement[] stackTraceElements) {
        // Arrays of 1024 or fewer frames come back as the same instance, not a copy.
        if (stackTraceElements.length <= maxSize) {
            return stackTraceElements;
        }
        int tailLength = maxSize / 2;
        StackTraceElement[] trimmed = new StackTraceElement[maxSize];
        int headLength = maxSize - tailLength;
        // For 3000 frames it copies indices 0–511, then 2488–2999 into positions 512–1023.
        System.arraycopy(stackTraceElements, 0, trimmed, 0, headLength);
        System.arraycopy(stackTraceElements, stackTraceElements.length - tailLength, trimmed, headLength, tailLength);
        return trimmed;
    }
}

/*
 * Value object holding a priority, an ordering flag and an executor, with equality and hashing
 * over all three. Each field is final and set at 0, false and null, so any two instances compare
 * equal.
 */
package app.lifecycle;

import java.util.Arrays;
import java.util.concurrent.Executor;

import com.google.android.gms.common.internal.Objects;

public final class TaskOptions {
    public final int priority = 0;
    public final boolean ordered = false;

    public final Executor executor = null;

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof TaskOptions))
            return false;
        TaskOptions taskOptions = (TaskOptions) object;
        // Objects.equal compares the executors without failing when either one is null.
        if (priority != taskOptions.priority ||

                ordered != taskOptions.ordered ||

                !Objects.equal(executor, taskOptions.executor))
            return false;
        return true;
    }

    /**
     * Hashes the same three fields that equals compares, so equal instances always share a hash
     * code.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{priority, ordered, executor});
    }

}

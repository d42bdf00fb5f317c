/*
 * Base type for launch contracts: a subclass builds the launch intent, may answer early without
 * launching, and parses the returned code and intent into its output.
 */
package activityresult.contracts;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResultContract<I, O> {

    public abstract Intent createIntent(ComponentActivity componentActivity, Object input);

    /**
     * By default no input gets an early result.
     */
    public SynchronousResult getSynchronousResult(ComponentActivity componentActivity, Object obj) {
        Intrinsics.checkNotNullParameter(componentActivity, "context");
        return null;
    }

    public abstract O parseResult(int resultCode, Intent intent);

    public static final class SynchronousResult<T> {
        public final T value;

        public SynchronousResult(T t) {
            this.value = t;
        }
    }
}

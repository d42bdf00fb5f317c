// Stand-in for an R8-outlined helper of the ML Kit telemetry copy (placed in this package by R8; not a RecyclerView class):
// the same helper as androidx.fragment.app.q0_2.e, which does the work.
package androidx.recyclerview.widget;

import androidx.fragment.app.q0_2;

import java.lang.annotation.Annotation;
import java.util.Map;

public final class u_2 {

    public static Map c(Annotation key, Map properties, Annotation value, Map target) {
        return q0_2.e(key, properties, value, target);
    }
}

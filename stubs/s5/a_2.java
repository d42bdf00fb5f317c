// Stands in for play-services-basement's AbstractSafeParcelable under its shrunk name.
package s5;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class a_2 extends AbstractSafeParcelable {
}

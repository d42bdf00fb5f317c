// Stands in for play-services-basement's AbstractSafeParcelable under an R8-renamed name.
package parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class ParcelBase extends AbstractSafeParcelable {
}

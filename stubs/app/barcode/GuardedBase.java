// Stand-in for the Vision frame-metadata parcel that goes with an image to the remote barcode detector; nothing in the tree builds one.
package app.barcode;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class GuardedBase extends AbstractSafeParcelable {
}

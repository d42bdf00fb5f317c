// Stand-in for the Mobile Ads SDK's background initialization task: the same task as o2_2.
package x4;

import android.content.Context;

public final class p2_2 extends o2_2 {
    public p2_2(r2_2 manager, Context context) {
        super(manager, context);
    }
}

// Stand-in for the Mobile Ads SDK's mediation adapter (not served): no ad is ever shown here.
package b6;

import com.google.android.gms.dynamic.IObjectWrapper;

public class eu {
    public boolean e0(IObjectWrapper context) {
        return false;
    }

    public boolean k1(IObjectWrapper context) {
        return false;
    }

    public boolean h4(IObjectWrapper context) {
        return false;
    }
}

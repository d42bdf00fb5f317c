// Stand-in for the Mobile Ads SDK's mediation show action (not served).
package b6;

import android.content.Context;

import com.google.android.gms.internal.ads.zzdex;

public interface uj0 {
    void n(boolean isMaxLevel, Context context, af0 target) throws zzdex;
}

// Stand-in for the Mobile Ads SDK's flag definitions.
package b6;

import android.content.Context;

public final class aj {
    public static final Object N8 = new Object();
    public static final qi h1 = new qi();

    public static void a(Context context) {
    }
}

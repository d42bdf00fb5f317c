// Stand-in for the Mobile Ads SDK's mediation show failure (not served).
package com.google.android.gms.internal.ads;

public class zzdex extends Exception {
    public zzdex(String message) {
        super(message);
    }

    public zzdex(Throwable cause) {
        super(cause);
    }
}

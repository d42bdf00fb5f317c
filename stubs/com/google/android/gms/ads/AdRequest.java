// Stand-in for the Mobile Ads SDK's ad request and its builder.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public AdRequest(Builder builder) {
    }

    public static final class Builder {
    }
}

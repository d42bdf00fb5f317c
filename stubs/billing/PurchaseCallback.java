// Stand-in for the billing library's product-details listener (not served): starts the purchase
// flow for the first product found.
package billing;

import android.app.Activity;

import java.util.List;

public final class PurchaseCallback {

    private final BillingHelper helper;
    private final Activity activity;

    public PurchaseCallback(BillingHelper helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    public void onSkuDetailsResponse(List<String> productIds) {
        if (productIds.isEmpty() || helper.billingClient == null) {
            helper.notifyError(101, null);
            return;
        }
        helper.billingClient.launchBillingFlow(activity, productIds.get(0));
    }
}

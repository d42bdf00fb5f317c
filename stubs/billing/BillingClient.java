// Stand-in for the Play Billing client (not served): knows every queried product, starts a
// purchase flow that stays pending (unpaid) until a test calls completePendingPurchase().
package billing;

import android.app.Activity;

import java.util.ArrayList;

import billingapi.BillingRequest;

public final class BillingClient {

    private final BillingHelper helper;
    public boolean ready;
    public String pendingProductId;

    BillingClient(BillingHelper helper) {
        this.helper = helper;
    }

    public void querySkuDetails(BillingRequest request, PurchaseCallback callback) {
        callback.onSkuDetailsResponse(ready ? new ArrayList<>(request.skuList) : new ArrayList<>());
    }

    public void launchBillingFlow(Activity activity, String productId) {
        pendingProductId = productId;
    }

    /** Only for tests: the pending purchase is paid and reported to the listener. */
    public void completePendingPurchase() {
        String productId = pendingProductId;
        pendingProductId = null;
        if (productId != null) {
            helper.listener.onProductPurchased(productId);
        }
    }
}

// Stand-in for the in-app billing library's BillingProcessor (Play Billing is not served). It has
// a client only when a Play Store billing service resolves; it answers unpaid and grants nothing.
// A purchase is reported only when a test calls BillingClient.completePendingPurchase().
package billing;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public final class BillingHelper {

    public interface PurchaseListener {
        void onProductPurchased(String productId);

        void onBillingInitialized();
    }

    public final PurchaseListener listener;
    public BillingClient billingClient;

    public BillingHelper(Activity activity, PurchaseListener listener) {
        this.listener = listener;
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        if (!activity.getPackageManager().queryIntentServices(intent, 0).isEmpty()) {
            billingClient = new BillingClient(this);
            connect();
        }
    }

    public boolean isReady() {
        return billingClient != null && billingClient.ready;
    }

    public void connect() {
        if (billingClient != null && !billingClient.ready) {
            billingClient.ready = true;
            listener.onBillingInitialized();
        }
    }

    // The key is not kept: nothing here is bought or restored by it.
    public void setPurchaseKey(String key) {
    }

    public void notifyError(int code, Throwable error) {
        Log.e("iabv3", "Billing error " + code, error);
    }

    public void dispose() {
        if (billingClient != null) {
            billingClient.ready = false;
            billingClient = null;
        }
    }
}

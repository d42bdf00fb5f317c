// Stand-in for the in-app billing library's BillingProcessor as the splash screen uses it (not
// served): it reports itself initialized with no owned products (unpaid). Only a test's call to
// reportPurchase makes it report a purchase.
package y2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

public class e {

    /** The billing handler: m initialized, d purchase history restored, u error, E product purchased. */
    public interface f_2 {
        void m();

        void d();

        void u();

        void E(String productId);
    }

    /** Cache of owned products, by product id. */
    public static final class c_2 {
        public final Map<String, String> b = new LinkedHashMap<>();
    }

    public final c_2 e_3 = new c_2();
    private f_2 handler;

    /**
     * The context goes unused: this stub connects no billing service and posts m to the main
     * looper; the library connects first.
     */
    public e(Context context, f_2 handler) {
        this.handler = handler;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.handler != null) {
                this.handler.m();
            }
        });
    }

    /** Only for tests: the product is owned and reported to the handler. */
    public void reportPurchase(String productId) {
        e_3.b.put(productId, productId);
        if (handler != null) {
            handler.E(productId);
        }
    }

    /** Releases the handler. */
    public void k() {
        handler = null;
    }
}

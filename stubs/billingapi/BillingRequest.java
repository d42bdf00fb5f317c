// Stand-in for the Play Billing SkuDetailsParams (billing library not served): which products to query.
package billingapi;

import java.util.ArrayList;
import java.util.List;

public final class BillingRequest {
    public String skuType;
    public List<String> skuList = new ArrayList<>();
}

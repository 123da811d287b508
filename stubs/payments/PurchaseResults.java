// Stand-in for Play Billing's internal BillingResult constants.
package payments;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

public final class PurchaseResults {
    public static final BillingResult NOT_READY = result(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service not ready.");
    public static final BillingResult INVALID_PRODUCT_TYPE = result(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "Invalid product type.");
    public static final BillingResult ERROR = result(BillingClient.BillingResponseCode.ERROR, "Query failed.");
    public static final BillingResult TIMEOUT = result(BillingClient.BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.");

    static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }
}

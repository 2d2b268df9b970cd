package app.payment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Links that belong to a payment app rather than to the WebView.
 */
public abstract class PaymentUrlMatcher {
    public static final Set<String> paymentSchemes = new HashSet<>(Arrays.asList("upi", "paytmmp", "phonepe", "tez", "gpay", "bhim"));

    public static final Set<String> paymentHosts = new HashSet<>(Arrays.asList("pay.google.com", "paytm.com", "phonepe.com", "paypal.com"));

    /**
     * True for a known payment host and for its subdomains.
     */
    public static boolean isPaymentUrl(String host) {
        for (String paymentHost : paymentHosts) {
            if (host.equals(paymentHost) || host.endsWith("." + paymentHost)) {
                return true;
            }
        }
        return false;
    }
}

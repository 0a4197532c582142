// Stand-in for the payment SDK's checkout utilities (a billing service, not rebuilt): keeps whether
// the last feature-flag fetch succeeded.
package com.razorpay;

public final class CheckoutUtils {
    static boolean flagFetchStatus;

    private CheckoutUtils() {
    }

    public static void updateFlagFetchStatus(boolean fetched) {
        flagFetchStatus = fetched;
    }
}

// Stand-in for the payment SDK's checkout view (a billing service, not rebuilt): what the
// presenter's tasks load their JavaScript calls into.
package com.razorpay;

public interface CheckoutView {
    void loadUrl(int webViewType, String url);
}

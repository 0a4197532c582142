/*
 * Runnable that sends a JSON payload to the checkout page's script by loading a javascript: URL in
 * the presenter's view, and reports any failure to analytics instead of throwing.
 */
package com.razorpay;

import org.json.JSONObject;

final class ExtraAnalyticsTask implements Runnable {

    private JSONObject data;
    private CheckoutPresenterImpl presenter;

    public ExtraAnalyticsTask(CheckoutPresenterImpl checkoutPresenterImpl, JSONObject data) {
        this.presenter = checkoutPresenterImpl;
        this.data = data;
    }

    @Override
    public void run() {
        try {
            int webViewType = 1;
            // The JSON text is inserted unquoted, so the script receives it as an object literal.
            this.presenter.view.loadUrl(webViewType, "javascript: CheckoutBridge.sendExtraAnalyticsData(" + this.data.toString() + ")");
        } catch (Exception e) {
            AnalyticsUtil.reportError("CxPsntrImpl", "S2", e.getLocalizedMessage());
        }
    }
}

package com.razorpay;

final class ExtraAnalyticsTask implements Runnable {

    private Json.JsonObject data;
    private CheckoutPresenterImpl presenter;

    public ExtraAnalyticsTask(CheckoutPresenterImpl checkoutPresenterImpl, Json.JsonObject data) {
        this.presenter = checkoutPresenterImpl;
        this.data = data;
    }

    @Override
    public void run() {
        try {
            int rootView = 1;
            // The JSON text is spliced in as the call argument, e.g. {"a":1} becomes
            // sendExtraAnalyticsData({"a":1}).
            this.presenter.view.loadUrl(rootView, "javascript: CheckoutBridge.sendExtraAnalyticsData(" + this.data.toString() + ")");
        } catch (Exception e) {
            // Failures are reported, not thrown, from this Runnable.
            AnalyticsUtil.reportError("CxPsntrImpl", "S2", e.getLocalizedMessage());
        }
    }
}

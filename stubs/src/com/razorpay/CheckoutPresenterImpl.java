// Stand-in for the payment SDK's checkout presenter (a billing service: not rebuilt, and no served
// version of the SDK holds what the app's com.razorpay files call): it holds the checkout view and
// the integrated plugins' data. There is no checkout page, so onLoad has nothing to load.
package com.razorpay;

import org.json.JSONObject;

public class CheckoutPresenterImpl {
    final CheckoutView view;
    final JSONObject integratedPluginsData = new JSONObject();

    public CheckoutPresenterImpl(CheckoutView view) {
        this.view = view;
    }

    public void onLoad() {
    }
}

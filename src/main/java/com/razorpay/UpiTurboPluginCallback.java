/*
 * Plugin callback that replaces the "upi_turbo" entry in the presenter's integratedPluginsData
 * with an "upiTurboData" result, for both error and success, then calls the presenter's onLoad.
 */
package com.razorpay;

import org.json.JSONException;
import org.json.JSONObject;

final class UpiTurboPluginCallback implements GenericPluginCallback {

    private CheckoutPresenterImpl presenter;

    public UpiTurboPluginCallback(CheckoutPresenterImpl checkoutPresenterImpl) {
        this.presenter = checkoutPresenterImpl;
    }

    @Override
    public void onError(JSONObject error) {
        try {
            presenter.integratedPluginsData.remove("upi_turbo");
            // If put throws, the exception is swallowed and onLoad is skipped.
            presenter.integratedPluginsData.put("upiTurboData", error);
            presenter.onLoad();
        } catch (JSONException ex) {}
    }

    @Override
    public void onSuccess(Object callback) {
        try {
            // Same steps as onError, but the success object is stored instead.
            presenter.integratedPluginsData.remove("upi_turbo");
            presenter.integratedPluginsData.put("upiTurboData", callback);
            presenter.onLoad();
        } catch (JSONException ex) {}
    }
}

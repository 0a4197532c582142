package com.razorpay;

final class UpiTurboPluginCallback implements GenericPluginCallback {

    private CheckoutPresenterImpl presenter;

    public UpiTurboPluginCallback(CheckoutPresenterImpl checkoutPresenterImpl) {
        this.presenter = checkoutPresenterImpl;
    }

    @Override
    public void onError(Json.JsonObject error) {
        // Both outcomes follow this order: drop "upi_turbo", store the result as "upiTurboData",
        // then call onLoad. A JSON failure skips onLoad.
        try {
            presenter.integratedPluginsData.remove("upi_turbo");
            presenter.integratedPluginsData.put("upiTurboData", error);
            presenter.onLoad();
        } catch (Json.JsonException ex) {}
    }

    @Override
    public void onSuccess(Object callback) {
        try {
            presenter.integratedPluginsData.remove("upi_turbo");
            presenter.integratedPluginsData.put("upiTurboData", callback);
            presenter.onLoad();
        } catch (Json.JsonException ex) {}
    }
}

/*
 * Runnable that tells the checkout page whether OTP permission was granted by calling
 * otpPermissionCallback in the presenter's view with an object like {"granted":true}.
 */
package com.razorpay;

import org.json.JSONObject;

final class OtpPermissionTask implements Runnable {

	private boolean granted;
	private CheckoutPresenterImpl presenter;

	public OtpPermissionTask(CheckoutPresenterImpl checkoutPresenterImpl, boolean isGranted) {
		this.presenter = checkoutPresenterImpl;
		this.granted = isGranted;
	}

	@Override
	public void run() {

		try {
			JSONObject data = new JSONObject();
			data.put("granted", granted);

			final int webViewType = 1;
			this.presenter.view.loadUrl(webViewType, "javascript: otpPermissionCallback(" + data.toString() + ")");
		} catch (Exception e) {
			// Failures are reported to analytics rather than thrown.
			AnalyticsUtil.reportError("CxPsntrImpl", "S2", e.getLocalizedMessage());
		}
	}
}

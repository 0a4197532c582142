/*
 * Callback that reads one boolean flag from a features response and passes it on to the wrapped
 * callback. The value is stored as "true" or "false" in the ResponseObject given at construction.
 * A null response does nothing, and an error status marks the fetch as failed without a callback.
 */
package com.razorpay;

import org.json.JSONException;
import org.json.JSONObject;

final class FeatureFlagCallback implements Callback {
    private Callback callback;
    private String flagKey;
    private ResponseObject response;

    public FeatureFlagCallback(String flagKey, ResponseObject response, Callback callback) {
        this.flagKey = flagKey;
        this.response = response;
        this.callback = callback;
    }

    @Override
    public final void run(ResponseObject res) {
        if (res != null) {
            try {
                // Any status of 400 or above ends here, so the wrapped callback never runs.
                if (res.getResponseCode() >= 400) {
                    CheckoutUtils.updateFlagFetchStatus(false);
                    return;
                }
                if (res.getResponseResult() != null) {
                    JSONObject jsonObject = new JSONObject(res.getResponseResult());
                    if (jsonObject.has("features")) {
                        JSONObject features = jsonObject.getJSONObject("features");
                        if (features.has("data")) {
                            JSONObject data = features.getJSONObject("data");
                            // The callback runs only when features.data holds the key; if a level
                            // or the key is missing, control falls through with no callback.
                            if (data.has(this.flagKey)) {
                                this.response.setResponseResult(String.valueOf(data.getBoolean(this.flagKey)));
                                this.callback.run(this.response);
                                return;
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON or a non-boolean flag value is reported, then treated as false.
                AnalyticsUtil.reportError(CheckoutUtils.class.getName(), "S0", e.getMessage());
                this.response.setResponseResult(String.valueOf(false));
                this.callback.run(this.response);
            }
        }
    }
}

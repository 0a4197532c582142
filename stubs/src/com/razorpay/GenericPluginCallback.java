// Stand-in for the payment SDK's plugin callback (a billing service, not rebuilt): how a plugin hands
// back its result or its error.
package com.razorpay;

import org.json.JSONObject;

public interface GenericPluginCallback {
    void onSuccess(Object result);

    void onError(JSONObject error);
}

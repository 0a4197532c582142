// Stand-in for the payment SDK's response callback (a billing service, not rebuilt).
package com.razorpay;

public interface Callback {
    void run(ResponseObject response);
}

// Stand-in for the payment SDK's HTTP response holder (a billing service, not rebuilt): a status code
// and the response body.
package com.razorpay;

public class ResponseObject {
    private final int responseCode;
    private String responseResult;

    public ResponseObject(int responseCode, String responseResult) {
        this.responseCode = responseCode;
        this.responseResult = responseResult;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseResult() {
        return responseResult;
    }

    public void setResponseResult(String responseResult) {
        this.responseResult = responseResult;
    }
}

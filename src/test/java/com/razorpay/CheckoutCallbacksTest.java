/*
 * Runs the checkout callbacks and tasks directly under Robolectric and checks what each passes on.
 * FeatureFlagCallback hands the flag for its key to the Callback as text. UpiTurboPluginCallback
 * rewrites the presenter's plugin data before onLoad. The tasks load JavaScript calls through the
 * presenter's loader. JUnit builds a new instance per test, so the lists start empty each time,
 * but CheckoutUtils.flagFetchStatus is static and carries over from test to test.
 */
package com.razorpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckoutCallbacksTest {
    private final List<String> loaded = new ArrayList<>();
    private final List<String> results = new ArrayList<>();
    private final ResponseObject stored = new ResponseObject(200, null);
    private final Callback collect = response -> results.add(response.getResponseResult());

    private void fetchFlag(int status, String body) {
        new FeatureFlagCallback("upi_turbo", stored, collect).run(new ResponseObject(status, body));
    }

    @Test
    public void featureFlagIsReadFromFeaturesDataByKey() {
        fetchFlag(200, "{\"features\":{\"data\":{\"upi_turbo\":true,\"other\":false}}}");
        assertEquals(List.of("true"), results);
    }

    @Test
    public void featureFlagFetchFailsFromStatus400AndSkipsTheCallback() {
        // Set to true first, so the assertion shows that the 400 answer turned it false, whatever
        // an earlier test left there.
        CheckoutUtils.flagFetchStatus = true;
        fetchFlag(400, "{\"features\":{\"data\":{\"upi_turbo\":true}}}");
        assertFalse(CheckoutUtils.flagFetchStatus);
        assertEquals(List.of(), results);
    }

    @Test
    public void featureFlagIsFalseWhenTheBodyDoesNotParse() {
        // A body that does not parse still reaches the callback, as "false", instead of being
        // skipped the way a 400 is.
        fetchFlag(200, "not json");
        assertEquals(List.of("false"), results);
    }

    @Test
    public void upiTurboResultReplacesThePluginEntryBeforeOnLoad() throws Exception {
        List<String> atLoad = new ArrayList<>();
        // The subclass records the plugin data at the moment onLoad runs, which shows the
        // replacement happened before it.
        CheckoutPresenterImpl presenter = new CheckoutPresenterImpl((type, url) -> { }) {
            @Override
            public void onLoad() {
                atLoad.add(integratedPluginsData.toString());
            }
        };
        presenter.integratedPluginsData.put("upi_turbo", true);
        new UpiTurboPluginCallback(presenter).onSuccess("linked");
        assertEquals(List.of("{\"upiTurboData\":\"linked\"}"), atLoad);
    }

    @Test
    public void tasksLoadTheirJavaScriptCallsIntoTheView() throws Exception {
        // The loader records each load as its type and URL; both tasks are expected to load with
        // type 1.
        CheckoutPresenterImpl presenter = new CheckoutPresenterImpl((type, url) -> loaded.add(type + " " + url));
        new ExtraAnalyticsTask(presenter, new JSONObject().put("a", 1)).run();
        new OtpPermissionTask(presenter, true).run();
        assertEquals(List.of(
                "1 javascript: CheckoutBridge.sendExtraAnalyticsData({\"a\":1})",
                "1 javascript: otpPermissionCallback({\"granted\":true})"), loaded);
    }
}

// Stand-in for Firebase In-App Messaging, the headless part (Firebase is not served). Campaigns
// come from a local JSON file instead of Firebase's backend: the file named by the system
// property firebase.inappmessaging.file, else the classpath resource /inapp_messages.json (the
// app ships none): [{"campaignId", "messageType", "title", "body", "imageUrl", "triggers": [..]}].
// A triggered event ("app_launch" once when a display first attaches) hands each matching
// campaign, once, to the display that is set.
package com.google.firebase.inappmessaging;

import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.MessageType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class FirebaseInAppMessaging {
    public static final String CAMPAIGNS_FILE_PROPERTY = "firebase.inappmessaging.file";

    private final Set<String> shownCampaigns = new HashSet<>();
    private final List<String> events = new ArrayList<>();
    private FirebaseInAppMessagingDisplay display;
    private boolean launched;

    public static FirebaseInAppMessaging getInstance() {
        return FirebaseApp.getInstance().get(FirebaseInAppMessaging.class);
    }

    public synchronized void setMessageDisplayComponent(FirebaseInAppMessagingDisplay display) {
        this.display = display;
        if (!launched) {
            launched = true;
            triggerEvent("app_launch");
        }
    }

    public synchronized void clearDisplayListener() {
        display = null;
    }

    public synchronized void triggerEvent(String eventName) {
        if (display == null) return;
        for (InAppMessage message : campaignsFor(eventName)) {
            if (shownCampaigns.add(message.getCampaignId())) {
                display.displayMessage(message, new DisplayCallbacksImpl(this, message));
            }
        }
    }

    public synchronized void recordEvent(InAppMessage message, String event) {
        // Kept in memory and written to the log only; Firebase reports impressions, clicks and
        // dismissals to its backend and to Analytics.
        events.add(message.getCampaignId() + " " + event);
        Log.d("FIAM.Headless", message.getCampaignId() + " " + event);
    }

    private static List<InAppMessage> campaignsFor(String eventName) {
        List<InAppMessage> result = new ArrayList<>();
        try {
            String path = System.getProperty(CAMPAIGNS_FILE_PROPERTY);
            InputStream in = path != null ? new FileInputStream(path) : FirebaseInAppMessaging.class.getResourceAsStream("/inapp_messages.json");
            if (in == null) return result;
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            } finally {
                in.close();
            }
            JSONArray campaigns = new JSONArray(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < campaigns.length(); i++) {
                JSONObject campaign = campaigns.getJSONObject(i);
                JSONArray triggers = campaign.optJSONArray("triggers");
                for (int t = 0; triggers != null && t < triggers.length(); t++) {
                    if (eventName.equals(triggers.getString(t))) {
                        result.add(new InAppMessage(campaign.getString("campaignId"), MessageType.valueOf(campaign.getString("messageType")),
                                campaign.optString("title"), campaign.optString("body"), campaign.optString("imageUrl", null)));
                        break;
                    }
                }
            }
        } catch (IOException | JSONException | IllegalArgumentException e) {
            Log.w("FIAM.Headless", "Could not read the in-app campaigns", e);
        }
        return result;
    }
}

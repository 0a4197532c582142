// Stand-in for Firebase In-App Messaging's InAppMessage (Firebase is not served): one campaign's
// message: its kind, texts and optional image.
package com.google.firebase.inappmessaging.model;

/**
 * Title and body are plain strings on one final class here; the real model uses Text objects and a
 * subclass per message kind.
 */
public final class InAppMessage {
    private final String campaignId;
    private final MessageType messageType;
    private final String title;
    private final String body;
    private final String imageUrl;

    public InAppMessage(String campaignId, MessageType messageType, String title, String body, String imageUrl) {
        this.campaignId = campaignId;
        this.messageType = messageType;
        this.title = title;
        this.body = body;
        this.imageUrl = imageUrl;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}

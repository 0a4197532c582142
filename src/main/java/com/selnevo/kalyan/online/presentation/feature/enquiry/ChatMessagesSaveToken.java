/*
 * Captures ArrayList<ChatMessage> as a Gson type, which saveChat uses when serialising.
 */
package com.selnevo.kalyan.online.presentation.feature.enquiry;

import com.google.gson.reflect.TypeToken;

import chat.ChatMessage;

import java.util.ArrayList;

public final class ChatMessagesSaveToken extends TypeToken<ArrayList<ChatMessage>> {
}

/*
 * Captures ArrayList<ChatMessage> as a Gson type, which getChat uses when parsing.
 */
package com.selnevo.kalyan.online.presentation.feature.enquiry;

import com.google.gson.reflect.TypeToken;

import chat.ChatMessage;

import java.util.ArrayList;

public final class ChatMessagesReadToken extends TypeToken<ArrayList<ChatMessage>> {
}

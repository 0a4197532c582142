/*
 * Keeps the enquiry chat as JSON under the preference key messages. saveChat serialises the list
 * with Gson and stores it, and getChat parses back what was last written, with an empty list when
 * nothing is stored.
 */
package com.selnevo.kalyan.online.presentation.feature.enquiry;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import app.resume.Pipeline;

import usecase.EnquiryUseCase;
import usecase.GetOrSaveDataToLocalUseCase;

public final class EnquiryViewModel extends ViewModel {
    public final GetOrSaveDataToLocalUseCase getOrSaveDataToLocalUseCase;
    public final EnquiryUseCase enquiryUseCase;
    // The local store behind getOrSaveDataToLocalUseCase, as ChatFragment reads it.
    public final Pipeline repository;

    public EnquiryViewModel(GetOrSaveDataToLocalUseCase getOrSaveDataToLocalUseCase, EnquiryUseCase enquiryUseCase) {
        Intrinsics.checkNotNullParameter(getOrSaveDataToLocalUseCase, "getOrSaveDataToLocalUseCase");
        Intrinsics.checkNotNullParameter(enquiryUseCase, "enquiryUseCase");
        this.getOrSaveDataToLocalUseCase = getOrSaveDataToLocalUseCase;
        this.enquiryUseCase = enquiryUseCase;
        this.repository = getOrSaveDataToLocalUseCase.preferences;
    }

    // Saved chat messages, or an empty list when nothing has been stored yet.
    public final ArrayList getChat() {
        ArrayList messages = null;
        Type type = new ChatMessagesReadToken().getType();
        String json = this.getOrSaveDataToLocalUseCase.preferences.getString("messages");
        // An empty string takes the fallback below and yields a new empty list. A stored JSON null
        // makes Gson return null, and checkNotNull then throws.
        if (json.length() > 0) {
            Object parsed = new Gson().fromJson(json, TypeToken.get(type));
            Intrinsics.checkNotNull(parsed);
            messages = (ArrayList) parsed;
        }
        return messages == null ? new ArrayList() : messages;
    }

    public final void saveChat(ArrayList messages) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        Type type = new ChatMessagesSaveToken().getType();
        // For example, an empty list serialises to [], which getChat later parses into an empty
        // list instead of taking the empty-string path.
        String json = new Gson().toJson(messages, type);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        // Each save replaces the whole stored list under the key.
        this.getOrSaveDataToLocalUseCase.save("messages", json);
    }
}

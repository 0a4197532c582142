/*
 * Runs a chat screen that talks to a server over a Socket.IO socket held by a process-wide
 * ChatSession. onCreateView inflates the layout and builds the view binding. onViewCreated then
 * picks or creates the session for the stored user id, connects it, and wires the recorder, the
 * message list over the shared ChatData.messages list, the socket event handlers, the emoji popup
 * and the media picker. sendMessage and sendMediaEvent emit JSON payloads on that socket, and
 * stopRecording ends a recording. onDestroy releases the media player and disconnects the socket.
 */
package com.selnevo.kalyan.online.presentation.feature.chat;

import com.selnevo.kalyan.online.R;

import delegates.FactoryLambda;
import delegates.OwnerStoreLambda;
import delegates.ProviderLambda;

import kotlin.Lazy;

import picker.MediaPicker;

import session.ChatSession;

import androidx.core.view.ViewCompat;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import util.ActivityUtils;

import databinding.FragmentChatBinding;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.LazyKt;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.selnevo.kalyan.online.presentation.feature.enquiry.EnquiryViewModel;
import com.vanniktech.emoji.EmojiEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import recording.RecordListener;

import audio.AudioRecorder;

import soup.neumorphism.NeumorphCardView;

import callbacks.BaseFragment;
import fragments.ChatClickHandler;
import app.socket.ConnectCallback;
import app.socket.EventCallback;
import fragments.InsetsListener;
import app.socket.SocketEventHandler;
import app.socket.SocketStatusHandler;
import fragments.TextWatcherListener;

import io.socket.client.Socket;

import com.vanniktech.emoji.EmojiPopup;

import androidx.lifecycle.ViewModelLazy;

import kotlin.coroutines.CoroutineContext;

import org.json.JSONException;
import org.json.JSONObject;

import adapters.ChatMessageAdapter;

import app.click.listeners.ClickDispatcher;

import io.socket.emitter.Emitter;

import chatstate.ChatData;

import androidx.activity.result.contract.ActivityResultContracts;

import callbacks.PickerResultCallback;

import results.MediaResultHolder;

/**
 * Most fields are filled in onViewCreated, and binding is filled in onCreateView, so reading them
 * earlier either finds null or, through the getters, throws an uninitialized-property exception.
 */
public final class ChatFragment extends BaseFragment {
    /**
     * Points at the same object as ChatSession.instance once onViewCreated has run, so the socket
     * it holds is shared with any later fragment for the same user.
     */
    public ChatSession chatSession;
    public AudioRecorder audioRecorder;
    /**
     * stopRecording reads this and throws an uninitialized-property exception if it was never set.
     */
    public File recordFile;
    public MediaPlayer mediaPlayer;
    public MediaPicker mediaPicker;
    /**
     * Set only by onCreateView after every required view is found; read through getBinding.
     */
    public FragmentChatBinding binding;
    /**
     * Nothing is resolved here; the EnquiryViewModel is created or fetched on the first
     * getViewModel call.
     */
    public final ViewModelLazy viewModel;

    /**
     * The store, extras and factory producers all receive the same Kotlin lazy owner, so that
     * owner is computed once, on first use, and shared by all three.
     */
    public ChatFragment() {
        ConnectCallback ownerProducer = new ConnectCallback(this, 1);
        Lazy owner = LazyKt.lazy(new ProviderLambda(20, ownerProducer));
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(EnquiryViewModel.class);
        OwnerStoreLambda storeProducer = new OwnerStoreLambda(11, owner);
        OwnerStoreLambda extrasProducer = new OwnerStoreLambda(12, owner);
        FactoryLambda factoryProducer = new FactoryLambda(this, 8, owner);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    // Stops the current recording; the recorded file is deleted when discard is set.
    public static final void stopRecording(ChatFragment fragment, boolean discard) {
        // The input card is made visible before anything else, so it is shown again even when a
        // later step throws.
        fragment.getBinding().inputCard.setVisibility(View.VISIBLE);
        AudioRecorder audioRecorder = fragment.audioRecorder;
        if (audioRecorder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioRecorder");
            throw null;
        }
        // The recorder is stopped, then released, then cleared, so a second call finds null. In
        // that case checkNotNull throws, the catch below takes it, and only a stack trace results.
        try {
            MediaRecorder recorder = audioRecorder.recorder;
            Intrinsics.checkNotNull(recorder);
            recorder.stop();
            MediaRecorder stoppedRecorder = audioRecorder.recorder;
            Intrinsics.checkNotNull(stoppedRecorder);
            stoppedRecorder.release();
            audioRecorder.recorder = null;
        } catch (Exception e) {
            e.printStackTrace();
            // A stop that failed still releases the recorder.
            if (audioRecorder.recorder != null) {
                audioRecorder.recorder.release();
                audioRecorder.recorder = null;
            }
        }
        // recordFile is needed even when discard is false, because the check comes before the flag
        // is read; a kept file is left on disk for the caller.
        File file = fragment.recordFile;
        if (file == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recordFile");
            throw null;
        }
        if (discard) {
            file.delete();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_chat, container, false);
        // missingId is updated before each lookup so the exception below names the first view that is
        // missing from the layout.
        int missingId = 2131362044;
        // The lookups are nested, so the binding is built only when all nine views are found; the
        // first null falls through to the exception at the end.
        NeumorphCardView inputCard = (NeumorphCardView) ActivityUtils.findChildViewById(rootView, 2131362044);
        if (inputCard != null) {
            missingId = 2131362224;
            EmojiEditText messageInput = (EmojiEditText) ActivityUtils.findChildViewById(rootView, 2131362224);
            if (messageInput != null) {
                missingId = 2131362455;
                ImageView attachButton = (ImageView) ActivityUtils.findChildViewById(rootView, 2131362455);
                if (attachButton != null) {
                    missingId = 2131362465;
                    ImageView emojiButton = (ImageView) ActivityUtils.findChildViewById(rootView, 2131362465);
                    if (emojiButton != null) {
                        missingId = 2131362470;
                        ImageView sendButton = (ImageView) ActivityUtils.findChildViewById(rootView, 2131362470);
                        if (sendButton != null) {
                            missingId = 2131362541;
                            LinearLayout inputLayout = (LinearLayout) ActivityUtils.findChildViewById(rootView, 2131362541);
                            if (inputLayout != null) {
                                missingId = 2131362801;
                                RecordButton recordButton = (RecordButton) ActivityUtils.findChildViewById(rootView, 2131362801);
                                if (recordButton != null) {
                                    missingId = 2131362802;
                                    RecordView recordView = (RecordView) ActivityUtils.findChildViewById(rootView, 2131362802);
                                    if (recordView != null) {
                                        missingId = 2131362868;
                                        RecyclerView messagesList = (RecyclerView) ActivityUtils.findChildViewById(rootView, 2131362868);
                                        if (messagesList != null) {
                                            // The binding takes the inflated root as its
                                            // ConstraintLayout, so the layout's root must be of
                                            // that type or the cast fails.
                                            this.binding = new FragmentChatBinding((ConstraintLayout) rootView, inputCard, messageInput, attachButton, emojiButton, sendButton, inputLayout, recordButton, recordView, messagesList);
                                            FragmentChatBinding binding = getBinding();
                                            // Window inset changes on the input row are routed to
                                            // InsetsListener, so that row can react when insets
                                            // change.
                                            InsetsListener insetsListener = new InsetsListener(0);
                                            ViewCompat.setOnApplyWindowInsetsListener(binding.inputLayout, insetsListener);
                                            ConstraintLayout root = getBinding().root;
                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id of the first missing view into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // mediaPlayer is created only in onViewCreated, so it stays null when the view was never
        // created, and then nothing is released.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Only the socket is disconnected; the session stays in ChatSession.instance, so a later
        // onViewCreated for the same user reuses it and connects again.
        ChatSession chatSession = this.chatSession;
        if (chatSession != null) {
            Socket socketClient = chatSession.socket;
            if (socketClient != null) {
                socketClient.disconnect();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ChatData.running = Boolean.TRUE;
        // Both values come from the repository's prefs under "userid" and "user_name".
        String userId = getViewModel().repository.prefs.getString("userid");
        String userName = getViewModel().repository.prefs.getString("user_name");
        // One session per process, made again when another user has signed in since: it follows
        // the stored user id.
        ChatSession chatSession = ChatSession.instance;
        // Objects.equals also matches two null ids. For example, a session made for "42" is
        // dropped when the prefs now hold "57", and a new session for "57" replaces it as the
        // instance.
        if (chatSession != null && !Objects.equals(chatSession.userId, userId)) {
            chatSession = null;
        }
        if (chatSession == null) {
            chatSession = new ChatSession(userId, userName);
            ChatSession.instance = chatSession;
        }
        this.chatSession = chatSession;
        Socket socketClient = chatSession.socket;
        if (socketClient != null) {
            socketClient.connect();
        }
        AudioRecorder audioRecorder = new AudioRecorder(10, false);
        mediaPlayer = new MediaPlayer();
        this.audioRecorder = audioRecorder;
        // Recordings shorter than a second are not allowed, and recording is capped at 30000 ms,
        // which is 30 seconds.
        getBinding().recordView.setLessThanSecondAllowed(false);
        getBinding().recordView.setShimmerEffectEnabled(true);
        getBinding().recordView.setTimeLimit(30000L);
        FragmentChatBinding binding = getBinding();
        RecordListener recordListener = new RecordListener(15, this);
        binding.recordView.setOnRecordListener(recordListener);
        RecordView recordView = getBinding().recordView;
        // Linking the button to the record view lets the button's press gestures drive that view,
        // whose events go to the RecordListener set just above.
        getBinding().recordButton.setRecordView(recordView);
        requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        getBinding().messagesList.setLayoutManager(layoutManager);
        // The adapter holds a reference to the shared ChatData.messages list, not a copy, so
        // changes to that list are what the adapter sees.
        ArrayList initMsg = ChatData.messages;
        Intrinsics.checkNotNullParameter(initMsg, "result");
        ChatMessageAdapter messageAdapter = new ChatMessageAdapter();
        messageAdapter.messages = initMsg;
        messageAdapter.fragment = this;
        getBinding().messagesList.setAdapter(messageAdapter);
        ChatClickHandler sendClickHandler = new ChatClickHandler(this, 0);
        getBinding().sendButton.setOnClickListener(sendClickHandler);
        // Handlers for connect, disconnect, connect_error, eventMessage, eventTyping, eventHistory
        // and eventPreviewMedia are registered in that order, each after re-reading the session
        // and its socket. When the socket is null, none are registered. EventCallback modes 0, 1
        // and 2 receive the adapter for the message, history and preview-media events.
        ChatSession connectSession = this.chatSession;
        if (connectSession != null) {
            ConnectCallback connectCallback = new ConnectCallback(this, 0);
            Emitter emitter = connectSession.socket;
            if (emitter != null) {
                emitter.on("connect", new SocketEventHandler(connectCallback, 0));
            }
        }
        ChatSession disconnectSession = this.chatSession;
        if (disconnectSession != null) {
            Emitter emitter = disconnectSession.socket;
            if (emitter != null) {
                emitter.on("disconnect", new SocketStatusHandler(0));
            }
        }
        ChatSession connectErrorSession = this.chatSession;
        if (connectErrorSession != null) {
            Emitter emitter = connectErrorSession.socket;
            if (emitter != null) {
                emitter.on("connect_error", new SocketStatusHandler(1));
            }
        }
        ChatSession messageSession = this.chatSession;
        if (messageSession != null) {
            EventCallback messageCallback = new EventCallback(this, messageAdapter, 0);
            Emitter emitter = messageSession.socket;
            if (emitter != null) {
                emitter.on("eventMessage", new SocketEventHandler(messageCallback, 2));
            }
        }
        ChatSession typingSession = this.chatSession;
        if (typingSession != null) {
            Emitter emitter = typingSession.socket;
            if (emitter != null) {
                emitter.on("eventTyping", new SocketStatusHandler(2));
            }
        }
        ChatSession historySession = this.chatSession;
        if (historySession != null) {
            EventCallback historyCallback = new EventCallback(this, messageAdapter, 1);
            Emitter emitter = historySession.socket;
            if (emitter != null) {
                emitter.on("eventHistory", new SocketEventHandler(historyCallback, 3));
            }
        }
        ChatSession previewSession = this.chatSession;
        if (previewSession != null) {
            EventCallback previewCallback = new EventCallback(this, messageAdapter, 2);
            Emitter emitter = previewSession.socket;
            if (emitter != null) {
                emitter.on("eventPreviewMedia", new SocketEventHandler(previewCallback, 1));
            }
        }
        ConstraintLayout rootLayout = getBinding().root;
        Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
        EmojiEditText messageInput = getBinding().messageInput;
        // The popup is anchored on the root layout and types into messageInput; the emoji button's
        // ClickDispatcher is given the popup.
        EmojiPopup emojiPopup = new EmojiPopup(rootLayout, messageInput);
        ClickDispatcher clickDispatcher = new ClickDispatcher(21, emojiPopup);
        getBinding().emojiButton.setOnClickListener(clickDispatcher);
        ChatClickHandler attachClickHandler = new ChatClickHandler(this, 1);
        getBinding().attachButton.setOnClickListener(attachClickHandler);
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullParameter(lifecycle, "<this>");
        LifecycleCoroutineScopeImpl scope;
        // Reuses the lifecycle's coroutine scope, creating and registering it on first use.
        scopeLoop:
        while (true) {
            // When several threads race, compareAndSet lets only one new scope be stored and
            // registered. A thread whose attempt fails loops back and picks up the scope that was
            // stored.
            AtomicReference scopeRef = lifecycle.getInternalScopeRef();
            scope = (LifecycleCoroutineScopeImpl) scopeRef.get();
            if (scope != null) {
                break;
            }
            // A supervisor job keeps one failed child coroutine from cancelling the others, and
            // the immediate main dispatcher runs work on the main thread.
            CompletableJob job = SupervisorKt.SupervisorJob(null);
            CoroutineContext context = job.plus(Dispatchers.getMain().getImmediate());
            scope = new LifecycleCoroutineScopeImpl(lifecycle, context);
            do {
                if (scopeRef.compareAndSet(null, scope)) {
                    scope.register();
                    break scopeLoop;
                }
            } while (scopeRef.get() == null);
        }
        // The picker is tied to this fragment rather than an activity, starts enabled and not
        // running, allows a single selection only, and reports back to this fragment as listener.
        MediaResultHolder resultHolder = new MediaResultHolder();
        MediaPicker mediaPicker = new MediaPicker();
        mediaPicker.activity = null;
        mediaPicker.fragment = this;
        mediaPicker.scope = scope;
        mediaPicker.resultHolder = resultHolder;
        mediaPicker.pendingRequest = null;
        mediaPicker.pendingResult = null;
        mediaPicker.enabled = true;
        mediaPicker.multiple = false;
        mediaPicker.running = false;
        mediaPicker.listener = this;
        this.mediaPicker = mediaPicker;
        // registerForActivityResult has to be called before the fragment is started, which
        // onViewCreated satisfies. The GetContent contract hands its result to
        // PickerResultCallback together with the picker.
        mediaPicker.launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new PickerResultCallback(mediaPicker, 14, this));
        TextWatcherListener textWatcherListener = new TextWatcherListener(0, this);
        getBinding().messageInput.addTextChangedListener(textWatcherListener);
    }

    /**
     * Throws an uninitialized-property exception if onCreateView has not yet built the binding.
     */
    public final FragmentChatBinding getBinding() {
        FragmentChatBinding fragmentChatBinding = this.binding;
        if (fragmentChatBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return fragmentChatBinding;
    }

    /**
     * The first call makes the ViewModelLazy resolve the view model; later calls return that same
     * instance.
     */
    public final EnquiryViewModel getViewModel() {
        return (EnquiryViewModel) this.viewModel.getValue();
    }

    /**
     * Emits {"id": id} as "eventMedia". Nothing is sent when there is no session or socket, and
     * unlike sendMessage this method does not check whether the socket is connected.
     */
    public final void sendMediaEvent(String id) {
        ChatSession chatSession = this.chatSession;
        if (chatSession != null) {
            try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("id", id);
            Socket socketClient = chatSession.socket;
            if (socketClient != null) {
                socketClient.emit("eventMedia", jsonObject);
            }
            } catch (JSONException e) {
                // The checked JSONException is rethrown unchecked, so callers need no try block.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * All three arguments must be non-null, though they may be empty strings. imageName and base64
     * are passed through unchanged as the "image" and "base64" fields.
     */
    public final void sendMessage(String message, String imageName, String base64) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(imageName, "imageName");
        Intrinsics.checkNotNullParameter(base64, "base64");
        CharSequence text = getBinding().messageInput.getText();
        // Since && binds tighter than ||, this passes when the input field has text or when the
        // message argument is non-empty.
        if (text != null && text.length() > 0 || message.length() > 0) {
            ChatSession chatSession = this.chatSession;
            if (chatSession != null) {
                Socket socketClient = chatSession.socket;
                // A disconnected or missing socket skips the send and falls through to the error
                // below, leaving the typed text in place.
                if (socketClient != null && socketClient.connected()) {
                    ChatSession connectedSession = this.chatSession;
                    if (connectedSession != null) {
                        String typedText = String.valueOf(getBinding().messageInput.getText());
                        // Typed text wins over the argument. Input "hi" with message "photo" sends
                        // "hi", while an empty input with message "photo" sends "photo".
                        String messageText = typedText.length() != 0 ? typedText : message;
                        try {
                        JSONObject jsonObject = new JSONObject();
                        String userId = connectedSession.userId;
                        // Both user_id and user_from carry the session's user id, and user_to is
                        // always 1.
                        jsonObject.put("user_id", userId);
                        jsonObject.put("user_from", userId);
                        jsonObject.put("username", connectedSession.userName);
                        jsonObject.put("user_to", 1);
                        jsonObject.put("message", messageText);
                        jsonObject.put("image", imageName);
                        jsonObject.put("base64", base64);
                        Socket connectedSocket = connectedSession.socket;
                        if (connectedSocket != null) {
                            connectedSocket.emit("eventMessage", jsonObject);
                        }
                        } catch (JSONException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                    // The input is cleared only after a send has been attempted on a connected
                    // socket, so text typed while disconnected is kept.
                    Editable editable = getBinding().messageInput.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    return;
                }
            }
            // Reached when the session or socket is missing or the socket is not connected; the
            // same error string also marks an empty send.
            getBinding().messageInput.setError(getString(R.string.chat_input_error));
        } else {
            getBinding().messageInput.setError(getString(R.string.chat_input_error));
        }
    }
}

/*
 * Hosts a chat screen. onCreate checks the layout for its required views, gets the activity-scoped
 * EnquiryViewModel, requests storage and audio permissions, and on first creation places a
 * ChatFragment in the container. Whatever fragment then sits in the container becomes
 * currentFragment, and onKeyUp routes the back and enter keys to it. The back and refresh buttons
 * get ChatClickListener handlers that receive this activity. Injection is registered in the
 * constructor, the component manager is built lazily, and createWithSavedState must run at the
 * start of onCreate.
 */
package com.selnevo.kalyan.online.presentation.feature.chat;

import androidx.core.app.ActivityCompat;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.selnevo.kalyan.online.R;
import com.selnevo.kalyan.online.presentation.feature.enquiry.EnquiryViewModel;

import base.BaseActivity;

import chatui.ChatClickListener;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.injection.ActivityInjector;

import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import util.ActivityUtils;

public final class ChatActivity extends BaseActivity implements GeneratedComponentManager {
    public static final int DEFAULT_MODE;
    /**
     * Assigned only when the application is a GeneratedComponentManager; otherwise it stays null,
     * which onDestroy checks for.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so that getComponentManager's double-checked creation hands other threads a fully
     * built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Set only when onCreate adds a new fragment; after recreation it stays null, and the restored
     * fragment is reached through currentFragment.
     */
    public ChatFragment chatFragment;
    /**
     * Holds whatever occupies frmContainer after onCreate; onKeyUp decides its handling from this
     * field.
     */
    public Fragment currentFragment;
    /**
     * Fetched under the default key, so any other default-key request on this activity's store
     * returns this same instance.
     */
    public EnquiryViewModel enquiryViewModel;
    /**
     * Monitor guarding the one-time creation of componentManager.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    static {
        DEFAULT_MODE = 0;
    }

    public ChatActivity() {
        // The injector runs when the context becomes available, which the base onCreate called
        // from createWithSavedState triggers.
        addOnContextAvailableListener(new ActivityInjector(this, 7));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is whatever ActivityUtils.getActivityFactory derives from this
        // activity and the one the superclass would return; the provider in onCreate uses it.
        return ActivityUtils.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come first, because it calls the base onCreate and prepares saved-state extras
        // before the view model is requested.
        createWithSavedState(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_chat, null, false);
        // Id of the required view being looked up, reported if it is missing.
        int missingId = R.id.btnBack;
        View btnBack = (ImageView) ActivityUtils.findChildViewById(view, R.id.btnBack);
        // Each nested check sets missingId before its lookup, so the failure path reports the
        // first absent view; for example, a null refresh button leaves missingId at
        // R.id.btnRefresh.
        if (btnBack != null) {
            missingId = R.id.btnRefresh;
            View btnRefresh = (ImageView) ActivityUtils.findChildViewById(view, R.id.btnRefresh);
            if (btnRefresh != null) {
                missingId = 2131362547;
                // This container is required but its reference is not kept.
                if ((LinearLayout) ActivityUtils.findChildViewById(view, 2131362547) != null) {
                    missingId = R.id.frmContainer;
                    if ((FrameLayout) ActivityUtils.findChildViewById(view, R.id.frmContainer) != null) {
                        missingId = 2131363170;
                        if ((TextView) ActivityUtils.findChildViewById(view, 2131363170) != null) {
                            missingId = 2131363162;
                            if ((TextView) ActivityUtils.findChildViewById(view, 2131363162) != null) {
                                // The root is set only after all six lookups succeed; the cast
                                // assumes it is a LinearLayout.
                                setContentView((LinearLayout) view);
                                ViewModelStore viewModelStore = getViewModelStore();
                                ViewModelProvider.Factory factory = getDefaultViewModelProviderFactory();
                                CreationExtras extras = getDefaultViewModelCreationExtras();
                                // Built from this activity's store, default factory and default
                                // extras, so the view model lives as long as the activity's store.
                                ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, extras);
                                KClass modelClass = Reflection.getOrCreateKotlinClass(EnquiryViewModel.class);
                                String canonicalName = modelClass.getQualifiedName();
                                // getQualifiedName returns null for local or anonymous classes,
                                // which therefore cannot be given a key.
                                if (canonicalName == null) {
                                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                                }
                                // The key is the prefix ViewModelProvider uses by default plus the
                                // class name, so this matches what a plain
                                // get(EnquiryViewModel.class) on this store returns.
                                enquiryViewModel = provider.get(
                                        "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), EnquiryViewModel.class);
                                // Both requests use request code 0; the second asks for write
                                // storage on its own.
                                ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO", "android.permission.READ_EXTERNAL_STORAGE"}, 0);
                                ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
                                // A null bundle means first creation; after recreation the
                                // fragment manager restores the fragment, and adding one again
                                // would put a second fragment in the container.
                                if (savedInstanceState == null) {
                                    this.chatFragment = new ChatFragment();
                                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                                    ChatFragment chatFragment = this.chatFragment;
                                    Intrinsics.checkNotNull(chatFragment);
                                    transaction.replace(R.id.frmContainer, chatFragment);
                                    // Commits at once, without a back stack entry.
                                    transaction.commitNow();
                                }
                                // commitNow above makes a newly added fragment visible to this
                                // lookup; after recreation it finds the restored one.
                                currentFragment = getSupportFragmentManager().findFragmentById(R.id.frmContainer);
                                // Both listeners receive this activity; the second argument
                                // selects the back or refresh action.
                                btnBack.setOnClickListener(new ChatClickListener(this, 0));
                                btnRefresh.setOnClickListener(new ChatClickListener(this, 1));
                                return;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        // The default back handling runs first, then finish closes the activity explicitly.
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled;
        Fragment current = currentFragment;
        // Only a ChatFragment in the container gets this handling, and then every key returns
        // true, including keys the switch ignores.
        if (current != null && (current instanceof ChatFragment)) {
            ChatFragment chatFragment = (ChatFragment) current;
            // 4 is the back key, 66 the enter key.
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    // Goes through the host activity's onBackPressed, which also calls finish.
                    chatFragment.requireActivity().onBackPressed();
                    break;
                case KeyEvent.KEYCODE_ENTER:
                    // Sends a message with three empty arguments; ChatFragment.sendMessage decides
                    // what is sent.
                    chatFragment.sendMessage("", "", "");
                    break;
            }
            handled = true;
        } else {
            // Any other fragment, or none, passes the key-up event to onKeyDown and returns its
            // result.
            handled = onKeyDown(keyCode, event);
        }
        return handled;
    }

    public final ActivityComponentManager getComponentManager() {
        // The unlocked check skips locking once the manager exists; the locked recheck stops two
        // racing callers from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void createWithSavedState(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the creation extras on when the application hosts the generated components.
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }
}

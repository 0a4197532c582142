package com.selnevo.kalyan.online;

import M0.u_2;

import N9.b_2;

import S4.j_2;

import U3.o_2;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.vanniktech.emoji.EmojiManager;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import di.ApplicationInjector;

import app.di2.k;

import gb.g_2;

import ib.F_2;
import ib.r_2;
import ib.x_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

import pb.e_2;

import app.remoteconfig.LoadState;
import app.remoteconfig.RemoteConfigHolder;

import util.ActivityUtils;

/**
 * Application entry point. Hilt's ApplicationComponentManager builds the component lazily, the
 * first time generatedComponent is called.
 */
public final class Gama567 extends Application implements b_2 {
    public final ApplicationComponentManager lazyComponent = new ApplicationComponentManager(new R9.f_2(22, this));
    public boolean initialized;

    // Injects the application component once, then runs the framework's onCreate.
    public final void ensureInitialized() {
        // The flag guards only the component lookup; super.onCreate runs on every call. The cast
        // throws ClassCastException if the component is not an ApplicationInjector.
        if (!initialized) {
            initialized = true;
            ((ApplicationInjector) lazyComponent.generatedComponent()).getClass();
        }
        super.onCreate();
    }

    @Override
    public final Object c() {
        return lazyComponent.generatedComponent();
    }

    @Override
    public final void onCreate() {
        ensureInitialized();

        // A missing "Selected_Language" entry falls back to "en". The language is applied before
        // any other setup below.
        SharedPreferences prefs = getSharedPreferences("AppPrefs", MODE_PRIVATE);
        String selectedLang = prefs.getString("Selected_Language", "en");
        ActivityUtils.applyLanguage(selectedLang != null ? selectedLang : "en");

        // Install the emoji provider and build one pattern matching every emoji.
        y9.b_2 provider = new y9.b_2();
        // All EmojiManager fields are replaced while this lock is held. The finally releases it
        // even when the empty-provider throw below fires.
        o.f_2 lockHolder = EmojiManager.e;
        try {
            ((ReentrantLock) lockHolder.b).lock();
            EmojiManager.c = provider.a();
            EmojiManager.b = provider;
            LinkedHashMap emojiMap = EmojiManager.a;
            emojiMap.clear();
            ArrayList unicodes = new ArrayList<>(3000);
            provider.a();
            // Exactly 8 categories are read. A provider with fewer throws
            // ArrayIndexOutOfBoundsException, and categories beyond 8 are ignored.
            for (int categoryIndex = 0; categoryIndex < 8; categoryIndex++) {
                List emojis = provider.a()[categoryIndex].a();
                int emojiCount = emojis.size();
                for (int emojiIndex = 0; emojiIndex < emojiCount; emojiIndex++) {
                    y9.a_2 emoji = (y9.a_2) emojis.get(emojiIndex);
                    String unicode = emoji.a;
                    List variants = emoji.e;
                    // A repeated string replaces the earlier map entry but is added to the list
                    // again, so it appears twice in the pattern.
                    emojiMap.put(unicode, emoji);
                    unicodes.add(unicode);
                    int variantCount = variants.size();
                    for (int variantIndex = 0; variantIndex < variantCount; variantIndex++) {
                        y9.a_2 variant = (y9.a_2) variants.get(variantIndex);
                        String variantUnicode = variant.a;
                        emojiMap.put(variantUnicode, variant);
                        unicodes.add(variantUnicode);
                    }
                }
            }
            // This check guarantees the builder is non-empty when deleteCharAt trims it below.
            if (unicodes.isEmpty()) {
                throw new IllegalArgumentException("Your EmojiProvider must at least have one category with at least one emoji.");
            }
            r_2 comparator = new r_2(7);
            u_2 sortComparator = new u_2(2, comparator);
            // Alternation is tried left to right, so this order decides which emoji matches where
            // one string is a prefix of another.
            if (unicodes.size() > 1) {
                Collections.sort(unicodes, sortComparator);
            }
            StringBuilder builder = new StringBuilder(12000);
            int unicodeCount = unicodes.size();
            for (int index = 0; index < unicodeCount; index++) {
                String unicode = (String) unicodes.get(index);
                // Quoting makes regex metacharacters inside an emoji string, such as '*', match
                // literally.
                String quoted = Pattern.quote(unicode);
                builder.append(quoted);
                builder.append('|');
            }
            // Drops the trailing '|'; for two emoji, "A|B|" becomes "A|B".
            StringBuilder trimmed = builder.deleteCharAt(builder.length() - 1);
            String patternSource = trimmed.toString();
            // 66 is CASE_INSENSITIVE (2) plus UNICODE_CASE (64).
            Pattern pattern = Pattern.compile(patternSource, 66);
            EmojiManager.d = new g_2(pattern);
        } finally {
            ((ReentrantLock) lockHolder.b).unlock();
        }

        // Set to LOADING before the fetch starts, so observers see it before any completion
        // callback.
        RemoteConfigHolder.state.i(LoadState.LOADING);
        FirebaseRemoteConfig remoteConfig = RemoteConfigHolder.getRemoteConfig();
        ConfigFetchHandler firebaseRcInstance = remoteConfig.f;
        Q5.l_2 metadataClient = firebaseRcInstance.g;
        long defaultFetchInterval = ConfigFetchHandler.i;
        // A stored minimum interval overrides the ConfigFetchHandler default.
        long minFetchInterval = metadataClient.a.getLong("minimum_fetch_interval_in_seconds", defaultFetchInterval);
        HashMap hashMap = new HashMap(firebaseRcInstance.h);
        hashMap.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        o_2 fetchTask = firebaseRcInstance.e.b().f(firebaseRcInstance.c, new Q5.g_2(firebaseRcInstance, minFetchInterval, hashMap)).l(j_2.INSTANCE, new L7.d_2(11));
        P5.c_2 activateContinuation = new P5.c_2(remoteConfig);
        o_2 task = fetchTask.l(remoteConfig.b, activateContinuation);

        G0.b_2 listener = new G0.b_2(27);
        Mb.a_2 mainExecutor = U3.j_2.a;
        task.d(mainExecutor, listener);
        task.c(mainExecutor, new G0.b_2(28));
        task.b(new G0.b_2(29));
        O7.d_2.a().initWithContext(this, "YOUR_ONESIGNAL_APP_ID");
        e_2 dispatcher = F_2.a;
        x_2.m(x_2.b(pb.d_2.c), null, new k(2, null), 3);
    }
}

/*
 * Packs many unrelated single-method callbacks into one class. Each interface method switches on
 * the id given at construction, and an id a method does not list falls to its default branch.
 * Between them the methods encode protobufs and unwrap component provider lists and map entries.
 * They also build Firebase component instances and shared executors, mark remote config loading as
 * successful, supply constant task results and shut down executor services.
 */
package app.remoteconfig;

import com.google.common.base.Function;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Lazy;
import com.google.firebase.components.Qualified;

import com.google.firebase.concurrent.UiExecutor;

import java.util.function.Consumer;

import com.google.firebase.components.ComponentContainer;

import com.google.firebase.messaging.ProtoEncoderDoNotUse;

import java.util.Map;

import com.google.firebase.inject.Deferred.DeferredHandler;
import com.google.firebase.inject.Provider;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.LibraryVersion;

import com.google.firebase.encoders.proto.ProtobufEncoder;

import providers.OptionalValue;

import registry.ComponentInstance;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

import com.google.android.datatransport.Transformer;

import com.google.android.gms.tasks.Task;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class DelegatingCallback implements OnCompleteListener, ComponentFactory, Continuation, ResultCallback, Transformer, Consumer, SuccessContinuation, Function, DeferredHandler {
    /**
     * The same id is read by every method, but each method only acts on its own listed ids; for
     * example 2 matters only in then(Task).
     */
    public final int id;

    public DelegatingCallback(int id) {
        this.id = id;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.id) {
            case 4:
                ProtobufEncoder encoder = ProtoEncoderDoNotUse.ENCODER;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    encoder.encode(obj, stream);
                } catch (IOException e) {
                    // Writing to an in-memory stream; the error is ignored.
                }
                // After an IOException the bytes written up to the failure are returned, possibly
                // none.
                return stream.toByteArray();
            case 6:
                return obj.getClass().getSimpleName();
            case 7:
                // Lists.transform is a lazy view that unwraps each OptionalValue through id 9;
                // copyOf takes a fixed snapshot, and because ImmutableList rejects null, a null
                // value makes this throw.
                return ImmutableList.copyOf(Lists.transform(((ComponentInstance) obj).getProviderList().items, new DelegatingCallback(9)));
            case 9:
                return ((OptionalValue) obj).value;
            case 13:
                // Id 13 returns the entry's key; every id not listed above returns its value.
                return ((Map.Entry) obj).getKey();
            default:
                return ((Map.Entry) obj).getValue();
        }
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (this.id) {
            case 1:
                return AbtRegistrar.getComponent(container);
            case 5:
                // Collects every unqualified LibraryVersion component in the container and
                // combines it with the process-wide version registrar to build the user-agent
                // publisher.
                Set versions = container.setOf(Qualified.unqualified(LibraryVersion.class));
                GlobalLibraryVersionRegistrar registrar = GlobalLibraryVersionRegistrar.getInstance();
                return new DefaultUserAgentPublisher(versions, registrar);
            case 16:
                // Ids 16 to 18 return the shared executors held in the registrar's lazies, created
                // on the first get and reused afterwards.
                return (ScheduledExecutorService) ExecutorsRegistrar.BG_EXECUTOR.get();
            case 17:
                return (ScheduledExecutorService) ExecutorsRegistrar.LITE_EXECUTOR.get();
            case 18:
                return (ScheduledExecutorService) ExecutorsRegistrar.BLOCKING_EXECUTOR.get();
            case 19:
                Lazy bgExecutor = ExecutorsRegistrar.BG_EXECUTOR;
                return UiExecutor.INSTANCE;
            case 24:
                return FirebaseSessionsRegistrar.createSessionLifecycleServiceBinder(container);
            case 25:
                return FirebaseSessionsRegistrar.createSessionDatastore(container);
            case 26:
                return FirebaseSessionsRegistrar.createSessionsSettings(container);
            case 27:
                return FirebaseSessionsRegistrar.createSessionFirelogPublisher(container);
            case 28:
                return FirebaseSessionsRegistrar.createFirebaseSessions(container);
            default:
                // Any id not listed above builds the session generator.
                return FirebaseSessionsRegistrar.createSessionGenerator(container);
        }
    }

    @Override
    public final void handleEvent(Provider provider) {
    }

    @Override
    public final void onComplete(Task task) {
        // The task is not inspected, so every id and every outcome, including failure or
        // cancellation, ends in SUCCESSFUL.
        RemoteConfigHolder.LOAD_STATE.setValue(LoadState.SUCCESSFUL);
    }

    @Override
    public final void onResult(Result obj) {
    }

    @Override
    public final Object then(Task task) {
        switch (this.id) {
            case 2:
                // The task is ignored; id 2 yields 403 and every other id yields -1.
                return 403;
            default:
                return -1;
        }
    }

    @Override
    public final Task then(Object obj) {
        switch (this.id) {
            case 10:
                // Both branches return an already completed task with a null result, so a chained
                // step continues at once.
                return Tasks.forResult(null);
            default:
                return Tasks.forResult(null);
        }
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 8:
                return;
            default:
                ((ExecutorService) obj).shutdown();
                return;
        }
    }
}

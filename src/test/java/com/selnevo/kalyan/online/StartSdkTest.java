/*
 * Checks, each on its own, four parts the app's start relies on. DefaultServiceRegistry resolves
 * registered instances, classes and factories by the type they provide. EventSyncer mirrors a list
 * of experiment maps into an analytics connector's conditional user properties, replacing old ones
 * and keeping at most the connector's limit. PriorityMapping turns Priority values into ints and
 * back. The last test runs the Gama567 application and watches RemoteConfigHolder, while a new
 * values file is picked up by the update listener its start registers.
 */
package com.selnevo.kalyan.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.android.datatransport.Priority;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.analytics.EventSyncer;
import app.di.DefaultServiceRegistry;
import app.di.ServiceProvider;
import app.priority.PriorityMapping;
import app.remoteconfig.LoadState;
import app.remoteconfig.RemoteConfigHolder;

/**
 * The SDK parts of the app: the push SDK's service container, A/B experiments
 * kept as analytics properties, the transport priority mapping and the Remote Config update
 * listener that the start registers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartSdkTest {

    public interface Greeter {
        String greet();
    }

    public static final class Name {
        final String value;

        public Name(String value) {
            this.value = value;
        }
    }

    /**
     * Two constructors give the registry a choice. The test expects the one taking Name, so
     * greet() reports the registered Name rather than "nobody".
     */
    public static final class NameGreeter implements Greeter {
        private final Name name;

        public NameGreeter() {
            this(new Name("nobody"));
        }

        public NameGreeter(Name name) {
            this.name = name;
        }

        @Override
        public String greet() {
            return "hello " + name.value;
        }
    }

    @Test
    public void servicesAreResolvedByTypeThroughTheRichestConstructor() {
        DefaultServiceRegistry registry = new DefaultServiceRegistry();
        registry.register(new Name("first")).provides(Name.class);
        // NameGreeter is registered by class, so the registry constructs it and injects the Name
        // instance registered above, which yields "hello first".
        registry.register(NameGreeter.class).provides(Greeter.class);
        int[] created = {0};
        // The factory counts its calls. That shows it runs lazily, with zero calls after build,
        // and that its result is cached, with one call after two lookups that return the same
        // object.
        registry.register(provider -> {
            created[0]++;
            return new Name("lazy");
        }).provides(Object.class);
        ServiceProvider services = registry.build();

        Greeter greeter = services.getService(Greeter.class);
        assertEquals("hello first", greeter.greet());
        assertSame(greeter, services.getService(Greeter.class));
        assertEquals(0, created[0]);
        assertSame(services.getService(Object.class), services.getService(Object.class));
        assertEquals(1, created[0]);
        // Only the type passed to provides() is a key. NameGreeter itself resolves to nothing, and
        // getService on it throws IllegalStateException instead of returning null.
        assertFalse(services.hasService(NameGreeter.class));
        try {
            services.getService(NameGreeter.class);
            fail("an unregistered type resolves");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void lastRegistrationWinsAndAllAreListed() {
        DefaultServiceRegistry registry = new DefaultServiceRegistry();
        registry.register(new Name("a")).provides(Name.class);
        // A second registration under the same type replaces the first for getService, which
        // returns "b". getAllServices still lists both.
        registry.register(new Name("b")).provides(Name.class);
        ServiceProvider services = registry.build();
        assertEquals("b", services.getService(Name.class).value);
        assertEquals(2, services.getAllServices(Name.class).size());
    }

    /**
     * Builds one experiment entry with the keys EventSyncer reads. Only the id and the variant
     * differ between entries.
     */
    private static Map<String, String> experiment(String id, String variant) {
        Map<String, String> map = new HashMap<>();
        map.put("experimentId", id);
        map.put("variantId", variant);
        map.put("experimentStartTime", "2025-01-10T10:00:00");
        map.put("triggerTimeoutMillis", "0");
        map.put("timeToLiveMillis", "86400000");
        return map;
    }

    /**
     * Lists the properties stored under an origin as "name=value", for example "exp1=A". The empty
     * name prefix matches every property.
     */
    private static List<String> stored(AnalyticsConnector connector, String origin) {
        List<String> names = new ArrayList<>();
        for (AnalyticsConnector.ConditionalUserProperty p : connector.getConditionalUserProperties(origin, "")) {
            names.add(p.name + "=" + p.value);
        }
        return names;
    }

    @Test
    public void experimentsAreReplacedAndCapped() throws Exception {
        AnalyticsConnector connector = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        // Both syncers share one connector. Separate origins keep this syncer's properties apart
        // from the capped one below.
        EventSyncer abTesting = new EventSyncer(() -> connector, "test-replace");
        ArrayList<Map> first = new ArrayList<>();
        first.add(experiment("exp1", "A"));
        first.add(experiment("exp2", "B"));
        abTesting.replaceAll(first);
        assertEquals(List.of("exp1=A", "exp2=B"), stored(connector, "test-replace"));

        ArrayList<Map> second = new ArrayList<>();
        second.add(experiment("exp2", "B"));
        second.add(experiment("exp3", "C"));
        // replaceAll applies the whole new list. exp1, which is missing from it, is removed, exp2
        // stays and exp3 is added, which leaves exp2=B and exp3=C.
        abTesting.replaceAll(second);
        assertEquals(List.of("exp2=B", "exp3=C"), stored(connector, "test-replace"));

        // An empty list removes every property under the origin.
        abTesting.replaceAll(new ArrayList<>());
        assertTrue(stored(connector, "test-replace").isEmpty());

        ArrayList<Map> many = new ArrayList<>();
        // With a limit of N, N+2 experiments are offered. Only N are stored: the first entry e0 is
        // dropped and the last one, e(N+1), is kept.
        for (int i = 0; i < connector.getMaxUserProperties("test-cap") + 2; i++) many.add(experiment("e" + i, "v"));
        EventSyncer capped = new EventSyncer(() -> connector, "test-cap");
        capped.replaceAll(many);
        List<String> kept = stored(connector, "test-cap");
        assertEquals(connector.getMaxUserProperties("test-cap"), kept.size());
        assertFalse(kept.contains("e0=v"));
        assertTrue(kept.contains("e" + (many.size() - 1) + "=v"));
    }

    @Test(expected = com.google.firebase.abt.AbtException.class)
    public void experimentsNeedAnAnalyticsConnector() throws Exception {
        // A supplier that returns no connector makes replaceAll throw AbtException, even for an
        // empty list.
        new EventSyncer(() -> null, "frc").replaceAll(new ArrayList<>());
    }

    @Test
    public void priorityMapsBothWays() {
        for (Priority priority : Priority.values()) {
            // Every Priority survives the round trip, HIGHEST maps to 2, and the unmapped value 7
            // throws IllegalArgumentException.
            assertSame(priority, PriorityMapping.fromValue(PriorityMapping.toValue(priority)));
        }
        assertEquals(2, PriorityMapping.toValue(Priority.HIGHEST));
        try {
            PriorityMapping.fromValue(7);
            fail("unknown priority value accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    /**
     * Polls every 20 ms for up to 20 s. On timeout it returns without failing, so the assertions
     * after each call report the failure.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Running the real application makes its start fetch Remote Config and register the update
     * listener this test relies on.
     */
    @Test
    @Config(application = Gama567.class)
    public void aConfigUpdateIsActivated() throws Exception {
        // the start's own fetch ends first
        waitFor(() -> RemoteConfigHolder.LOAD_STATE.getValue() == LoadState.SUCCESSFUL);
        // The state is set back to LOADING so the next wait can only pass on the SUCCESSFUL that
        // the update sets, not on the one left by the first fetch.
        RemoteConfigHolder.LOAD_STATE.setValue(LoadState.LOADING);
        File values = File.createTempFile("remote_config", ".json");
        values.deleteOnExit();
        // The URL is only compared with getServerUrl(); the test sends no request to it.
        String url = "http://127.0.0.1:8099/updated/";
        Files.write(values.toPath(), ("{\"entries\": {\"SERVER_URL\": \"" + url + "\"}}").getBytes(StandardCharsets.UTF_8));
        // The listener picks up the file named by this property. The finally block clears it, so
        // later tests read the shipped values again.
        System.setProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY, values.getPath());
        try {
            // the listener that the start registered activates the update
            waitFor(() -> url.equals(RemoteConfigHolder.getServerUrl()) && RemoteConfigHolder.LOAD_STATE.getValue() == LoadState.SUCCESSFUL);
        } finally {
            System.clearProperty(FirebaseRemoteConfig.VALUES_FILE_PROPERTY);
        }
        assertEquals(url, RemoteConfigHolder.getServerUrl());
        assertSame(LoadState.SUCCESSFUL, RemoteConfigHolder.LOAD_STATE.getValue());
    }
}

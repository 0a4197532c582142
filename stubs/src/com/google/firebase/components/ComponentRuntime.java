// Stand-in for firebase-common's ComponentRuntime (Firebase is not served): the container of one
// FirebaseApp. Each registered factory runs at most once; eager ones run at start.
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ComponentRuntime implements ComponentContainer {
    private final Map<Qualified<?>, Lazy<?>> components = new HashMap<>();
    private final Map<Qualified<?>, List<Lazy<?>>> sets = new HashMap<>();
    private final List<Lazy<?>> eager = new ArrayList<>();

    public <T> void register(Qualified<T> type, ComponentFactory<? extends T> factory, boolean eagerInit) {
        Lazy<T> lazy = new Lazy<>(() -> factory.create(this));
        // A second registration of a type replaces the first for get, while setOf keeps both;
        // Firebase's runtime rejects two providers of one type.
        components.put(type, lazy);
        sets.computeIfAbsent(type, k -> new ArrayList<>()).add(lazy);
        if (eagerInit) eager.add(lazy);
    }

    public <T> void register(Class<T> type, ComponentFactory<? extends T> factory) {
        register(Qualified.unqualified(type), factory, false);
    }

    public void initializeEagerComponents() {
        for (Lazy<?> lazy : eager) lazy.get();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T get(Qualified<T> type) {
        Lazy<?> lazy = components.get(type);
        if (lazy == null) throw new IllegalArgumentException("Unsatisfied dependency " + type);
        return (T) lazy.get();
    }

    @Override
    public <T> T get(Class<T> type) {
        return get(Qualified.unqualified(type));
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> Set<T> setOf(Qualified<T> type) {
        Set<T> result = new LinkedHashSet<>();
        List<Lazy<?>> list = sets.get(type);
        if (list != null) for (Lazy<?> lazy : list) result.add((T) lazy.get());
        return result;
    }
}

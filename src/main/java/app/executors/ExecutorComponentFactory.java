/*
 * Supplies coroutine dispatchers to the Firebase component container, with one shared factory per
 * executor kind. Each create call looks up the Executor registered under the qualifier annotation
 * matching the id. It then wraps that executor with ExecutorsKt.from.
 */
package app.executors;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import com.google.firebase.components.ComponentContainer;

import kotlinx.coroutines.ExecutorsKt;

import java.util.concurrent.Executor;

public final class ExecutorComponentFactory implements ComponentFactory {
    public static final ExecutorComponentFactory BACKGROUND = new ExecutorComponentFactory(0);
    public static final ExecutorComponentFactory LIGHTWEIGHT = new ExecutorComponentFactory(1);
    public static final ExecutorComponentFactory BLOCKING = new ExecutorComponentFactory(2);
    public static final ExecutorComponentFactory UI_THREAD = new ExecutorComponentFactory(3);
    /**
     * Selects the qualifier in create: 0 is background, 1 lightweight and 2 blocking; 3 and any
     * other value fall to the UI thread executor.
     */
    public final int id;

    public ExecutorComponentFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (this.id) {
            case 0:
                return ExecutorsKt.from((Executor) container.get(new Qualified(Background.class, Executor.class)));
            case 1:
                return ExecutorsKt.from((Executor) container.get(new Qualified(Lightweight.class, Executor.class)));
            case 2:
                return ExecutorsKt.from((Executor) container.get(new Qualified(Blocking.class, Executor.class)));
            default:
                return ExecutorsKt.from((Executor) container.get(new Qualified(UiThread.class, Executor.class)));
        }
    }
}

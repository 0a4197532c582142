/*
 * Stand-in for androidx.databinding.ViewDataBinding (artifact androidx.databinding:databinding-runtime,
 * which the registry does not serve). Only the members the app's bindings call: the root view,
 * mapBindings (collects the views a layout's binding holds by tag and id), the binding tag on the
 * root, and the pending-bindings cycle (requestRebind posts executePendingBindings to the main
 * thread).
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static int bindingTagId;

    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private boolean pendingRebind;
    private final Runnable rebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                pendingRebind = false;
            }
            // Runs the bindings at once, whether or not the root is attached; the library waits
            // until the root is attached to a window before running them.
            executePendingBindings();
        }
    };

    /** The outermost view of the layout this binding was made for. */
    public final View root;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // The stub ignores bindingComponent and localFieldCount; the library keeps the component
        // and sets up that many listeners for observable fields.
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public void requestRebind() {
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        // The stub always posts through a main-thread Handler; the library posts a Choreographer
        // frame callback from API 16, and drops the request while a set lifecycle owner is below
        // STARTED.
        uiHandler.post(rebindRunnable);
    }

    protected void setRootTag(View view) {
        view.setTag(tagId(view), this);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(tagId(view));
    }

    /** The id resource "dataBinding" under which a root view holds its binding. */
    private static int tagId(View view) {
        if (bindingTagId == 0) {
            bindingTagId = view.getResources().getIdentifier("dataBinding", "id", view.getContext().getPackageName());
        }
        return bindingTagId;
    }

    /**
     * Walks the layout from root and returns its bound views by slot: the root's "layout/name_N"
     * tag and a child's "binding_N" tag give slot N, any other view goes to the slot that
     * viewsWithIds gives its id.
     */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object objTag = view.getTag();
        String tag = objTag instanceof String ? (String) objTag : null;
        boolean isBound = false;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int index = parseTagInt(tag, tag.lastIndexOf('_') + 1);
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = index >= 0;
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int index = parseTagInt(tag, BINDING_TAG_PREFIX.length());
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
            isBound = index >= 0;
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    private static int parseTagInt(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }
}

/*
 * Builds a Material snackbar whose message is set straight on the inflated content view and whose
 * on-screen time adapts to accessibility settings. make finds a host layout, inflates the snackbar
 * content that suits the theme, wraps it in a CustomSnackbar and sets message and duration.
 * setAction toggles hasAction, which getDuration reads when the bar is queued, so setAction calls
 * belong before updateDuration.
 */
package snackbar;

import app.dashboard.click.ClickRouter;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class CustomSnackbar extends BaseTransientBottomBar<CustomSnackbar> {
    /**
     * Index 0 is the button style attribute and index 1 the text view style; make reads them in
     * that order.
     */
    public static final int[] ATTRS = new int[]{com.google.android.material.R.attr.snackbarButtonStyle, com.google.android.material.R.attr.snackbarTextViewStyle};
    /**
     * Set only by setAction; getDuration reads it to ask for a longer time or to keep the bar up.
     */
    public boolean hasAction;
    public final AccessibilityManager accessibilityManager;

    public CustomSnackbar(Context context, ViewGroup parent, SnackbarContentLayout contentLayout, SnackbarContentLayout targetParent) {
        super(context, parent, contentLayout, targetParent);
        // Taken once from the parent's context and queried by getDuration on each show.
        this.accessibilityManager = (AccessibilityManager) parent.getContext().getSystemService("accessibility");
    }

    public static CustomSnackbar make(View view, String message, int duration) {
        ViewGroup viewGroup = null;
        // Walk up the hierarchy: a CoordinatorLayout or the content frame wins, otherwise the outermost FrameLayout.
        while (view != null) {
            if (view instanceof CoordinatorLayout) {
                viewGroup = (ViewGroup) view;
                break;
            }
            if (view instanceof FrameLayout) {
                // A FrameLayout other than the content frame is kept, but the walk goes on, so a
                // higher match replaces it.
                if (view.getId() != android.R.id.content) {
                    viewGroup = (ViewGroup) view;
                } else {
                    viewGroup = (ViewGroup) view;
                    break;
                }
            }
            ViewParent parent = view.getParent();
            // The walk ends when the parent is not a View, e.g. at the view root.
            View nextParent = parent instanceof View ? (View) parent : null;
            view = nextParent;
        }
        if (viewGroup == null) {
            // Thrown when neither the view nor any ancestor is a CoordinatorLayout or FrameLayout,
            // which includes a null view.
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        } else {
            View childView;

            Context context = viewGroup.getContext();
            LayoutInflater inflater = LayoutInflater.from(context);
            TypedArray typedArray = context.obtainStyledAttributes(ATTRS);
            int result_tag = typedArray.getResourceId(0, -1);
            int resourceId = typedArray.getResourceId(1, -1);
            typedArray.recycle();
            int layout_id;
            // getResourceId returns the -1 fallback for an unresolved attribute; the mtrl layout
            // is used only when both styles resolve.
            if (result_tag != -1 && resourceId != -1) {
                layout_id = com.google.android.material.R.layout.mtrl_layout_snackbar_include;
            } else {
                layout_id = com.google.android.material.R.layout.design_layout_snackbar_include;
            }

            // Inflated unattached, leaving BaseTransientBottomBar to place it inside its own bar
            // view.
            SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(layout_id, viewGroup, false);
            // The same content layout fills both the content role and the content-view-callback
            // role.
            CustomSnackbar cSnackBar = new CustomSnackbar(context, viewGroup, content, content);
            // The bar view holds the inflated content as its first child, so the cast back to
            // SnackbarContentLayout holds.
            childView = cSnackBar.view.getChildAt(0);
            TextView txt = ((SnackbarContentLayout) childView).getMessageView();
            txt.setText(message);
            cSnackBar.setDuration(duration);
            return cSnackBar;
        }
    }

    public final void updateDuration() {
        // Queues this snackbar with material's SnackbarManager for the time getDuration gives.
        show();
    }

    @Override
    public int getDuration() {
        int duration = super.getDuration();
        int originalDuration = duration;
        // A duration of LENGTH_INDEFINITE skips every adjustment below and reaches the manager unchanged.
        if (duration != LENGTH_INDEFINITE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Passes the base duration with a flag set of 3, or 7 when an action is shown, and
                // uses the system's recommended timeout, which may exceed the base if the user
                // chose a longer accessibility timeout.
                originalDuration = this.accessibilityManager.getRecommendedTimeoutMillis(duration, (this.hasAction ? 4 : 0) | 3);
            } else if (this.hasAction && this.accessibilityManager.isTouchExplorationEnabled()) {
                // Keep an actionable snackbar on screen while touch exploration is on.
                originalDuration = LENGTH_INDEFINITE;
            }
        }
        return originalDuration;
    }

    /**
     * Shows an action button beside the message; a click runs listener, then dismisses the
     * snackbar. Empty text or a null listener hides the button.
     */
    public CustomSnackbar setAction(CharSequence text, View.OnClickListener listener) {
        // The content view is the bar's first child, as set up in make.
        TextView actionView = ((SnackbarContentLayout) this.view.getChildAt(0)).getActionView();
        if (TextUtils.isEmpty(text) || listener == null) {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            this.hasAction = false;
        } else {
            this.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(text);
            actionView.setOnClickListener(new ClickRouter(this, 7, listener));
        }
        return this;
    }

    /** Hides the snackbar, telling its callbacks why (event, e.g. 1 for the action). */
    public void dismiss(int event) {
        dispatchDismiss(event);
    }
}

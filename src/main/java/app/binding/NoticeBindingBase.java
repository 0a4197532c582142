/*
 * Abstract holder for the notice layout's five views, each kept as a final field. NoticeBinding
 * finds the views and passes them in once, and ViewDataBinding supplies the rebind scheduling.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.ViewDataBinding;

/**
 * This uses the framework Switch, not the SwitchCompat used in PanelBinding.
 */
public abstract class NoticeBindingBase extends ViewDataBinding {
    public final RelativeLayout container;
    public final FloatingActionButton fab;
    public final AppCompatImageView icon;
    public final RecyclerView recyclerView;
    public final Switch switchView;

    /**
     * Parameter order differs from field order. Each argument has a distinct type, so a misplaced
     * one fails to compile.
     */
    public NoticeBindingBase(View view, FloatingActionButton fab, AppCompatImageView icon, Switch switchView, RecyclerView recyclerView, RelativeLayout container) {
        // Registers no binding component and zero observable local fields with ViewDataBinding.
        super(null, view, 0);
        this.fab = fab;
        this.icon = icon;
        this.switchView = switchView;
        this.recyclerView = recyclerView;
        this.container = container;
    }
}

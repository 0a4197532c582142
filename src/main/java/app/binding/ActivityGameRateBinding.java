/*
 * Holds the four views of the game-rates screen as final fields for the activity to read.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the game-rates screen (activity_game_rates) as GameRateActivity holds it: the back
 * button and three sections shown only when the screen is opened for the rates.
 */
public abstract class ActivityGameRateBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final LinearLayout firstExtraView;
    public final LinearLayout secondExtraView;
    public final LinearLayout thirdExtraView;

    public ActivityGameRateBinding(View root, ImageView btnBack, LinearLayout firstExtraView,
                                   LinearLayout secondExtraView, LinearLayout thirdExtraView) {
        // No binding component and zero observed fields, so the base class tracks nothing for this
        // binding.
        super(null, root, 0);
        // Each field takes its argument as given, with no null check.
        this.btnBack = btnBack;
        this.firstExtraView = firstExtraView;
        this.secondExtraView = secondExtraView;
        this.thirdExtraView = thirdExtraView;
    }
}

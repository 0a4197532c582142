/*
 * Adds no views of its own; it only forwards the root view to ViewDataBinding with no component
 * and no observed fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the game-rates fragment layout (fragment_game_rates) as GameRateFragment holds it;
 * the mapper builds GameRatesBinding for it.
 */
public abstract class FragmentGameRateBinding extends ViewDataBinding {

    public FragmentGameRateBinding(View root) {
        super(null, root, 0);
    }
}

/*
 * Abstract binding that stores a RelativeLayout and thirteen rate TextViews in final fields,
 * sending the root view up through FragmentGameRateBinding. Each field is copied straight from its
 * argument with no check, so it holds whatever the subclass passed, null included.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Base for GameRatesBinding (fragment_game_rates): the rate table, one text per game type.
 */
public abstract class GameRatesBindingBase extends FragmentGameRateBinding {
    public final RelativeLayout rootLayout;
    public final TextView rateText1;
    public final TextView rateText2;
    public final TextView rateText3;
    public final TextView rateText4;
    public final TextView rateText5;
    public final TextView rateText6;
    public final TextView rateText7;
    public final TextView rateText8;
    public final TextView rateText9;
    public final TextView rateText10;
    public final TextView rateText11;
    public final TextView rateText12;
    public final TextView rateText13;

    /**
     * Argument order matches field order, rateText1 through rateText13; since all share a type,
     * position is the only link between an argument and its field.
     */
    public GameRatesBindingBase(View root, RelativeLayout rootLayout, TextView rateText1, TextView rateText2,
                              TextView rateText3, TextView rateText4, TextView rateText5, TextView rateText6,
                              TextView rateText7, TextView rateText8, TextView rateText9, TextView rateText10,
                              TextView rateText11, TextView rateText12, TextView rateText13) {
        // Java requires this call first, so ViewDataBinding's constructor runs before any field
        // here is set.
        super(root);
        this.rootLayout = rootLayout;
        this.rateText1 = rateText1;
        this.rateText2 = rateText2;
        this.rateText3 = rateText3;
        this.rateText4 = rateText4;
        this.rateText5 = rateText5;
        this.rateText6 = rateText6;
        this.rateText7 = rateText7;
        this.rateText8 = rateText8;
        this.rateText9 = rateText9;
        this.rateText10 = rateText10;
        this.rateText11 = rateText11;
        this.rateText12 = rateText12;
        this.rateText13 = rateText13;
    }
}

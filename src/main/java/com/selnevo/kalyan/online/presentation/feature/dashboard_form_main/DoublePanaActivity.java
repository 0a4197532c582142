/*
 * Double pana screen: the single pana flow with its own kind numbers and the two-digit pana list.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main;

import app.bulk.click.BetCart;

import java.util.List;

/** Double pana bets: the single pana screen for the panas with two equal digits. */
public final class DoublePanaActivity extends SinglePanaActivity {
    public static int DEFAULT_STATE;

    public DoublePanaActivity() {
        // Kind 8 is the ClickRouter kind that sends this screen's cart, which matches the title
        // note below.
        submitKind = 8;
        dismissIndex = 2;
        listIndex = 1;
    }

    @Override
    public List<String> numbers() {
        return BetCart.panas(2);
    }

    /** ClickRouter kind 8 sends it as the bet variant's name. */
    @Override
    public String getGameTitle() {
        return subtitle;
    }
}

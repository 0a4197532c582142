/*
 * Triple pana screen: the single pana flow over the panas of three equal digits, with its own kind
 * numbers.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main;

import app.bulk.click.BetCart;

import java.util.List;

/** Triple pana bets: the single pana screen for the panas of three equal digits. */
public final class TriplePanaActivity extends SinglePanaActivity {
    public static int DEFAULT_STATE;

    public TriplePanaActivity() {
        // Kind 16 is the ClickRouter kind that sends the cart, which matches the title note below.
        submitKind = 16;
        dismissIndex = 10;
        listIndex = 6;
    }

    @Override
    public List<String> numbers() {
        return BetCart.panas(1);
    }

    /** ClickRouter kind 16 sends it as the bet variant's name. */
    @Override
    public String getGameTitle() {
        return subtitle;
    }
}

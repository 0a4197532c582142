/*
 * Panel group screen: any pana can be chosen, and it expands into bets on its whole group.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main;

import app.bulk.click.BetCart;

import java.util.List;

/** Panel group bets: the single pana screen taking any pana and betting every pana of its group. */
public final class PanelGroupActivity extends SinglePanaActivity {
    public static int DEFAULT_STATE;

    public PanelGroupActivity() {
        submitKind = 10;
        dismissIndex = 4;
        listIndex = 3;
    }

    @Override
    public List<String> numbers() {
        return BetCart.allPanas();
    }

    @Override
    public List<String> betNumbers(String pana) {
        // Replaces the chosen pana with the list BetCart.panelGroup returns, so one choice can add
        // several bets.
        return BetCart.panelGroup(pana);
    }

    /** ClickRouter kind 10 sends it as the bet variant's name. */
    @Override
    public String getGameTitle() {
        return subtitle;
    }
}

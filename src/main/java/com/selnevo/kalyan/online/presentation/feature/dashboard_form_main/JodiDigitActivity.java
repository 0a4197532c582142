/*
 * Jodi digit screen: the single pana flow over the hundred two-digit jodis, with its own kind
 * numbers.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main;

import java.util.ArrayList;
import java.util.List;

/** Jodi digit bets: the single pana screen for the jodis 00 to 99. */
public final class JodiDigitActivity extends SinglePanaActivity {
    public static int DEFAULT_STATE;

    public JodiDigitActivity() {
        submitKind = 9;
        dismissIndex = 3;
        listIndex = 2;
        numberName = "jodi";
    }

    @Override
    public List<String> numbers() {
        List<String> jodis = new ArrayList<>();
        for (int jodi = 0; jodi < 100; jodi++) {
            // %02d pads to two characters, so 7 becomes "07" and the list runs from 00 to 99 in
            // order.
            jodis.add(String.format("%02d", jodi));
        }
        return jodis;
    }

    /** ClickRouter kind 9 sends it as the bet variant's name. */
    @Override
    public String getGameTitle() {
        return subtitle;
    }
}

package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import app.bulk.click.BetCart;

import com.selnevo.kalyan.online.R;

import java.util.ArrayList;

import model.BetItem;

import pricelist.PriceListAdapter;

/**
 * SP motor bets: the SP/DP/TP motor screen, listing a bet of the typed points on every single pana
 * made of the digits typed; its cart goes through ClickRouter kind 15.
 */
public final class SpMotorActivity extends SpDpTpMotorActivity {
    public static int DEFAULT_STATE;

    // ClickRouter kind 15 reads the cart under these names: gameTitle the bet variant's name and
    // gameNumber the points in all (they hide the motor screen's title and code of those names),
    // betItems the cart, gameDefId the title, gameName the game's id and gameMode the code.
    public String gameTitle;
    public String gameNumber = "0";

    public SpMotorActivity() {
        submitKind = 15;
        dismissIndex = 9;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        gameTitle = gameSubtitle;
        getBinding().labelText.setText(gameSubtitle);
        getBinding().dropdown.setFilters(new InputFilter[0]);
        getBinding().dropdown.setHint("Digits");
        getBinding().checkBoxFirst.setVisibility(View.GONE);
        getBinding().checkBoxSecond.setVisibility(View.GONE);
        getBinding().checkBoxThird.setVisibility(View.GONE);
    }

    /** Lists a bet of the typed points on every single pana whose digits are all among those typed. */
    public void listPanas() {
        String digits = getBinding().dropdown.getText().toString();
        selectedItems = new ArrayList<>();
        for (String pana : BetCart.panas(3)) {
            if (digits.indexOf(pana.charAt(0)) >= 0 && digits.indexOf(pana.charAt(1)) >= 0 && digits.indexOf(pana.charAt(2)) >= 0) {
                selectedItems.add(new BetItem(super.gameNumber, getBinding().labelText.getText().toString().trim(),
                        BetCart.INSTANCE.session(actionMode), pana, "", String.valueOf(getBinding().amountInput.getText()).trim()));
            }
        }
        totalPoints = gameNumber = String.valueOf(BetCart.INSTANCE.total(selectedItems));
        getBinding().totalLayout.amountText.setText(getString(R.string.amount_format,
                String.valueOf(Integer.parseInt(previousTotal) - Integer.parseInt(totalPoints))));
        getBinding().countText.setText(String.valueOf(selectedItems.size()));
        getBinding().totalPointsText.setText(totalPoints);
        getBinding().cardView.setVisibility(View.VISIBLE);
        getBinding().groupFirst.setVisibility(View.VISIBLE);
        getBinding().groupSecond.setVisibility(View.VISIBLE);
        selectionAdapter = new PriceListAdapter(selectedItems, "1", this, 1);
        getBinding().recyclerView.setAdapter(selectionAdapter);
    }

    /** A bet removed from the cart: the motor screen's totals, and the points in all sent. */
    @Override
    public void invoke(String id, int position, String amount) {
        super.invoke(id, position, amount);
        gameNumber = totalPoints;
    }

    public ArrayList<BetItem> getBetItems() {
        return selectedItems;
    }

    public String getGameDefId() {
        return super.gameTitle;
    }

    public String getGameName() {
        return gameId;
    }

    public String getGameMode() {
        return super.gameNumber;
    }
}

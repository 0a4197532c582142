/*
 * SP motor screen, built on the SP/DP/TP motor screen: it hides the boxes and turns the digits
 * field into free text. listPanas builds a fresh selection with one bet per number from
 * numbers(digits) at the typed points, and updates the count, the total and the remaining wallet.
 * refusal and numbers are the hooks that subclasses replace. pointsSent tracks the total that kind
 * 15 sends, including after removals.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

import app.bulk.click.BetCart;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.selnevo.kalyan.online.R;

import java.util.ArrayList;
import java.util.List;

import model.BetItem;

import pricelist.PriceListAdapter;

/**
 * SP motor bets: the SP/DP/TP motor screen, listing a bet of the typed points on every single pana
 * made of the digits typed; its cart goes through ClickRouter kind 15. The DP motor, choice pana and
 * odd even screens are built on it and list their own numbers.
 */
public class SpMotorActivity extends SpDpTpMotorActivity {
    public static int DEFAULT_STATE;

    // ClickRouter kind 15 reads the cart under these names beside the motor screen's own: betItems
    // the cart, variantName the bet variant's name and pointsSent the points in all.
    public String variantName;
    /**
     * Stays "0" until listPanas or a removal sets it.
     */
    public String pointsSent = "0";

    public SpMotorActivity() {
        submitKind = 15;
        dismissIndex = 9;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        variantName = gameSubtitle;
        getBinding().labelText.setText(gameSubtitle);
        // An empty filter array drops any length or character limit the field had, so any number
        // of digits can be typed.
        getBinding().dropdown.setFilters(new InputFilter[0]);
        getBinding().dropdown.setHint("Digits");
        // Subclasses that need the boxes show them again after calling super.
        getBinding().checkBoxFirst.setVisibility(View.GONE);
        getBinding().checkBoxSecond.setVisibility(View.GONE);
        getBinding().checkBoxThird.setVisibility(View.GONE);
    }

    /** Why no bets can be listed for the digits typed (and boxes ticked), or null when they can. */
    public String refusal(String digits) {
        return differentDigits(digits, 3, "three");
    }

    /** The refusal of digits that are not at least least different digits (count in words), or null. */
    public static String differentDigits(String digits, int least, String count) {
        // "112" fails because it has only two different digits out of three, and "12a" fails the
        // digit pattern. An empty string fails on length, while "1234" passes when least is 3.
        return digits.length() < least || !digits.matches("[0-9]+") || digits.chars().distinct().count() != digits.length()
                ? "Please enter at least " + count + " different digits" : null;
    }

    /** Shows the first two boxes as a choice of first or second: ticking one clears the other. */
    public void offerChoice(String first, String second) {
        MaterialCheckBox firstBox = getBinding().checkBoxFirst;
        MaterialCheckBox secondBox = getBinding().checkBoxSecond;
        firstBox.setText(first);
        secondBox.setText(second);
        firstBox.setVisibility(View.VISIBLE);
        secondBox.setVisibility(View.VISIBLE);
        // Unticking a box changes nothing else, so both boxes can end up clear. Clearing the other
        // box fires its listener, which then does nothing more.
        firstBox.addOnCheckedStateChangedListener((box, state) -> {
            if (box.isChecked()) {
                secondBox.setChecked(false);
            }
        });
        secondBox.addOnCheckedStateChangedListener((box, state) -> {
            if (box.isChecked()) {
                firstBox.setChecked(false);
            }
        });
    }

    /** The numbers bet on for the digits typed: every single pana whose digits are all among them. */
    public List<String> numbers(String digits) {
        return madeOf(BetCart.panas(3), digits);
    }

    /** Those of panas whose digits are all among digits. */
    public static List<String> madeOf(List<String> panas, String digits) {
        List<String> made = new ArrayList<>();
        for (String pana : panas) {
            // Reads the first three characters, so every pana must have at least three. Digits
            // "12" keep "112" and drop "123", and the kept panas stay in list order.
            if (digits.indexOf(pana.charAt(0)) >= 0 && digits.indexOf(pana.charAt(1)) >= 0 && digits.indexOf(pana.charAt(2)) >= 0) {
                made.add(pana);
            }
        }
        return made;
    }

    /** Lists a bet of the typed points on each of this screen's numbers for what was typed. */
    public void listPanas() {
        // A new list each time, so a second call to listPanas replaces the selection instead of
        // adding to it.
        selectedItems = new ArrayList<>();
        for (String number : numbers(getBinding().dropdown.getText().toString())) {
            selectedItems.add(new BetItem(typeId, getBinding().labelText.getText().toString().trim(),
                    BetCart.INSTANCE.session(sessionType), number, "", String.valueOf(getBinding().amountInput.getText()).trim()));
        }
        // Both totals take the sum, so kind 15 sends the total that is shown.
        totalPoints = pointsSent = String.valueOf(BetCart.INSTANCE.total(selectedItems));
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
        // super updates totalPoints first, so copying it afterwards makes pointsSent match the
        // smaller cart.
        super.invoke(id, position, amount);
        pointsSent = totalPoints;
    }

    public ArrayList<BetItem> getBetItems() {
        return selectedItems;
    }
}

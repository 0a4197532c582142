/*
 * Bulk single pana screen: the bulk digit flow, where a key adds every pana in that digit's array.
 * When the cart has bets, the cancel button opens BetCart's confirm dialog instead. The dialog's
 * submit goes through ClickRouter kind 13, which reads the cart through the getters at the end.
 */
package com.selnevo.kalyan.online.presentation.feature.dashboard_form_main;

import android.app.Dialog;
import android.os.Bundle;

import app.bulk.click.BetCart;
import app.dashboard.click.ClickRouter;
import app.dashboard.click.DismissDialogClickListener;

import com.selnevo.kalyan.online.R;

import java.util.ArrayList;
import java.util.Arrays;

import model.BetItem;

import pricelist.PriceListAdapter;

/**
 * Bulk single pana bets: the bulk single digit screen, whose digit keys add a bet of the typed
 * points on every single pana of that digit; its cart goes through ClickRouter kind 13. The double
 * pana bulk screen is built on it with the double panas.
 */
public class SinglePanaBulkActivity extends SingleDigitBulkActivity {
    public static int DEFAULT_STATE;

    /** The single panas of each digit (whose digits add up to it, tens dropped). */
    private static final int[] PANAS = {R.array.sp_zero, R.array.sp_one, R.array.sp_two, R.array.sp_three, R.array.sp_four,
            R.array.sp_five, R.array.sp_six, R.array.sp_seven, R.array.sp_eight, R.array.sp_nine};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so it replaces the kind 17 listener set there.
        getBinding().btnBetPredictCancel.setOnClickListener(view -> {
            // An empty cart ignores the tap.
            if (!getBetList().isEmpty()) {
                // Stored as bidAdapter, so invoke also removes from this list any row removed in
                // the dialog.
                setBidAdapter(new PriceListAdapter(getBetList(), "1", this, 1));
                BetCart.INSTANCE.confirm(this, getGameName(), BetCart.INSTANCE.session(getSessionType()), getTotalPoint(),
                        String.valueOf(getWalletBalance()), getBidAdapter(), dialog -> new ClickRouter(dialog, 13, this),
                        dialog -> new DismissDialogClickListener(dialog, 7));
            }
        });
    }

    /** The arrays of this screen's panas of each digit. */
    public int[] panas() {
        return PANAS;
    }

    @Override
    public void selectDigit(String digit) {
        // Digit "3" reads the fourth array; each entry is one number, and addBets adds them all or
        // none.
        addBets(Arrays.asList(getResources().getStringArray(panas()[Integer.parseInt(digit)])));
    }

    // ClickRouter kind 13 reads the cart under these names beside the bulk digit screen's own:
    // betItems the cart, gameTitle the bet variant's name and bidDate the bid date.
    public ArrayList<BetItem> getBetItems() {
        return getBetList();
    }

    public String getGameTitle() {
        return getIntent().getStringExtra("subtitle");
    }

    public String getBidDate() {
        return getBiddingDate();
    }

    public Dialog getProgressDialog() {
        return getLoadingDialog();
    }
}

/*
 * A Kotlin one-argument function used as a response callback for the jodi game screen. Index 0
 * handles a CurrentDateResponse and any other index a CommonResponse; both first close the
 * progress dialog and then branch on the status. On success, index 0 stores the wallet amount and
 * new date, locks the date view and fills a grid with 100 two-digit entries. The other index shows
 * the message and resets the bet list. Failures are reported on the screen's root view.
 */
package app.dashboard.click;

import com.selnevo.kalyan.online.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.addpoint.ResponseHelper;
import app.jodigrid.NumberGridAdapter;
import app.model.ListItem;
import util.SnackbarHelper;

import com.google.android.material.textview.MaterialTextView;
import com.selnevo.kalyan.online.data.model.response_body.CommonResponse;
import com.selnevo.kalyan.online.data.model.response_body.CurrentDateResponse;
import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.JodiGameActivity;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pricelist.PriceListAdapter;

public final class JodiGameResponseHandler extends Lambda implements Function1 {
    public final int index;
    public final JodiGameActivity activity;

    public JodiGameResponseHandler(JodiGameActivity activity, int index) {
        // Declares arity 1 to the Kotlin Lambda base, matching the single-argument invoke.
        super(1);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        // Index 0 expects a CurrentDateResponse and every other index a CommonResponse; a value of
        // the other type throws ClassCastException at the cast.
        switch (index) {
            case 0: {
                CurrentDateResponse response = (CurrentDateResponse) value;
                JodiGameActivity activity = this.activity;
                // Dismissed before the status check, so the progress dialog closes on both success
                // and failure.
                activity.getProgressDialog().dismiss();
                if (response.getStatus()) {
                    // fails fast on non-numeric bid limits
                    Integer.parseInt(response.getMin_bid_amount());
                    Integer.parseInt(response.getMax_bid_amount());
                    MaterialTextView dateView = activity.getBinding().dateView;
                    // The returned string becomes baseAmount, which is shown in the label and
                    // later parsed as an int, so it must hold a decimal integer.
                    activity.baseAmount = ResponseHelper.showDateAndGetWallet(response, dateView);
                    activity.newDate = response.getNew_date();
                    activity.getBinding().includedLayout.label.setText(activity.baseAmount);
                    activity.getBinding().dateView.setEnabled(false);
                    activity.getBinding().gridCard.setVisibility(View.VISIBLE);
                    // Builds 100 entries, digits 00 to 99, each with points "0". %02d pads single
                    // digits, so i = 7 yields "07" while i = 42 stays "42".
                    ArrayList list = new ArrayList<>();
                    for (int i = 0; i < 100; i++) {
                        String digit = String.format("%02d", Arrays.copyOf(new Object[]{i}, 1));
                        ListItem item = new ListItem();
                        item.digit = digit;
                        item.points = "0";
                        list.add(item);
                    }
                    // parseInt throws NumberFormatException if baseAmount is not a plain integer;
                    // by then the grid card is already visible.
                    int amount = Integer.parseInt(activity.baseAmount);
                    NumberGridAdapter adapter = new NumberGridAdapter(list, amount, activity);
                    activity.getBinding().recyclerView.setAdapter(adapter);
                } else {
                    LinearLayout root = activity.getBinding().root;
                    String string = activity.getString(R.string.jodi_no_date);
                    SnackbarHelper.show(root, string);
                }
                return Unit.INSTANCE;
            }
            default: {
                CommonResponse response = (CommonResponse) value;
                JodiGameActivity activity = this.activity;
                activity.getProgressDialog().dismiss();
                if (response.getStatus()) {
                    LayoutInflater layoutInflater = activity.getLayoutInflater();
                    String string = response.getMsg();
                    SnackbarHelper.showMessage(activity, layoutInflater, string, activity);
                    // The list is cleared in place, and the new PriceListAdapter wraps that same,
                    // now empty, list, so no bets remain listed after a success response.
                    activity.betItems.clear();
                    ArrayList betItems = activity.betItems;
                    activity.adapter = new PriceListAdapter(betItems, "", activity, 1);
                    // Replaces whatever adapter recyclerView held, including the NumberGridAdapter
                    // set by index 0.
                    RecyclerView recyclerView = activity.getBinding().recyclerView;
                    PriceListAdapter adapter = activity.adapter;
                    recyclerView.setAdapter(adapter);
                } else {
                    LinearLayout root = activity.getBinding().root;
                    ResponseHelper.showError(root, "getRoot(...)", response, root);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

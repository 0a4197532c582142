/*
 * Android screen that loads the user's withdraw options and past requests, and routes the form's
 * clicks to one shared listener. onCreate sets the data-bound layout and gets the view model
 * through viewModelFactory. It then attaches TelveRioClickListener instances that differ only by
 * index, and calls loadData; pull to refresh calls loadData again. loadData resets the shared
 * lists and the chosen method, hides the rows, and starts two observed requests whose results go
 * to TelveRioResponseHandler with indexes 0 and 1. The spinner reads its position as an index into
 * types, so types must follow the spinner's item order.
 */
package com.selnevo.kalyan.online.presentation.feature.withdraw_point;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.WithdrawBindingBase;
import app.hilt.HiltActivity;
import app.injection.ActivityInjector;
import app.telverio.OnItemClickListener;
import app.telverio.TelveRioClickListener;
import app.telverio.TelveRioLiveDataKt;
import app.telverio.TelveRioResponseHandler;
import app.telverio.TelveRioViewModel;
import app.telverio.TelveRioViewModelFactory;
import app.dashboard.click.ObserverCallback;

import com.selnevo.kalyan.online.R;
import com.selnevo.kalyan.online.data.model.request_body.CommonRequestWithUserId;

import java.util.ArrayList;

/**
 * Withdraw request form: the user's payment methods and the minimum amount, the timing and state
 * of the last request, the list of requests, and the amount and method to ask for. Submitting
 * goes through the security pin screen. Pull to refresh reloads both lists.
 */
public final class TelveRioActivity extends HiltActivity implements OnItemClickListener {
    /**
     * Must be non-null when onCreate reaches the ViewModelProvider call; nothing in this class
     * assigns it.
     */
    public TelveRioViewModelFactory viewModelFactory;
    public TelveRioViewModel viewModel;
    public WithdrawBindingBase binding;
    public ProgressDialog pDialog;
    public int minAmount;
    /**
     * Type of the chosen payment method: "0" until the spinner picks one, and reset to "0" on
     * every load.
     */
    public String paymentMethod = "0";
    public String lastRequestStatus = "";
    /**
     * labels, types and values are cleared together in loadData; the spinner listener indexes
     * types by position.
     */
    public final ArrayList<String> labels = new ArrayList<>();
    public final ArrayList<String> types = new ArrayList<>();
    public final ArrayList<String> values = new ArrayList<>();

    public TelveRioActivity() {
        // ComponentActivity dispatches context-available listeners inside super.onCreate, so this
        // registration runs before the view model lookup there.
        addOnContextAvailableListener(new ActivityInjector(this, 12));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the listeners below, which reach their views through
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdrawfund);
        // The view model is scoped to this activity, so it outlives configuration changes; it
        // needs viewModelFactory to be filled by this point.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(TelveRioViewModel.class);
        pDialog = new ProgressDialog(this);
        // Any failure while styling the dialog is swallowed, so the screen still opens.
        try {
            pDialog.show();
            pDialog.setCancelable(false);
            Window window = pDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            pDialog.setContentView(R.layout.item_progress);
        } catch (Exception ignored) {
        }
        pDialog.dismiss();
        // All seven views share TelveRioClickListener and differ only by index. rowFour takes 4
        // and rowThree takes 5, so the index follows this list, not the row names.
        binding.icon.setOnClickListener(new TelveRioClickListener(this, 0));
        binding.applyButton.setOnClickListener(new TelveRioClickListener(this, 1));
        binding.rowOne.setOnClickListener(new TelveRioClickListener(this, 2));
        binding.rowTwo.setOnClickListener(new TelveRioClickListener(this, 3));
        binding.rowFour.setOnClickListener(new TelveRioClickListener(this, 4));
        binding.rowThree.setOnClickListener(new TelveRioClickListener(this, 5));
        binding.labelFour.setOnClickListener(new TelveRioClickListener(this, 6));
        binding.sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A position past the end of types is ignored and paymentMethod keeps its last
                // value. For example, position 3 with three types does nothing.
                if (position < types.size()) {
                    paymentMethod = types.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each pull runs the same reload as the first start.
        binding.refreshLayout.setOnRefreshListener(this::loadData);
        loadData();
    }

    /** Asks the server for the payment methods and the withdraw requests. */
    public void loadData() {
        pDialog.show();
        // Clearing all three lists and resetting paymentMethod first keeps entries from an earlier
        // load from remaining.
        labels.clear();
        types.clear();
        values.clear();
        paymentMethod = "0";
        // Hides the method rows and the header icons on every load; nothing in this method shows
        // them again.
        for (View row : new View[]{binding.rowOne, binding.rowTwo, binding.rowThree, binding.rowFour,
                binding.closeIcon, binding.backIcon, binding.menuIcon, binding.avatar}) {
            row.setVisibility(View.GONE);
        }
        // Both requests send this same body, built from the view model's user id.
        CommonRequestWithUserId body = new CommonRequestWithUserId(null, viewModel.userId(), 1, null);
        // Observed with this activity as lifecycle owner, so updates arrive only while it is at
        // least started and stop when it is destroyed. Handler index 0 gets the payment methods
        // and index 1 the withdraw history.
        TelveRioLiveDataKt.paymentMethods(viewModel, body)
                .observe(this, new ObserverCallback(12, new TelveRioResponseHandler(this, 0)));
        TelveRioLiveDataKt.withdrawHistory(viewModel, body)
                .observe(this, new ObserverCallback(12, new TelveRioResponseHandler(this, 1)));
    }
}

/*
 * Shows the ListItem list as digit and points cells and writes each edit back into its item, so
 * the list passed in is the state the grid and the activity share. Holders are reused across
 * positions, and each one watches its own points field.
 */
package app.jodigrid;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ListItem;

import com.selnevo.kalyan.online.R;
import com.selnevo.kalyan.online.presentation.feature.dashboard_fun_jodi_games.JodiGameActivity;

import java.util.ArrayList;

/**
 * The jodi grid: one cell per jodi with the points typed for it. Every change rebuilds the
 * screen's bets from the cells holding points and shows the wallet less their sum.
 */
public final class NumberGridAdapter extends RecyclerView.Adapter<NumberGridAdapter.CellHolder> {
    public final ArrayList<ListItem> items;
    public final int wallet;
    public final JodiGameActivity activity;

    public NumberGridAdapter(ArrayList<ListItem> items, int wallet, JodiGameActivity activity) {
        this.items = items;
        this.wallet = wallet;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CellHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_jodi_cell, parent, false));
    }

    @Override
    public void onBindViewHolder(CellHolder holder, int position) {
        // Cleared before setText because setText fires the watcher; with no item, the watcher
        // skips the write and the refreshBets call during binding. The item is set again
        // afterwards.
        holder.item = null;
        ListItem item = items.get(position);
        holder.digit.setText(item.digit);
        // A stored "0" shows as an empty field.
        holder.points.setText("0".equals(item.points) ? "" : item.points);
        holder.item = item;
    }

    /** The sum of the points in every cell. */
    public int total() {
        int total = 0;
        for (ListItem item : items) {
            // Every cell must hold a whole number: empty cells keep "0" and add nothing, while
            // text such as "1a" makes parseInt throw.
            total += Integer.parseInt(item.points);
        }
        return total;
    }

    final class CellHolder extends RecyclerView.ViewHolder implements TextWatcher {
        final TextView digit;
        final EditText points;
        ListItem item;

        CellHolder(View view) {
            super(view);
            digit = view.findViewById(R.id.jodi_cell_digit);
            points = view.findViewById(R.id.jodi_cell_points);
            // Added once per holder; the holder's current item decides where each edit goes.
            points.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (item == null) {
                return;
            }
            String text = s.toString().trim();
            // Empty or blank input stores "0", which keeps total() parseable.
            item.points = text.isEmpty() ? "0" : text;
            // For example, a wallet of 500 with cells of 10 and 25 passes 465; points above the
            // wallet pass a negative value.
            activity.refreshBets(items, wallet - total());
        }
    }
}

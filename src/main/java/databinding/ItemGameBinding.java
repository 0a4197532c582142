/*
 * Inflates one market row of the home list and keeps its views, so the list can fill the name,
 * result, times and status and hook up the timing and bet buttons without repeated lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.selnevo.kalyan.online.R;

/** View binding of layout item_game, one market row of the home list. */
public final class ItemGameBinding {
    public final CardView cardView;
    public final LinearLayout itemLayout;
    public final TextView gameName;
    public final TextView gameResult;
    public final TextView gameTimes;
    public final TextView gameStatus;
    public final TextView timingButton;
    public final TextView betButton;

    private ItemGameBinding(CardView cardView, LinearLayout itemLayout, TextView gameName, TextView gameResult,
            TextView gameTimes, TextView gameStatus, TextView timingButton, TextView betButton) {
        this.cardView = cardView;
        this.itemLayout = itemLayout;
        this.gameName = gameName;
        this.gameResult = gameResult;
        this.gameTimes = gameTimes;
        this.gameStatus = gameStatus;
        this.timingButton = timingButton;
        this.betButton = betButton;
    }

    public CardView getRoot() {
        return cardView;
    }

    public static ItemGameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Unlike FragmentHomeBinding, this passes attachToParent straight to the inflater. With
        // true the inflater returns parent, not the row, so the CardView cast below works only
        // with false unless parent is itself a CardView.
        View root = inflater.inflate(R.layout.item_game, parent, attachToParent);
        return new ItemGameBinding((CardView) root, root.findViewById(R.id.itemLayout),
                root.findViewById(R.id.gameName), root.findViewById(R.id.gameResult),
                root.findViewById(R.id.gameTimes), root.findViewById(R.id.gameStatus),
                root.findViewById(R.id.timingButton), root.findViewById(R.id.betButton));
    }
}

/*
 * Holds a market-result row's eight views in final fields; the caller finds them and passes them
 * in, and each one is stored as given.
 */
package bindings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of the full market-result row (layout 0x7f0d00f8). */
public final class ResultItemBinding {
    public final LinearLayout root;
    public final Button playButton;
    public final View openDot;
    public final View closeDot;
    public final TextView gameNameText;
    public final TextView openTimeText;
    public final TextView statusText;
    public final TextView resultText;

    /**
     * The four TextViews and the two dot Views are positional arguments of one type each, so a
     * swap compiles silently; keep gameName, openTime, status and result in this order.
     */
    public ResultItemBinding(LinearLayout root, Button playButton, View openDot, View closeDot, TextView gameNameText,
                             TextView openTimeText, TextView statusText, TextView resultText) {
        this.root = root;
        this.playButton = playButton;
        this.openDot = openDot;
        this.closeDot = closeDot;
        this.gameNameText = gameNameText;
        this.openTimeText = openTimeText;
        this.statusText = statusText;
        this.resultText = resultText;
    }
}

/*
 * Opens one funds screen for each tile tap, chosen by kind, after logging the tap to analytics.
 * The intent is built first with no target and gets any extra its kind needs. It receives its
 * destination class only after the event is logged.
 */
package funds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selnevo.kalyan.online.presentation.feature.add_point.AddPointManualActivity;
import com.selnevo.kalyan.online.presentation.feature.funds.FundsFragment;
import com.selnevo.kalyan.online.presentation.feature.history.DepositHistoryActivity;
import com.selnevo.kalyan.online.presentation.feature.history.WithdrawHistoryActivity;
import com.selnevo.kalyan.online.presentation.feature.upi_payment.UpiPaymentActivity;
import com.selnevo.kalyan.online.presentation.feature.user_bank_detail.UserBankActivity;
import com.selnevo.kalyan.online.presentation.feature.withdraw_point.TelveRioActivity;

/**
 * The funds menu's tiles: kind 0 withdraw history, 1 successful deposits (the deposit history
 * with type "bid"), 2 add fund, 3 manual deposit, 4 withdraw, 5 deposit history, 6 bank details.
 * Each tap is also logged to analytics under the screen it opens.
 */
public final class FundsClickListener implements View.OnClickListener {
    public final FundsFragment fragment;
    public final int kind;

    public FundsClickListener(FundsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Class<?> screen;
        // The intent is created before the switch so kind 1 can attach its extra, and setClass
        // later keeps that extra.
        Intent intent = new Intent();
        switch (kind) {
            case 0:
                screen = WithdrawHistoryActivity.class;
                break;
            case 1:
                screen = DepositHistoryActivity.class;
                intent.putExtra("type", "bid");
                break;
            case 2:
                screen = UpiPaymentActivity.class;
                break;
            case 3:
                screen = AddPointManualActivity.class;
                break;
            case 4:
                screen = TelveRioActivity.class;
                break;
            case 5:
                screen = DepositHistoryActivity.class;
                break;
            // Kind 6 and any unknown kind open the bank details screen.
            default:
                screen = UserBankActivity.class;
        }
        // Logging is optional: with no analytics instance the tap still navigates.
        if (fragment.analytics != null) {
            Bundle event = new Bundle();
            // Kinds 1 and 5 both log "DepositHistoryActivity", and only the intent's type extra
            // tells them apart.
            event.putString("screen", screen.getSimpleName());
            fragment.analytics.logEvent("funds_tile", event);
        }
        // requireContext throws IllegalStateException if the fragment is no longer attached, so a
        // tap after detach fails before any screen starts.
        intent.setClass(fragment.requireContext(), screen);
        fragment.startActivity(intent);
    }
}

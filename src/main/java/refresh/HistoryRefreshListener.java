/*
 * One pull-to-refresh listener serves two history screens. target is untyped and is cast on each
 * refresh according to kind. Kind 25 must therefore come with a DepositHistoryActivity and every
 * other kind with a WithdrawHistoryActivity, or the cast throws ClassCastException.
 */
package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selnevo.kalyan.online.presentation.feature.history.DepositHistoryActivity;
import com.selnevo.kalyan.online.presentation.feature.history.WithdrawHistoryActivity;

/**
 * Pull-to-refresh of the history screens: kind 25 reloads the deposit history, any other kind the
 * withdraw history.
 */
public final class HistoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public HistoryRefreshListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 25:
                ((DepositHistoryActivity) target).fetchDepositHistory();
                return;
            default:
                ((WithdrawHistoryActivity) target).fetchWithdrawHistory();
        }
    }
}

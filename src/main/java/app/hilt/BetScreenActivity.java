/*
 * Gives each plain bet screen its shared layout and setup: onCreate fills the title from the
 * "title" intent extra, wires back to finish, gets the dashboard-game view model and prepares a
 * progress dialog. The bet list and the bid fields live here so that other classes can read and
 * fill them on the activity.
 */
package app.hilt;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.dashboardgame.DashBoardFormGameViewModelFactory;

import com.selnevo.kalyan.online.R;
import com.selnevo.kalyan.online.presentation.feature.dashboard_form_game.DashBoardFormGameViewModel;

import java.util.ArrayList;

import model.BetItem;

/**
 * The plain bet screens the hubs start: each opens with the game's title and a back button, and
 * holds the members the submit router (ClickRouter), the dialog listeners and the injector read.
 * viewModelFactory is injected where the injector has a case for the screen; the others take Hilt's
 * factory.
 */
public abstract class BetScreenActivity extends HiltActivity {
    public static int DEFAULT_STATE;
    /**
     * Read once in onCreate, so it must be set before then to take effect.
     */
    public DashBoardFormGameViewModelFactory viewModelFactory;
    public DashBoardFormGameViewModel viewModel;
    public Dialog progressDialog;
    public final ArrayList<BetItem> betItems = new ArrayList<>();
    public String gameName;
    public String gameId;
    public String gameTitle;
    /**
     * Both start empty rather than null.
     */
    public String bidDate = "";
    public String totalPoints = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        ((TextView) findViewById(R.id.plainTitle)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.plainBack).setOnClickListener(view -> finish());
        // A null factory falls back to HiltActivity's factory, which wraps the default one.
        ViewModelProvider.Factory factory = viewModelFactory != null ? viewModelFactory : getDefaultViewModelProviderFactory();
        viewModel = new ViewModelProvider(this, factory).get(DashBoardFormGameViewModel.class);
        // The dialog is not cancelable, so back and outside taps leave it open; its transparent
        // window shows only the progress_dialog layout.
        progressDialog = new Dialog(this);
        progressDialog.setCancelable(false);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setContentView(R.layout.progress_dialog);
    }
}

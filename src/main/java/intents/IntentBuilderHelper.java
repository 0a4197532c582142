/*
 * Builds and fills intents for the routes that open game screens, including the game status extra
 * those screens read.
 */
package intents;

import android.content.Context;
import android.content.Intent;

import com.selnevo.kalyan.online.data.model.response_body.GameStatusResponse;

/** Intent helpers of the hubs' routes (GameStatusRouteLambda). */
public final class IntentBuilderHelper {
    private IntentBuilderHelper() {
    }

    /** An intent for target with one string extra. */
    public static Intent createIntent(Context context, Class<?> target, String key, String value) {
        Intent intent = new Intent(context, target);
        intent.putExtra(key, value);
        return intent;
    }

    /**
     * Puts value under key and the answer's game status under statusKey as the bet screens read it:
     * 1 while the open session runs (a missing status reads so too), 2 once it is over (the server
     * answers any other status then).
     */
    public static void putStatus(Intent intent, String key, String value, GameStatusResponse response, String statusKey) {
        intent.putExtra(key, value);
        Integer status = response.getGame_status();
        // The status is stored as an int extra, so readers must use getIntExtra; a status of 3,
        // for example, is stored as 2.
        intent.putExtra(statusKey, status == null || status.intValue() == 1 ? 1 : 2);
    }
}

/*
 * Callback a results list uses to hand the tapped result to its screen.
 */
package listeners;

import com.selnevo.kalyan.online.data.model.response_body.main.Result;

/** A screen listing market results: told which result was tapped. */
public interface ResultClickCallback {
    void onResultClicked(Result result);
}

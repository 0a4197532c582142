/*
 * Click handler created for each bound row that forwards the row's Result to the shared
 * ResultClickCallback. The adapter creates it with kind 0 for the full row, 1 for the play button
 * and 2 for the compact row.
 */
package app.results;

import kotlin.jvm.internal.Intrinsics;
import listeners.ResultClickCallback;

import android.view.View;

import com.selnevo.kalyan.online.data.model.response_body.main.Result;

public final class ResultClickListener implements View.OnClickListener {
   public final int kind;
   public final ResultClickCallback listener;
   public final Result result;

   public ResultClickListener(ResultClickCallback listener, Result result, int kind) {
      this.kind = kind;
      this.listener = listener;
      this.result = result;
   }

   @Override
   public final void onClick(View view) {
      // Each kind makes the same onResultClicked call with the same Result, so the callback cannot
      // tell which view was tapped.
      switch (this.kind) {
         case 0: {
            ResultClickCallback listener = this.listener;
            Intrinsics.checkNotNullParameter(listener, "$onItemClickListener");
            listener.onResultClicked(result);
            return;
         }
         case 1: {
            ResultClickCallback listener = this.listener;
            Intrinsics.checkNotNullParameter(listener, "$onItemClickListener");
            listener.onResultClicked(result);
            return;
         }
         default: {
            ResultClickCallback listener = this.listener;
            Intrinsics.checkNotNullParameter(listener, "$onItemClickListener");
            listener.onResultClicked(result);
            return;
         }
      }
   }
}

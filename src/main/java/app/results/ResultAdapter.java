/*
 * Shows a list of Result rows in a RecyclerView in one of two layouts fixed by variant: 0 gives a
 * full row with game name and play button in ResultViewHolder, anything else a compact row in
 * CompactResultViewHolder. onCreateViewHolder inflates the layout and checks each required child
 * view before building its binding, and onBindViewHolder fills status, open time and result text
 * from the Result at that position. Clicks go through ResultClickListener to the one shared
 * callback, and msg_status decides both the status color and whether the row's action is enabled.
 */
package app.results;

import com.selnevo.kalyan.online.R;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import bindings.ResultItemBinding;
import holders.CompactResultViewHolder;
import kotlin.jvm.internal.Intrinsics;
import listeners.ResultClickCallback;
import bindings.SmallLayoutBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selnevo.kalyan.online.data.model.response_body.main.Result;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ResultAdapter extends RecyclerView.Adapter {
   // 0: full result row with play button, otherwise the compact row
   public final int variant;
   /**
    * One callback is shared by every click listener the adapter creates.
    */
   public final ResultClickCallback onItemClickListener;
   /**
    * Read by position in both methods; the adapter keeps the caller's list and never changes it,
    * so its size is the row count.
    */
   public final ArrayList<Result> result;

   /**
    * Only the listener is null-checked here; variant is stored as given and only ever compared
    * against 0.
    */
   public ResultAdapter(ArrayList<Result> result, ResultClickCallback onItemClickListener, int variant) {
      super();
      this.variant = variant;
      Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
      this.result = result;
      this.onItemClickListener = onItemClickListener;
   }

   @Override
   public final int getItemCount() {
      // Both layouts show one row per list entry, so an empty list gives no rows.
      switch (this.variant) {
         case 0:
            return this.result.size();
         default:
            return this.result.size();
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast relies on the holder coming from this adapter's onCreateViewHolder, which
      // branches on the same variant, so a ResultViewHolder always arrives at case 0 and a
      // CompactResultViewHolder elsewhere.
      switch (this.variant) {
         case 0: {
            ResultViewHolder viewHolder = (ResultViewHolder) holder;
            // position comes from RecyclerView and stays below the size reported by getItemCount.
            Object item = this.result.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            Result result = (Result) item;
            ResultClickCallback onItemClickListener = this.onItemClickListener;
            Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
            ResultItemBinding binding = viewHolder.binding;
            ((LinearLayout) binding.root).setOnClickListener(new ResultClickListener(onItemClickListener, result, 0));
            ResultClickListener playClickListener = new ResultClickListener(onItemClickListener, result, 1);
            View playButton = (Button) binding.playButton;
            playButton.setOnClickListener(playClickListener);
            // Only an English default language gets the literal "Market Open" text and the time
            // check; every other language takes both status texts from string resources, while the
            // closed text comes from resources in either case.
            boolean isEnglish = Intrinsics.areEqual(Locale.getDefault().getLanguage(), "en");
            TextView gameNameText = (TextView) binding.gameNameText;
            TextView openTimeText = (TextView) binding.openTimeText;
            TextView statusText = (TextView) binding.statusText;
            if (isEnglish) {
               if (result.getMsg_status() == 1) {
                  statusText.setVisibility(View.VISIBLE);
                  statusText.setText("Market Open");
                  // Formatting the current time and parsing it back drops the date, so both values
                  // hold only hour and minute and after compares times of day: with now at 09:15
                  // AM and open_time "10:00 AM", openTime is later. An open_time that does not
                  // match the pattern throws ParseException.
                  DateFormat format = new SimpleDateFormat("hh:mm aa");
                  String now = format.format(Calendar.getInstance().getTime());
                  try {
                     Date currentTime = format.parse(now);
                     Date openTime = format.parse(result.getOpen_time());
                     if (openTime.after(currentTime)) {
                        // time left until opening; the value is not used
                        Math.abs(currentTime.getTime() - openTime.getTime());
                     }
                  } catch (ParseException e) {
                     // A parse failure is only logged; the status text was already set above, so
                     // the row still shows "Market Open".
                     e.printStackTrace();
                  }
               } else {
                  statusText.setVisibility(View.VISIBLE);
                  statusText.setText(statusText.getResources().getText(R.string.market_closed));
               }
               // Open time and game name are set whatever the status.
               openTimeText.setText(result.getOpen_time());
               gameNameText.setText(result.getGame_name());
            } else {
               statusText.setVisibility(View.VISIBLE);
               if (result.getMsg_status() == 1) {
                  statusText.setText(statusText.getResources().getText(R.string.market_open));
               } else {
                  statusText.setText(statusText.getResources().getText(R.string.market_closed));
               }
               openTimeText.setText(result.getOpen_time());
               gameNameText.setText(result.getGame_name());
            }
            // msg_status 1 means open: the play button is enabled and the open color used; any
            // other value disables it and uses the closed color. Both branches set both properties
            // so a recycled row never keeps the last row's state.
            int msgStatus = result.getMsg_status();
            View root = (LinearLayout) binding.root;
            if (msgStatus == 1) {
               playButton.setEnabled(true);
               statusText.setTextColor(ContextCompat.getColor(root.getContext(), R.color.market_open));
            } else {
               playButton.setEnabled(false);
               statusText.setTextColor(ContextCompat.getColor(root.getContext(), R.color.market_closed));
            }
            // Only the exact empty string counts as a missing result. Both empty shows the
            // placeholder "***-*"; both present are joined with nothing between, so open "123" and
            // close "45" show "12345"; only open shows it alone; only close shows the placeholder
            // followed by it.
            boolean openResultEmpty = Intrinsics.areEqual(result.getOpen_result(), "");
            TextView resultText = (TextView) binding.resultText;
            if (openResultEmpty && Intrinsics.areEqual(result.getClose_result(), "")) {
               resultText.setText("***-*");
            } else if (!Intrinsics.areEqual(result.getOpen_result(), "") && !Intrinsics.areEqual(result.getClose_result(), "")) {
               resultText.setText(result.getOpen_result() + result.getClose_result());
            } else if (!Intrinsics.areEqual(result.getOpen_result(), "")) {
               resultText.setText(result.getOpen_result());
            } else {
               resultText.setText("***-*" + result.getClose_result());
            }
            return;
         }
         default: {
            // The compact branch repeats the full row's status and result logic but sets no game
            // name, uses click kind 2 for the whole row and toggles actionLayout in place of a
            // play button.
            CompactResultViewHolder viewHolder = (CompactResultViewHolder) holder;
            Object item = this.result.get(position);
            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
            Result result = (Result) item;
            ResultClickCallback onItemClickListener = this.onItemClickListener;
            Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
            SmallLayoutBinding binding = viewHolder.binding;
            ((LinearLayout) binding.root).setOnClickListener(new ResultClickListener(onItemClickListener, result, 2));
            boolean isEnglish = Intrinsics.areEqual(Locale.getDefault().getLanguage(), "en");
            TextView openTimeText = (TextView) binding.openTimeText;
            TextView statusText = (TextView) binding.statusText;
            if (isEnglish) {
               if (result.getMsg_status() == 1) {
                  statusText.setVisibility(View.VISIBLE);
                  statusText.setText("Market Open");
                  DateFormat format = new SimpleDateFormat("hh:mm aa");
                  String now = format.format(Calendar.getInstance().getTime());
                  try {
                     Date currentTime = format.parse(now);
                     Date openTime = format.parse(result.getOpen_time());
                     if (openTime.after(currentTime)) {
                        // time left until opening; the value is not used
                        Math.abs(currentTime.getTime() - openTime.getTime());
                     }
                  } catch (ParseException e) {
                     e.printStackTrace();
                  }
               } else {
                  statusText.setVisibility(View.VISIBLE);
                  statusText.setText(statusText.getResources().getText(R.string.market_closed));
               }
               openTimeText.setText(result.getOpen_time());
            } else {
               statusText.setVisibility(View.VISIBLE);
               if (result.getMsg_status() == 1) {
                  statusText.setText(statusText.getResources().getText(R.string.market_open));
               } else {
                  statusText.setText(statusText.getResources().getText(R.string.market_closed));
               }
               openTimeText.setText(result.getOpen_time());
            }
            int msgStatus = result.getMsg_status();
            // Disabling actionLayout does not touch the root listener set above, so the row still
            // reports taps when msg_status is not 1.
            View actionLayout = (LinearLayout) binding.actionLayout;
            View root = (LinearLayout) binding.root;
            if (msgStatus == 1) {
               actionLayout.setEnabled(true);
               statusText.setTextColor(ContextCompat.getColor(root.getContext(), R.color.market_open));
            } else {
               actionLayout.setEnabled(false);
               statusText.setTextColor(ContextCompat.getColor(root.getContext(), R.color.market_closed));
            }
            boolean openResultEmpty = Intrinsics.areEqual(result.getOpen_result(), "");
            TextView resultText = (TextView) binding.resultText;
            if (openResultEmpty && Intrinsics.areEqual(result.getClose_result(), "")) {
               resultText.setText("***-*");
            } else if (!Intrinsics.areEqual(result.getOpen_result(), "") && !Intrinsics.areEqual(result.getClose_result(), "")) {
               resultText.setText(result.getOpen_result() + result.getClose_result());
            } else if (!Intrinsics.areEqual(result.getOpen_result(), "")) {
               resultText.setText(result.getOpen_result());
            } else {
               resultText.setText("***-*" + result.getClose_result());
            }
            return;
         }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // viewType is ignored; the layout comes from variant alone. Inflating with attachToRoot
      // false leaves attaching the view to the RecyclerView, which adds it itself.
      switch (this.variant) {
         case 0: {
            Intrinsics.checkNotNullParameter(parent, "parent");
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result, parent, false);
            // missingId is set to each ID just before its lookup, so when a lookup returns null
            // the nested checks fall through with missingId naming that view: if the first four
            // are found and the fifth is not, the exception reports the fifth ID.
            int missingId = 2131362469;
            Button button = (Button) ViewBindings.findChildViewById(view, 2131362469);
            if (button != null) {
               missingId = 2131362548;
               View openDot = ViewBindings.findChildViewById(view, 2131362548);
               if (openDot != null) {
                  missingId = 2131362549;
                  View closeDot = ViewBindings.findChildViewById(view, 2131362549);
                  if (closeDot != null) {
                     missingId = 2131362553;
                     // This child is only checked for presence and is not passed into the binding.
                     if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362553) != null) {
                        missingId = 2131363057;
                        TextView gameNameText = (TextView) ViewBindings.findChildViewById(view, 2131363057);
                        if (gameNameText != null) {
                           missingId = 2131363110;
                           TextView openTimeText = (TextView) ViewBindings.findChildViewById(view, 2131363110);
                           if (openTimeText != null) {
                              missingId = 2131363145;
                              TextView statusText = (TextView) ViewBindings.findChildViewById(view, 2131363145);
                              if (statusText != null) {
                                 missingId = 2131363146;
                                 TextView resultText = (TextView) ViewBindings.findChildViewById(view, 2131363146);
                                 if (resultText != null) {
                                    // The layout's root must be a LinearLayout, since it is cast
                                    // here and becomes the holder's item view.
                                    ResultItemBinding binding = new ResultItemBinding((LinearLayout) view, button, openDot, closeDot,
                                          gameNameText, openTimeText, statusText, resultText);
                                    return new ResultViewHolder(binding);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
            // getResourceName turns the ID into its resource name so the failure message says
            // which view the layout lacks.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
         default: {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // The compact layout is checked the same way against its own set of IDs.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result_compact, parent, false);
            int missingId = 2131362407;
            // The ImageView is required but, like the full row's RelativeLayout, kept out of the
            // binding.
            if ((ImageView) ViewBindings.findChildViewById(view, 2131362407) != null) {
               missingId = 2131362450;
               LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362450);
               if (layout != null) {
                  LinearLayout rootLayout = (LinearLayout) view;
                  missingId = 2131363064;
                  TextView openTimeText = (TextView) ViewBindings.findChildViewById(view, 2131363064);
                  if (openTimeText != null) {
                     missingId = 2131363065;
                     TextView statusText = (TextView) ViewBindings.findChildViewById(view, 2131363065);
                     if (statusText != null) {
                        missingId = 2131363066;
                        TextView resultText = (TextView) ViewBindings.findChildViewById(view, 2131363066);
                        if (resultText != null) {
                           SmallLayoutBinding binding = new SmallLayoutBinding(rootLayout, layout, openTimeText, statusText, resultText, 8);
                           return new CompactResultViewHolder(binding);
                        }
                     }
                  }
               }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }
   }
}

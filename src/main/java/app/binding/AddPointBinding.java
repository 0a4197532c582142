/*
 * Builds the add-point screen's binding from an already inflated view tree. The public constructor
 * lets mapBindings find each view whose id is a key of viewIds and store it in the mapped slot.
 * The private constructor then casts twenty-eight slots into AddPointBindingBase in its parameter
 * order and type-checks the thirteen it keeps no field for. It ends by tagging the root and
 * requesting a rebind. There are no binding variables, so executeBindings writes no view, and
 * dirtyFlags only tracks whether that empty pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

import soup.neumorphism.NeumorphCardView;

public final class AddPointBinding extends AddPointBindingBase {

    /**
     * Keys are view ids and values are slots 1 to 40. Each slot number appears once and matches
     * one read in the private constructor.
     */
    public static final SparseIntArray viewIds;

    /**
     * Replaced by 1 before the constructor returns.
     */
    public long dirtyFlags = -1L;



    static {
        // Filled once when the class loads, before any constructor can hand the map to
        // mapBindings.
        viewIds = new SparseIntArray();
        // Slots 1 to 40, one per id. Slot 0 is outside the map and holds the LinearLayout passed
        // as linearLayout4.
        viewIds.put(2131362458, 1);
        viewIds.put(2131362464, 2);
        viewIds.put(2131363187, 3);
        viewIds.put(2131362556, 4);
        viewIds.put(2131362696, 5);
        viewIds.put(2131362202, 6);
        viewIds.put(2131362798, 7);
        viewIds.put(2131362800, 8);
        viewIds.put(2131362799, 9);
        viewIds.put(2131362005, 10);
        viewIds.put(2131362001, 11);
        viewIds.put(2131362003, 12);
        viewIds.put(2131362004, 13);
        viewIds.put(2131362006, 14);
        viewIds.put(2131362008, 15);
        viewIds.put(2131362002, 16);
        viewIds.put(2131362007, 17);
        viewIds.put(2131362667, 18);
        viewIds.put(2131362018, 19);
        viewIds.put(2131362552, 20);
        viewIds.put(2131362551, 21);
        viewIds.put(2131363171, 22);
        viewIds.put(2131362663, 23);
        viewIds.put(2131362203, 24);
        viewIds.put(2131362665, 25);
        viewIds.put(2131361980, 26);
        viewIds.put(2131362844, 27);
        viewIds.put(2131362990, 28);
        viewIds.put(2131363229, 29);
        viewIds.put(2131363232, 30);
        viewIds.put(2131363201, 31);
        viewIds.put(2131363230, 32);
        viewIds.put(2131363207, 33);
        viewIds.put(2131363231, 34);
        viewIds.put(2131363240, 35);
        viewIds.put(2131362567, 36);
        viewIds.put(2131363233, 37);
        viewIds.put(2131362965, 38);
        viewIds.put(2131363272, 39);
        viewIds.put(2131362020, 40);
    }


    /**
     * Runs when the rebind requested in the constructor fires, or when executePendingBindings
     * finds pending work; it only resets the flags.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }



    /**
     * True from construction until the first executeBindings and false after it, since no code
     * here sets a flag again.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    /**
     * A view whose id is not found leaves its slot null, and casting null succeeds, so that base
     * field is simply null. Slot 0 is the exception, because its tag is cleared below and a null
     * there throws.
     */
    public AddPointBinding(View view) {
        // The size 41 is one more than the highest slot (40). A new view needs a new slot here and
        // a larger size.
        this(view, ViewDataBinding.mapBindings(view, 41, viewIds));
    }

    // bindings holds the views found by mapBindings, indexed as in viewIds
    private AddPointBinding(View view, Object[] bindings) {
        // Slots do not follow parameter order. For example, button1 comes from slot 11 and
        // linearLayout4 from slot 0. Each cast must match the view in its slot, or construction
        // throws ClassCastException.
        super(view,
                (Button) bindings[11],
                (Button) bindings[16],
                (Button) bindings[12],
                (Button) bindings[13],
                (Button) bindings[10],
                (Button) bindings[14],
                (Button) bindings[17],
                (Button) bindings[15],
                (MaterialButton) bindings[26],
                (MaterialButton) bindings[19],
                (MaterialButton) bindings[40],
                (TextInputEditText) bindings[6],
                (TextInputEditText) bindings[24],
                (ImageView) bindings[1],
                (LinearLayout) bindings[21],
                (LinearLayout) bindings[20],
                (LinearLayout) bindings[4],
                (RadioButton) bindings[7],
                (RadioButton) bindings[9],
                (RadioButton) bindings[8],
                (RelativeLayout) bindings[27],
                (LinearLayout) bindings[0],
                (MaterialTextView) bindings[38],
                (TextView) bindings[22],
                (TextView) bindings[32],
                (TextView) bindings[34],
                (TextView) bindings[30],
                (MaterialTextView) bindings[37]);

        // These slots are not passed to the base class. The casts still run, so a wrong view type
        // fails here too.
        ImageView imageView2 = (ImageView) bindings[2];
        LinearLayout linearLayout5 = (LinearLayout) bindings[36];
        NeumorphCardView cardView1 = (NeumorphCardView) bindings[23];
        NeumorphCardView cardView2 = (NeumorphCardView) bindings[25];
        NeumorphCardView cardView3 = (NeumorphCardView) bindings[18];
        NeumorphCardView cardView4 = (NeumorphCardView) bindings[5];
        TextView textView6 = (TextView) bindings[28];
        MaterialTextView materialTextView = (MaterialTextView) bindings[3];
        TextView textView7 = (TextView) bindings[31];
        TextView textView8 = (TextView) bindings[33];
        TextView textView9 = (TextView) bindings[29];
        TextView textView10 = (TextView) bindings[35];
        NeumorphCardView cardView5 = (NeumorphCardView) bindings[39];

        // linearLayout4 is the object from slot 0, so its tag is cleared before setRootTag runs.
        linearLayout4.setTag(null);

        // Stores this binding as the root's tag, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(view);
        // The same monitor guards dirtyFlags in executeBindings and hasPendingBindings.
        synchronized (this) {

            // Set under the lock before requestRebind, so hasPendingBindings reports true.
            this.dirtyFlags = 1L;

        }
        // Schedules executeBindings for later instead of running it now, so the flag set above
        // stays visible until that pass.
        requestRebind();
    }


}

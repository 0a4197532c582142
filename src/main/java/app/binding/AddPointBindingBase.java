/*
 * Abstract holder for the add-point screen's twenty-eight views; AddPointBinding finds them and
 * passes them up through the constructor. Each field is the view itself and is read directly by
 * screen code. Because the fields are public and final, callers can read a view but never replace
 * it. Every mapping from slot to field lives in AddPointBinding's super call.
 */
package app.binding;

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

/**
 * Holds the filter views as final fields, each set exactly once in the constructor.
 */
public abstract class AddPointBindingBase extends ViewDataBinding {

    /**
     * Filled from AddPointBinding slots 26, 19 and 40, in that order.
     */
    public final MaterialButton materialButton1;
    public final MaterialButton materialButton2;
    public final MaterialButton materialButton3;
    
    /**
     * button1 to button8 come from slots 11, 16, 12, 13, 10, 14, 17 and 15, so the field numbers
     * and slot numbers do not line up.
     */
    public final Button button1;
    public final Button button2;
    public final Button button3;
    public final Button button4;
    public final Button button5;
    public final Button button6;
    public final Button button7;
    public final Button button8;

    /**
     * input1 comes from slot 6 and input2 from slot 24.
     */
    public final TextInputEditText input1;
    public final TextInputEditText input2;

    /**
     * From slot 1.
     */
    public final ImageView imageView;
    
    /**
     * linearLayout1 to linearLayout3 come from slots 21, 20 and 4; linearLayout4 is slot 0, whose
     * tag AddPointBinding clears.
     */
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;

    /**
     * titleText comes from slot 38 and textView5 from slot 37.
     */
    public final MaterialTextView titleText;
    public final MaterialTextView textView5;
    
    /**
     * radioButton1 to radioButton3 come from slots 7, 9 and 8.
     */
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final RadioButton radioButton3;

    /**
     * textView1 to textView4 come from slots 22, 32, 34 and 30.
     */
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;

    /**
     * From slot 27.
     */
    public final RelativeLayout relativeLayout;

    /**
     * Arguments bind by position. The eight Buttons, three RadioButtons and four LinearLayouts
     * share types, so swapping two compiles but binds the wrong view. linearLayout4 comes after
     * relativeLayout, not with the other layouts.
     */
    public AddPointBindingBase(View view,
                             Button button1,
                             Button button2,
                             Button button3,
                             Button button4,
                             Button button5,
                             Button button6,
                             Button button7,
                             Button button8,
                             MaterialButton materialButton1,
                             MaterialButton materialButton2,
                             MaterialButton materialButton3,
                             TextInputEditText input1,
                             TextInputEditText input2,
                             ImageView imageView,
                             LinearLayout linearLayout1,
                             LinearLayout linearLayout2,
                             LinearLayout linearLayout3,
                             RadioButton radioButton1,
                             RadioButton radioButton2,
                             RadioButton radioButton3,
                             RelativeLayout relativeLayout,
                             LinearLayout linearLayout4,
                             MaterialTextView titleText,
                             TextView textView1,
                             TextView textView2,
                             TextView textView3,
                             TextView textView4,
                             MaterialTextView textView5) {
        // Always passes null and 0 to the parent.
        super(null, view, 0);
        // Each field takes its argument unchanged with no null check, so a view missing from the
        // layout leaves its field null and fails only when it is used.
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;

        // The fields are final, so Java requires each one to be assigned exactly once here;
        // leaving one out does not compile.
        this.materialButton1 = materialButton1;
        this.materialButton2 = materialButton2;
        this.materialButton3 = materialButton3;
        
        this.input1 = input1;
        this.input2 = input2;

        this.imageView = imageView;
        
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;

        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;

        // Assignment order differs from parameter order. Only the parameter order matters to
        // callers.
        this.linearLayout4 = linearLayout4;
        this.relativeLayout = relativeLayout;

        this.titleText = titleText;
        // textView1 to textView4 are assigned out of order, which changes nothing since each is
        // set once.
        this.textView3 = textView3;
        this.textView2 = textView2;
        this.textView1 = textView1;
        this.textView4 = textView4;
        // textView5 is a MaterialTextView, unlike textView1 to textView4.
        this.textView5 = textView5;
    }
}

/*
 * Abstract holder of the PIN screen's sixteen views as final fields, set once by the constructor.
 * SecurityPinBinding finds the views and passes them in, and ViewDataBinding supplies the rebind
 * scheduling.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.selnevo.kalyan.online.util.PFCodeView;

/**
 * Base for SecurityPinBinding (activity_security_pin): the PIN row and its keypad of digits 0 to 9,
 * a delete key and a confirm key.
 */
public abstract class SecurityPinBindingBase extends ViewDataBinding {
    /**
     * Each digit key is a separate field, from key0 to key9 in digit order.
     */
    public final TextView key0;
    public final TextView key1;
    public final TextView key2;
    public final TextView key3;
    public final TextView key4;
    public final TextView key5;
    public final TextView key6;
    public final TextView key7;
    public final TextView key8;
    public final TextView key9;
    /**
     * deleteKey is the only ImageView. Every other key, including confirmKey, is a TextView.
     */
    public final ImageView deleteKey;
    public final TextView confirmKey;
    public final PFCodeView pfCodeView;
    public final RelativeLayout keypadLayout;
    public final RelativeLayout rootLayout;
    public final TextView titleText;

    /**
     * Twelve parameters are TextViews and two are RelativeLayouts, so a swapped argument still
     * compiles but wires the wrong view. The digit keys come first in digit order, then the delete
     * and confirm keys.
     */
    public SecurityPinBindingBase(View root, TextView key0, TextView key1, TextView key2, TextView key3, TextView key4,
                             TextView key5, TextView key6, TextView key7, TextView key8, TextView key9,
                             ImageView deleteKey, TextView confirmKey, PFCodeView pfCodeView,
                             RelativeLayout keypadLayout, RelativeLayout rootLayout, TextView titleText) {
        // Registers no binding component and zero observable local fields.
        super(null, root, 0);
        this.key0 = key0;
        this.key1 = key1;
        this.key2 = key2;
        this.key3 = key3;
        this.key4 = key4;
        this.key5 = key5;
        this.key6 = key6;
        this.key7 = key7;
        this.key8 = key8;
        this.key9 = key9;
        this.deleteKey = deleteKey;
        this.confirmKey = confirmKey;
        this.pfCodeView = pfCodeView;
        this.keypadLayout = keypadLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}

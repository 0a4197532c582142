/*
 * Holds the views of the contact screen for a data binding subclass: six ImageViews, a
 * RelativeLayout, two LinearLayout rows and three text views. The constructor hands the root view
 * up to ViewDataBinding and copies each argument into a final field of the same name with no
 * checks, so a field is null whenever its argument was.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base for ContactUsBinding (activity_contact_us): the social-media icons, the contact rows and
 * the two mobile numbers and the WhatsApp number.
 */
public abstract class ContactUsBindingBase extends ViewDataBinding {
    public final ImageView facebookIcon;
    public final ImageView googlePlusIcon;
    public final ImageView instagramIcon;
    public final ImageView twitterIcon;
    public final ImageView youtubeIcon;
    public final ImageView backIcon;
    public final RelativeLayout contactLayout;
    public final LinearLayout firstRow;
    public final LinearLayout secondRow;
    public final TextView mobile1View;
    public final TextView mobile2View;
    public final MaterialTextView whatsappView;

    /**
     * Six arguments are ImageView and two are LinearLayout, so swapping two of the same type still
     * compiles and quietly stores the wrong view in a field.
     */
    public ContactUsBindingBase(View root, ImageView facebookIcon, ImageView googlePlusIcon, ImageView instagramIcon,
                                 ImageView twitterIcon, ImageView youtubeIcon, ImageView backIcon,
                                 RelativeLayout contactLayout, LinearLayout firstRow, LinearLayout secondRow,
                                 TextView mobile1View, TextView mobile2View, MaterialTextView whatsappView) {
        // A null binding component and 0 local fields mean the parent tracks no observable
        // variables for this layout.
        super(null, root, 0);
        this.facebookIcon = facebookIcon;
        this.googlePlusIcon = googlePlusIcon;
        this.instagramIcon = instagramIcon;
        this.twitterIcon = twitterIcon;
        this.youtubeIcon = youtubeIcon;
        this.backIcon = backIcon;
        this.contactLayout = contactLayout;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.mobile1View = mobile1View;
        this.mobile2View = mobile2View;
        this.whatsappView = whatsappView;
    }
}

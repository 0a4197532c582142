/*
 * Abstract binding for an item card row that adds no fields or behaviour of its own: it takes the
 * row's twelve views and hands them to BidRowBinding unchanged and in the same order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textview.MaterialTextView;

import soup.neumorphism.NeumorphCardView;

/**
 * Base for ItemCardBinding (view_bid); the cart adapter uses it as its BidRowBinding.
 */
public abstract class ItemCardBaseBinding extends BidRowBinding {

    public ItemCardBaseBinding(View root, ImageView primaryButton, ImageView secondaryButton,
                               NeumorphCardView badgeView, NeumorphCardView extraView, MaterialTextView labelView,
                               MaterialTextView subtitleView, MaterialTextView subtitleAltView,
                               MaterialTextView titleView, MaterialTextView labelAltView,
                               MaterialTextView amountView, MaterialTextView amountAltView) {
        // Arguments are positional. Seven parameters are MaterialTextViews, two are ImageViews and
        // two are NeumorphCardViews, so a swap within a type still compiles but wires the wrong
        // view.
        super(root, primaryButton, secondaryButton, badgeView, extraView, labelView, subtitleView, subtitleAltView,
                titleView, labelAltView, amountView, amountAltView);
    }
}

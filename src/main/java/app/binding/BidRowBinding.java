/*
 * Holds the bid cart row's eleven views as public final fields for the adapter that binds each
 * bid.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import soup.neumorphism.NeumorphCardView;

/**
 * Row of the bid cart (layout view_bid). It has two cards: the first (badgeView) shows label,
 * subtitle and amount with primaryButton to remove the bid; the second (extraView) shows title,
 * subtitle, label and amount with secondaryButton. The adapter makes one of them visible.
 */
public abstract class BidRowBinding extends ViewDataBinding {
    public final ImageView primaryButton;
    public final ImageView secondaryButton;
    public final NeumorphCardView badgeView;
    public final NeumorphCardView extraView;
    public final TextView labelView;
    public final TextView subtitleView;
    public final TextView amountView;
    public final TextView titleView;
    public final TextView subtitleAltView;
    public final TextView labelAltView;
    public final TextView amountAltView;

    /**
     * Parameter order differs from field order: subtitleAltView comes before titleView, and
     * amountView comes after labelAltView instead of after subtitleView. All the TextView
     * parameters share one type, so a swap at the call site compiles and binds the wrong view.
     */
    public BidRowBinding(View root, ImageView primaryButton, ImageView secondaryButton,
                           NeumorphCardView badgeView, NeumorphCardView extraView, TextView labelView,
                           TextView subtitleView, TextView subtitleAltView, TextView titleView,
                           TextView labelAltView, TextView amountView, TextView amountAltView) {
        // No binding component and no observed fields, so the base tracks nothing. The views are
        // stored as given, null included.
        super(null, root, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.badgeView = badgeView;
        this.extraView = extraView;
        this.labelView = labelView;
        this.subtitleView = subtitleView;
        this.subtitleAltView = subtitleAltView;
        this.titleView = titleView;
        this.labelAltView = labelAltView;
        this.amountView = amountView;
        this.amountAltView = amountAltView;
    }
}

/*
 * Stand-in for soup.neumorphism.NeumorphCardView (the neumorphism library is not served by the
 * registry): a card that holds its children on a plain rounded, light-grey raised surface.
 */
package soup.neumorphism;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NeumorphCardView extends FrameLayout {

    public NeumorphCardView(Context context) {
        this(context, null);
    }

    public NeumorphCardView(Context context, AttributeSet attrs) {
        // Style attributes such as shape type and shadow elevation are ignored, whereas the
        // library draws light and dark shadows around the card.
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable surface = new GradientDrawable();
        surface.setColor(0xFFECEFF3);
        surface.setStroke(Math.round(density), 0xFFC5CBD3);
        surface.setCornerRadius(12 * density);
        setBackground(surface);
        int pad = Math.round(6 * density);
        setPadding(pad, pad, pad, pad);
    }
}

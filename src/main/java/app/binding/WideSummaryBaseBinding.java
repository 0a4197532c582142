/*
 * Abstract binding base holding four text labels in final public fields, set once from views the
 * subclass constructor supplies, with no binding component and no observed local fields
 * registered.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WideSummaryBaseBinding extends ViewDataBinding {
  public final TextView labelFirst;

  public final TextView labelSecond;

  public final TextView labelThird;

  public final TextView labelFourth;

  public WideSummaryBaseBinding(View root,
      TextView labelFirst, TextView labelSecond, TextView labelThird,
      TextView labelFourth) {
    super(null, root, 0);
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
  }
}

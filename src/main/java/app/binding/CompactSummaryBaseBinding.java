/*
 * Abstract binding base that keeps a header view and three text labels in final public fields,
 * each assigned once from views that the subclass constructor passes in.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CompactSummaryBaseBinding extends ViewDataBinding {
  public final View headerView;

  public final TextView labelFirst;

  public final TextView labelSecond;

  public final TextView labelThird;

  public CompactSummaryBaseBinding(View root,
      View headerView, TextView labelFirst, TextView labelSecond,
      TextView labelThird) {
    super(null, root, 0);
    this.headerView = headerView;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
  }
}

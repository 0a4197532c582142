package spinner

import android.content.Context
import android.widget.ArrayAdapter

/** The withdraw screen's payment-method chooser: one text row per method label. */
class WithdrawSpinnerAdapter(context: Context, resource: Int, labels: List<String>) :
    ArrayAdapter<String>(context, resource, labels)

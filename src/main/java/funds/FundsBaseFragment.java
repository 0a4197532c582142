package funds;

import callbacks.BaseFragment;

/** The Hilt base of FundsFragment: its component and view-model factory come from callbacks.BaseFragment. */
public abstract class FundsBaseFragment extends BaseFragment {
}

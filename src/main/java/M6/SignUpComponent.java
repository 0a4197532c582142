package M6;

import callbacks.BaseFragment;

/** The Hilt base of FundsFragment: its component and view-model factory come from callbacks.BaseFragment. */
public abstract class SignUpComponent extends BaseFragment {
}

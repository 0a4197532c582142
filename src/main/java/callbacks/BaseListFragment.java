package callbacks;

import callbacks.BaseFragment;

/** The Hilt base of HistoryFragment: its component and view-model factory come from callbacks.BaseFragment. */
public abstract class BaseListFragment extends BaseFragment {
}

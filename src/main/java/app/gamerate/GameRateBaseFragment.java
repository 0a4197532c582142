package app.gamerate;

import callbacks.BaseFragment;

/** The Hilt base of GameRateFragment: its component and view-model factory come from callbacks.BaseFragment. */
public abstract class GameRateBaseFragment extends BaseFragment {
}

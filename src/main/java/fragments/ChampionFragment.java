package fragments;

import app.ui.BaseFragment;

public class ChampionFragment extends BaseFragment {
}

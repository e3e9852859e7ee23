package app.ui;

public class YoutubeClassFragment extends BaseFragment {
}

package app.ui;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.viewmodel.FeedViewModel;

import java.util.ArrayList;
import java.util.List;

/** The institute's feed: the server's posts. */
public class FeedFragment extends TitleListFragment {
    /** The feed item the user opened last. */
    public com.tornevo.core.model.FeedDataModel openedItem;

    public void openFeedItem(com.tornevo.core.model.FeedDataModel item) {
        openedItem = item;
    }

    @Override
    public void loadList() {
        new ViewModelProvider(this).get(FeedViewModel.class).getPosts(this);
    }

    public void showPosts(final List<FeedDataModel> posts) {
        List<String> titles = new ArrayList<>();
        for (FeedDataModel post : posts) {
            titles.add(post.getTitle());
        }
        showTitles(titles, (parent, view, position, id) -> openFeedItem(posts.get(position)));
    }
}

package app.ui;

/** The blog list screen; its pull-to-refresh loads the first page again. */
public class BlogListFragment extends BlogFragment {

    public void loadInitialBlogs() {
        loadBlogs();
    }
}

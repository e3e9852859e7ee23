package app.ui;

/** The blog list screen; its pull-to-refresh loads the first page again. */
public class BlogPageFragment extends BlogFragment {

    public void loadInitialBlogs() {
        loadBlogs();
    }
}

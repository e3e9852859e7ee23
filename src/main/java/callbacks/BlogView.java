package callbacks;

import com.tornevo.core.model.NewBlogsDataModel;
import java.util.List;

/**
 * Blogs found by the blog request.
 */
public interface BlogView {
    void showBlogs(List<NewBlogsDataModel> modelList);
}

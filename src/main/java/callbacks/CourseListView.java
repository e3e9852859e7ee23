package callbacks;

/**
 * Host of the course list of CourseListAdapter4. No code present yet calls it.
 */
public interface CourseListView {
}

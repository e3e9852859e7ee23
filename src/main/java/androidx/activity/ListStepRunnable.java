package androidx.activity;

import android.widget.TextView;

import java.net.InetAddress;

import app.ui.AllCourseFragment;
import app.ui.CourseHomeFragment;
import app.ui.CourseTabsFragment;
import app.ui.MyCourseFragment;
import app.ui.QuizSubjectiveFragment;
import app.ui.TestSubjectiveFragment;
import app.ui.list.EbookAdapter;
import app.ui.list.TestSubjectiveAdapter;

/**
 * The app's (target, kind) runnable for list paging and delayed screen steps. The kind fixes the
 * target's type: 21 a PDF note row, 22 an e-book row, 23 AllCourseFragment, 24 CourseHomeFragment, 25
 * CourseTabsFragment, 26 MyCourseFragment, 27 TestSubjectiveFragment, any other
 * QuizSubjectiveFragment.
 */
public final class ListStepRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ListStepRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 21: {
                // The note's open button is usable again once the viewer has been opened.
                ((android.widget.Button) ((app.ui.list.StudyAdapter.StudyViewHolder) this.target).binding.openButton).setEnabled(true);
                return;
            }
            case 22: {
                // The download button is usable again once the viewer has been opened.
                EbookAdapter.EbookHolder holder = (EbookAdapter.EbookHolder) this.target;
                holder.binding.downloadButton.setEnabled(true);
                return;
            }
            case 23: {
                // Drops the loading row and appends the next ten courses.
                AllCourseFragment fragment = (AllCourseFragment) this.target;
                fragment.stackedAdapter.items.remove(fragment.stackedAdapter.getItemCount() - 1);
                fragment.stackedAdapter.notifyItemRemoved(fragment.stackedAdapter.getItemCount());
                fragment.loadingMore = false;
                int start = fragment.stackedAdapter.getItemCount();
                int end = Math.min(start + 10, fragment.courses.size());
                fragment.stackedAdapter.addCourses(fragment.courses.subList(start, end));
                return;
            }
            case 24: {
                // Shows the loading row just added at the end of the featured courses.
                CourseHomeFragment fragment = (CourseHomeFragment) this.target;
                fragment.courseAdapter.notifyItemInserted(fragment.courseAdapter.getItemCount() - 1);
                return;
            }
            case 25: {
                ((CourseTabsFragment) this.target).hideLoader();
                return;
            }
            case 26: {
                // Shows the loading row just added at the end of the course list.
                MyCourseFragment fragment = (MyCourseFragment) this.target;
                fragment.adapter.notifyItemInserted(fragment.adapter.getItemCount() - 1);
                return;
            }
            case 27: {
                // Drops the loading row and appends the next fifteen tests.
                TestSubjectiveFragment fragment = (TestSubjectiveFragment) this.target;
                TestSubjectiveAdapter adapter = fragment.recyclerAdapter;
                adapter.items.remove(adapter.getItemCount() - 1);
                adapter.notifyItemRemoved(adapter.getItemCount());
                fragment.setLoadingShown(false);
                int start = adapter.getItemCount();
                int end = Math.min(start + 15, fragment.recyclerList.size());
                adapter.addItems(new java.util.ArrayList<>(fragment.recyclerList.subList(start, end)));
                return;
            }
            default: {
                // Reads the network time (off the main thread) for the test list's schedule; when
                // it can't be read, the adapter keeps its own clock.
                QuizSubjectiveFragment fragment = (QuizSubjectiveFragment) this.target;
                org.apache.commons.net.ntp.NTPUDPClient client = new org.apache.commons.net.ntp.NTPUDPClient();
                try {
                    client.setDefaultTimeout(5000);
                    org.apache.commons.net.ntp.TimeInfo info = client.getTime(InetAddress.getByName("pool.ntp.org"));
                    info.computeDetails();
                    fragment.recyclerAdapter.currentTime = info.getMessage().getReceiveTimeStamp().getTime();
                } catch (Exception e) {
                    // The adapter's own clock stays in use.
                } finally {
                    client.close();
                }
                return;
            }
        }
    }
}

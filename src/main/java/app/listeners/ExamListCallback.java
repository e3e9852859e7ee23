/*
 * Handles the exam-list API reply for YoutubeClassActivity2. It stores the returned list on the
 * activity and groups each exam whose video total is not "0" into examSections by category. Each
 * group becomes a SectionModel, the sections are sorted with SectionComparator, and a new
 * SectionAdapter is set on the activity's RecyclerView. A 401 goes to handleUnauthorized, and a
 * network failure shows a toast. examSections comes from the caller and is only ever added to, so
 * a reused map keeps earlier groups and appends new items to them.
 */
package app.listeners;

import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.model.SectionModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassExamListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import logging.Logger;
import app.ui.list.SectionAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ExamListCallback implements Callback<YoutubeClassExamListResponse> {
    public final YoutubeClassActivity2 activity;
    public final HashMap<String, ArrayList<YoutubeClassExamListModel>> examSections;

    public ExamListCallback(YoutubeClassActivity2 activity, HashMap<String, ArrayList<YoutubeClassExamListModel>> examSections) {
        this.activity = activity;
        this.examSections = examSections;
    }

    @Override
    public void onResponse (Call<YoutubeClassExamListResponse> call, Response<YoutubeClassExamListResponse> response) {
        // Only 2xx replies are grouped. Of the other codes only 401 is handled, and the rest leave
        // the screen unchanged without a message.
        if (response.isSuccessful () && response.code() < 300) {
            // A 2xx reply with no body does nothing, leaving the previous adapter in place.
            if (response.body() != null) {
                Logger.debug ("Number of Course :" + response.body().getData ().size ());
                // The activity keeps the full list, zero-video exams included. Only the grouping
                // below filters them.
                activity.examList = response.body().getData ();

                ArrayList<SectionModel> sectionModelArrayList = new ArrayList<> ();
                ArrayList<String> exam_Titles = new ArrayList<String> (); // Exam Names as title

                for (int i = 0 ; i < activity.examList.size () ; i++) {
                    // Totals are compared as text, so only the exact string "0" excludes an exam.
                    // A value such as "00" is still grouped.
                    if (!activity.examList.get (i).getTotalvideos ().equalsIgnoreCase ("0")) {
                        // The first exam of a category creates its list, and later ones append to
                        // it, keeping reply order within each section.
                        if (!examSections.containsKey (activity.examList.get (i).getExam_category ()) ) {
                            examSections.put (activity.examList.get (i).getExam_category (), new ArrayList<> ());
                        }
                        examSections.get (activity.examList.get (i).getExam_category ()).add ((YoutubeClassExamListModel) activity.examList.get (i));
                    }
                    if (!activity.examList.get (i).getTotalvideos ().equalsIgnoreCase ("0")) {
                        if (!exam_Titles.contains (activity.examList.get (i).getExam_name ())) {
                            exam_Titles.add (activity.examList.get (i).getExam_name ());
                        }
                    }
                }

                Logger.debug ("Exam Title Size : " + exam_Titles.size ());

                ArrayList<Object> sectionModelArrayList1 = new ArrayList<> ();

                // HashMap order is unspecified, so the sort below is what fixes the section order
                // on screen.
                for (Map.Entry<String, ArrayList<YoutubeClassExamListModel>> sectionEntry : examSections.entrySet()) {
                    sectionModelArrayList.add (new SectionModel(sectionEntry.getKey(), sectionEntry.getValue()));
                }
                Collections.sort (sectionModelArrayList, SectionComparator.INSTANCE);
                // Every successful reply sets a new adapter, replacing the RecyclerView's previous
                // one.
                SectionAdapter adapter = new SectionAdapter (activity, sectionModelArrayList);
                activity.recyclerView.setAdapter (adapter);
            }
        } else if (401 == response.code()) {
            activity.handleUnauthorized ();
        }
    }

    @Override
    public void onFailure (Call<YoutubeClassExamListResponse> call, Throwable e) {
        // The toast text is the server_error string with the exception's toString() appended
        // directly after it.
        Toast.makeText (activity.getApplication (), activity.getResources ().getString (R.string.server_error)+e, Toast.LENGTH_SHORT).show ();
    }
}

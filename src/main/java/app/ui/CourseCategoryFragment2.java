/*
 * Shows a list of course categories, first from a JSON copy cached in shared preferences and then
 * from a fresh fetch through CourseViewModel. The adapter is given the categories list object, and
 * the observer later changes that same object in place and notifies the adapter, so the cached
 * rows are replaced by fetched rows without building a new adapter. context is set in onAttach and
 * cleared in onDetach, so code that uses it runs only while the fragment is attached.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.ui.list.GoogleDriveCategoryAdapter;
import app.utils.AppUtils;
import com.google.gson.Gson;

public class CourseCategoryFragment2 extends BaseFragment implements GoogleDriveCategoryAdapter.GoogleDriveCategoryListener {

    public Context context;
    public RecyclerView categoryRecycler;

    /**
     * Raw list of the user's picks; it is emptied on each view creation, so choices do not carry
     * over when the view is rebuilt.
     */
    public ArrayList selectedCategories = new ArrayList<>();
    public List<CourseCategoryItem> categories = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        this.context = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.course_category_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        this.categoryRecycler = (RecyclerView) view.findViewById(R.id.course_category_rv);
        CourseViewModel courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);


        // The token supplies the full generic list type so Gson can build CourseCategoryItem
        // elements rather than untyped maps.
        Type type = new CourseCategoryTypeToken().getType();

        categories = new ArrayList<>();
        // If nothing is stored, or the stored text parses to null, the check below substitutes an
        // empty list so the adapter never receives null.
        categories = (List) new Gson().fromJson(AppUtils.getSharedPreferences(getContext()).getString("ALL_GD_CATEGORIES_LIST", ""), type);
        if (categories == null) {
            categories = new ArrayList<>();
        }
        selectedCategories.clear();

        GoogleDriveCategoryAdapter googleDriveCategoryAdapter = new GoogleDriveCategoryAdapter(context, categories, this);

        categoryRecycler.setLayoutManager(new LinearLayoutManager(context));
        categoryRecycler.setHasFixedSize(true);
        categoryRecycler.setAdapter(googleDriveCategoryAdapter);
        // Observing with the view's lifecycle owner stops updates once this view is destroyed,
        // even if the fragment itself lives on.
        courseViewModel.fetchGDCategories().observe(getViewLifecycleOwner(), fetched -> {
            // Clearing and refilling the existing list, instead of reassigning the field, keeps
            // the object the adapter was given; reassigning would leave the adapter showing the
            // old rows.
            categories.clear();
            categories.addAll(fetched);
            googleDriveCategoryAdapter.notifyDataSetChanged();
        });


    }
}

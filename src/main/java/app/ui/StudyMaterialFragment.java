package app.ui;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;

import java.util.ArrayList;
import java.util.List;

import app.listener.EbookView;
import app.ui.list.EbookAdapter;

/**
 * The study materials (type 5). A free or purchased one opens in the PDF viewer; any other opens
 * its purchase on the study material screen.
 */
public class StudyMaterialFragment extends TitleListFragment implements EbookView {
    public StudyMaterialViewModel viewModel;

    @Override
    public void loadList() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        }
        viewModel.getStudyMaterialsByType(String.valueOf(5), this);
    }

    @Override
    public void showStudyMaterials(final List<StudyModel> materials) {
        List<String> titles = new ArrayList<>();
        for (StudyModel material : materials) {
            titles.add(material.getTitle());
        }
        showTitles(titles, (parent, view, position, id) -> open(materials.get(position)));
    }

    @Override
    public void showNoStudyMaterials() {
        showTitles(new ArrayList<>(), null);
    }

    public void open(StudyModel material) {
        if (!EbookAdapter.isOpen(material)) {
            ((StudyMaterialActivity) requireActivity()).openPaidStudyMaterial(Integer.parseInt(material.getId()), material.getTitle(), material);
            return;
        }
        Intent intent = new Intent(getActivity(), PdfViewerActivity.class);
        intent.putExtra("title", material.getTitle());
        intent.putExtra("url", material.getPdfLink());
        intent.putExtra("save_flag", material.getSaveFlag());
        startActivity(intent);
    }
}

package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.callbacks.StudyCallback;

/** The question paper of the selected subjective test; a tap opens it in the PDF viewer. */
public class StudyFragment extends BaseFragment {
    public StudyCallback host;
    public TestSeriesViewModel viewModel;

    public StudyFragment() {
    }

    public StudyFragment(StudyCallback host) {
        this.host = host;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.a1_text_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        final TestSubjectiveModel test = viewModel.getSelectedTestSubjective();
        ((TextView) view.findViewById(R.id.title)).setText(test.getTitle());
        ((TextView) view.findViewById(R.id.text)).setText(test.getQuestions());
        view.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), PdfViewerActivity.class);
            intent.putExtra("url", test.getPdfUrl());
            intent.putExtra("title", test.getTitle());
            startActivity(intent);
        });
    }
}

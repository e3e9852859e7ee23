package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.callbacks.StudyCallback;

/** The extra (third) tab of the subjective test: its marks and timing. */
public class ExtraTabFragment extends BaseFragment {
    public StudyCallback host;

    public ExtraTabFragment() {
    }

    public ExtraTabFragment(StudyCallback host) {
        this.host = host;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.a1_text_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TestSeriesViewModel viewModel = new ViewModelProvider(requireActivity()).get(TestSeriesViewModel.class);
        ((TextView) view.findViewById(R.id.title)).setText(viewModel.getSelectedTestSubjective().getMarks());
        ((TextView) view.findViewById(R.id.text)).setText(viewModel.getSelectedTestSubjective().getTime());
    }
}

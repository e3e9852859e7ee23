package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.core.Amplify;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.callbacks.StudyCallback;

/** The answer script tab of the selected subjective test. */
public class AnswerScriptFragment extends BaseFragment {
    public static final int DEFAULT_FLAG = 0;

    public StudyCallback host;
    public Boolean hasExtraTab;
    public TestSubjectiveActivity activity;
    public TestSeriesViewModel viewModel;
    /** The answer sheet's upload row. */
    public final TestSeriesAdapter sheetRow = new TestSeriesAdapter();

    public AnswerScriptFragment() {
    }

    public AnswerScriptFragment(StudyCallback host, Boolean hasExtraTab) {
        this.host = host;
        this.hasExtraTab = hasExtraTab;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.answer_script_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = (TestSubjectiveActivity) requireActivity();
        viewModel = new ViewModelProvider(activity).get(TestSeriesViewModel.class);
        ((TextView) view.findViewById(R.id.title)).setText(viewModel.getSelectedTestSubjective().getTitle());
        sheetRow.binding = new TestSeriesAdapter.Binding(view.findViewById(R.id.upload_label),
                view.findViewById(R.id.answer_sheet_layout), view.findViewById(R.id.upload_layout));
        view.findViewById(R.id.upload_layout).setOnClickListener(new ClickDispatcher2(this, 8));
    }

    /**
     * The picked answer sheet (request 100): anything but a PDF is refused; a PDF is uploaded to
     * storage, its address goes to the server and the row then offers to upload it again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 100 || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        if (!"application/pdf".equals(requireActivity().getContentResolver().getType(uri))) {
            Toast.makeText(requireContext(), R.string.answer_sheet_not_pdf, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            String key = "example_institute/subjective/" + userSession.getUserId() + "/" + System.currentTimeMillis() + ".pdf";
            Amplify.Storage.uploadInputStream(key, requireActivity().getContentResolver().openInputStream(uri),
                    result -> Amplify.Storage.getUrl(key, address -> activity.runOnUiThread(() -> {
                        viewModel.postSubjectiveTest(address.getUrl().toString());
                        new ClickDispatcher(sheetRow, 8).onClick(null);
                    }), failure -> activity.runOnUiThread(() -> Toast.makeText(activity, R.string.answer_sheet_upload_failed, Toast.LENGTH_SHORT).show())),
                    failure -> activity.runOnUiThread(() -> Toast.makeText(activity, R.string.answer_sheet_upload_failed, Toast.LENGTH_SHORT).show()));
        } catch (java.io.FileNotFoundException e) {
            Toast.makeText(requireContext(), R.string.answer_sheet_upload_failed, Toast.LENGTH_SHORT).show();
        }
    }
}

package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.TestOMRResultModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.viewmodel.OMRTestViewModel;

import app.listeners.CustomAppCompatActivity;
import q3.TestSeriesListener;

/** The score of the selected OMR test: score, correct, incorrect, unattempted and accuracy. */
public class OMRResultActivity extends CustomAppCompatActivity implements TestSeriesListener {

    public Binding binding;
    public OMRTestViewModel omrTestViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_omr_result);
        binding = new Binding(this);
        binding.doneButton.setOnClickListener(v -> finish());
        omrTestViewModel = new ViewModelProvider(this).get(OMRTestViewModel.class);
        binding.titleText.setText(omrTestViewModel.getSelectedTestPdfModel().getTitle());
        showLoading();
        omrTestViewModel.getTestOmrWithUrl(this, false);
    }

    @Override
    public void onOmrChecked(boolean isCompleted) {
    }

    @Override
    public void onOmrFetched(TestOmrModel testOmrModel) {
        hideLoading();
        omrTestViewModel.getOMRSolution(this, testOmrModel);
        TestOMRResultModel result = omrTestViewModel.getResultModel(testOmrModel);
        binding.scoreText.setText(getString(R.string.a2_omr_score, result.getScore(), result.getMaxScore()));
        binding.correctText.setText(getString(R.string.a2_omr_correct, result.getCorrect()));
        binding.incorrectText.setText(getString(R.string.a2_omr_incorrect, result.getIncorrect()));
        binding.unattemptedText.setText(getString(R.string.a2_omr_unattempted, result.getUnattempted()));
        binding.accuracyText.setText(getString(R.string.a2_omr_accuracy, result.getAccuracy()));
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void dismissDialog() {
        hideLoading();
    }

    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }

    /** The screen's views. */
    public static final class Binding {
        public final TextView titleText;
        public final ProgressBar progressBar;
        public final TextView scoreText;
        public final TextView correctText;
        public final TextView incorrectText;
        public final TextView unattemptedText;
        public final TextView accuracyText;
        public final Button doneButton;

        Binding(OMRResultActivity activity) {
            titleText = activity.findViewById(R.id.titleText);
            progressBar = activity.findViewById(R.id.progressBar);
            scoreText = activity.findViewById(R.id.scoreText);
            correctText = activity.findViewById(R.id.correctText);
            incorrectText = activity.findViewById(R.id.incorrectText);
            unattemptedText = activity.findViewById(R.id.unattemptedText);
            accuracyText = activity.findViewById(R.id.accuracyText);
            doneButton = activity.findViewById(R.id.doneButton);
        }
    }
}

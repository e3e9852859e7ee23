package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.OMRTestStatus;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.OMRTestViewModel;

import java.io.File;
import java.util.Objects;

import app.databinding.OmrBinding;
import app.listeners.ClickDispatcher3;
import app.listeners.CustomAppCompatActivity;
import app.listeners.OmrClickListener;
import app.listeners.OmrClickListener2;
import app.listeners.OmrCountdownTimer;
import app.listeners.OmrPdfCallback;
import app.listeners.OmrTimer;
import app.ui.list.OmrOptionsAdapter;
import q3.OmrTestListener;
import q3.TestSeriesListener;

/**
 * The OMR sheet of the selected test: the question paper PDF above, one row of options for the
 * current question below, a countdown of the test's time and an answer-sheet summary. Submitting
 * ends the attempt; the result then opens in OMRResultActivity.
 */
public class OMRMainActivity extends CustomAppCompatActivity implements OmrTestListener, TestSeriesListener, OmrOptionsAdapter.AttemptListener {

    public static int REQUEST_FLAG;
    public static int DEFAULT_ID;

    public OmrBinding binding;
    public OMRTestViewModel omrTestViewModel;
    public long timeLeftMillis;
    public boolean isTimerRunning;
    public long elapsedSeconds;
    public CountDownTimer countDownTimer;
    public CountDownTimer displayTimer;
    private TextView questionNumber;
    private LinearLayout optionsLayout;
    private Button previousButton;
    private boolean isLastQuestion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OmrBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        omrTestViewModel = new ViewModelProvider(this).get(OMRTestViewModel.class);
        questionNumber = findViewById(R.id.omr_question_number);
        optionsLayout = findViewById(R.id.omr_options_layout);
        previousButton = findViewById(R.id.omr_previous_button);

        TestPdfModel test = omrTestViewModel.getSelectedTestPdfModel();
        ((TextView) findViewById(R.id.omr_title)).setText(test.getTitle());
        int optionCount = Integer.parseInt(test.getOptionCount());
        for (int i = 0; i < optionCount; i++) {
            Button option = new Button(this);
            String letter = String.valueOf((char) ('A' + i));
            option.setText(letter);
            option.setOnClickListener(v -> {
                omrTestViewModel.saveOption(letter, elapsedSeconds, this);
                showCurrentQuestion();
            });
            optionsLayout.addView(option, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }

        previousButton.setOnClickListener(new OmrClickListener(this, 0));
        findViewById(R.id.omr_next_button).setOnClickListener(new OmrClickListener(this, 1));
        binding.actionButton.setOnClickListener(v -> {
            if (isLastQuestion) {
                new OmrClickListener2(this, 1).onClick(v);
            } else {
                omrTestViewModel.saveAndNextQuestion(this);
            }
        });
        findViewById(R.id.omr_summary_button).setOnClickListener(new OmrClickListener2(this, 0));
        findViewById(R.id.omr_summary_submit).setOnClickListener(new OmrClickListener2(this, 1));

        omrTestViewModel.startTest(this);
        if (omrTestViewModel.getTestOMRModel() == null) {
            return;
        }
        timeLeftMillis = omrTestViewModel.totalTime * 1000;
        countDownTimer = new OmrCountdownTimer(this, timeLeftMillis).start();
        displayTimer = new OmrTimer(this, new int[1], new int[1], true).start();

        OmrPdfCallback callback = new OmrPdfCallback(this);
        callback.onStart();
        PdfFileFetcher.fetch(this, test.getPdfUrl(), new PdfFileFetcher.Callback() {
            @Override
            public void onFetched(String fileName, File file) {
                callback.onDownloaded(fileName, file);
            }

            @Override
            public void onFailed(Exception exception) {
                callback.onFailure(exception);
            }
        });
    }

    /** Shows the current question's number and marks the option chosen for it. */
    private void showCurrentQuestion() {
        TestOmrAttemptModel current = omrTestViewModel.getCurrentOmrModel();
        questionNumber.setText(getString(R.string.omr_question, current.getQuestionNo()));
        previousButton.setEnabled(!Objects.equals("1", current.getQuestionNo()));
        String chosen = null;
        for (TestOmrAttemptModel attempt : omrTestViewModel.getTestOMRModel().getTestAttempt()) {
            if (Objects.equals(attempt.getQuestionNo(), current.getQuestionNo())) {
                chosen = attempt.getOptionSelected();
            }
        }
        for (int i = 0; i < optionsLayout.getChildCount(); i++) {
            Button option = (Button) optionsLayout.getChildAt(i);
            boolean selected = Objects.equals(option.getText().toString(), chosen);
            option.setBackgroundColor(getResources().getColor(selected ? R.color.omr_option_selected : R.color.omr_option_plain));
        }
    }

    @Override
    public long getRemainingTime() {
        return timeLeftMillis / 1000;
    }

    @Override
    public void setLastQuestion(boolean isLastQuestion) {
        this.isLastQuestion = isLastQuestion;
        elapsedSeconds = 0;
        ((Button) binding.actionButton).setText(isLastQuestion ? R.string.omr_submit : R.string.omr_save_next);
        showCurrentQuestion();
    }

    @Override
    public void onAttemptSelected(TestOmrAttemptModel attempt) {
        binding.omrSummary.rootView().setVisibility(View.GONE);
        omrTestViewModel.jumpToQuestion(attempt, this);
    }

    @Override
    public void onTestError() {
        Toast.makeText(this, R.string.omr_test_error, Toast.LENGTH_SHORT).show();
        finish();
    }

    /** The attempt has ended: the timers stop and a dialog offers the result or closes the screen. */
    @Override
    public void onSubmitSuccess() {
        stopTimers();
        omrTestViewModel.setTestStatus(OMRTestStatus.ENDED);
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.omr_submitted_dialog);
        dialog.setCancelable(false);
        Button button = dialog.findViewById(R.id.omr_result_button);
        button.setText("1".equals(omrTestViewModel.getSelectedTestPdfModel().getShowResult()) ? R.string.view_result : R.string.omr_close);
        button.setOnClickListener(new ClickDispatcher3(dialog, button, this, 10));
        dialog.show();
    }

    @Override
    public void onOmrChecked(boolean isCompleted) {
        if (isCompleted) {
            openResult();
        }
    }

    @Override
    public void onOmrFetched(TestOmrModel testOmrModel) {
        openResult();
    }

    private void openResult() {
        startActivity(new Intent(this, OMRResultActivity.class));
        finish();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void dismissDialog() {
        hideLoading();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }

    private void stopTimers() {
        isTimerRunning = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (displayTimer != null) {
            displayTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        stopTimers();
        super.onDestroy();
    }
}

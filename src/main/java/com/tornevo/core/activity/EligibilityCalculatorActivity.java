package com.tornevo.core.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.EligibilityCalculatorModel;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.listeners.ActionClickListener;
import app.listeners.CustomAppCompatActivity;

/** Which exams the user is eligible for: the user gives the date of birth, then the state. */
public class EligibilityCalculatorActivity extends CustomAppCompatActivity {

    public EligibilityCalculatorModel eligibilityModel;
    /** Holds the chosen state; the same request as eligibilityModel. */
    public EligibilityCalculatorModel stateHolder;
    public List<String> stateList;
    public TextView dobText;
    public AutoCompleteTextView stateInput;
    public View detailsLayout;
    public View dobLayout;
    public View calculateButton;
    public View resultLayout;
    public View stateLayout;
    public View errorLayout;
    public View progressLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eligibility_calculator);
        eligibilityModel = new EligibilityCalculatorModel();
        stateHolder = eligibilityModel;
        stateList = Arrays.asList(getResources().getStringArray(R.array.a1_states));
        dobText = findViewById(R.id.dobText);
        stateInput = findViewById(R.id.stateInput);
        detailsLayout = findViewById(R.id.detailsLayout);
        dobLayout = findViewById(R.id.dobLayout);
        calculateButton = findViewById(R.id.calculateButton);
        resultLayout = findViewById(R.id.resultLayout);
        stateLayout = findViewById(R.id.stateLayout);
        errorLayout = findViewById(R.id.errorLayout);
        progressLayout = findViewById(R.id.progressLayout);

        stateInput.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, stateList));
        dobText.setOnClickListener(v -> {
            Calendar now = Calendar.getInstance();
            new DatePickerDialog(this, (picker, year, month, day) ->
                    dobText.setText(String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, day)),
                    now.get(Calendar.YEAR) - 18, now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
        });
        calculateButton.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickDispatcher(this, 11));
        findViewById(R.id.stateButton).setOnClickListener(new ActionClickListener(this, 8));
    }
}

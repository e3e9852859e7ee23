package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.OMRTestViewModel;

import app.databinding.InstructionsBinding;
import app.listeners.CustomAppCompatActivity;
import app.listeners.MultiActionClickListener;
import app.listeners.OmrButtonCheckListener;

/**
 * The instructions of the selected OMR test. Proceed stays disabled until the checkbox is ticked;
 * it then opens the OMR sheet (OMRMainActivity).
 */
public class OMRInstructionsActivity extends CustomAppCompatActivity {

    public static int classInitFlag;

    public InstructionsBinding binding;
    public OMRTestViewModel omrTestViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_omr_instructions);
        omrTestViewModel = new ViewModelProvider(this).get(OMRTestViewModel.class);
        binding = new InstructionsBinding((LinearLayout) findViewById(R.id.instructionsRoot), findViewById(R.id.proceed_button));
        TestPdfModel test = omrTestViewModel.getSelectedTestPdfModel();
        if (test != null) {
            ((TextView) findViewById(R.id.titleText)).setText(test.getTitle());
        }
        Button proceed = (Button) binding.proceedButton;
        proceed.setEnabled(false);
        ((CheckBox) findViewById(R.id.agreeCheckBox)).setOnCheckedChangeListener(new OmrButtonCheckListener(binding, this));
        proceed.setOnClickListener(new MultiActionClickListener(this, binding, 7));
    }
}

package com.amplifyframework.devmenu;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

import app.ui.list.CourseContentAdapter;

/**
 * (adapter, record, kind) click listener. 22: a test row of CourseContentAdapter opens its quiz,
 * or only tells the user to purchase when the row is locked.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final CourseContentAdapter adapter;
    public final AllRecordModel record;
    public final int kind;

    public ClickActionListener(CourseContentAdapter adapter, AllRecordModel record, int kind) {
        this.adapter = adapter;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (adapter.isLocked(record)) {
            Toast.makeText(adapter.activity, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
        } else {
            adapter.listener.openQuiz(record.getQuizTitleId());
        }
    }
}

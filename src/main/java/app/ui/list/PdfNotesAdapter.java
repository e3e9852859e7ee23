package app.ui.list;

import android.app.Activity;
import android.content.Intent;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.PDFNotesDynamicDataModel;

/**
 * PDF notes of a course: a tap opens the note in the PDF viewer (ClickDispatcher kind 27,
 * MultiActionClickListener kind 24).
 */
public final class PdfNotesAdapter {
    public Activity activity;

    public PdfNotesAdapter(Activity activity) {
        this.activity = activity;
    }

    public final void openPdf(PDFNotesDynamicDataModel data) {
        Intent intent = new Intent(this.activity, PdfViewerActivity.class);
        intent.putExtra("url", data.getPdf_link());
        intent.putExtra("title", data.getTitle());
        this.activity.startActivity(intent);
    }

    public final void openPdfNote(PDFNotesDynamicDataModel data) {
        openPdf(data);
    }
}

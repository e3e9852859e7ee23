/*
 * Handles taps on a record row. kind 0 opens a quiz, and any other value opens a PDF. Both paths
 * first ask the outer adapter, reached through the holder, whether the record is locked. When it
 * is, a short toast appears instead.
 */
package app.ui.list;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.AllRecordModel;

public final class RecordClickListener implements View.OnClickListener {
   public final int kind;
   public final AllRecordAdapter.Handler holder;
   public final AllRecordModel record;

   public RecordClickListener(AllRecordAdapter.Handler holder, AllRecordModel record, int kind) {
      this.kind = kind;
      this.holder = holder;
      this.record = record;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0: {
            // Opens the quiz unless the course still has to be bought
            if (this.holder.this$0.isLocked(this.record)) {
               Toast.makeText(this.holder.this$0.context, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
            } else {
               // Only the quiz title id is passed to the adapter's listener.
               this.holder.this$0.listener.onQuizSelected(this.record.getQuizTitleId());
            }
            return;
         }
         default: {
            // Opens the PDF unless the course still has to be bought
            if (this.holder.this$0.isLocked(this.record)) {
               Toast.makeText(this.holder.this$0.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
            } else {
               AllRecordAdapter.openPdf(this.holder.this$0, this.record);
            }
            return;
         }
      }
   }
}

/*
 * Routes a click to one of two behaviours chosen by kind, with the four Object slots cast to
 * whatever that branch needs, so the caller must pass objects of exactly those types. Kind 0
 * serves a download row: a downloaded item with a course id opens a course screen, a downloaded
 * item without one opens the PDF viewer on the saved file, and an item not downloaded only shows
 * an error toast. Kind 1 checks the password typed into a dialog against the test's password and
 * launches the test on a match. Any other kind does nothing.
 */
package app.ui.list;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.TestTitleModel;

import app.databinding.FragmentNewBlogBinding;
import app.ui.TestTitleFragment;
import app.utils.AppUtils;

import java.io.File;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener3 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; only 0 and 1 have behaviour.
     */
    public final int kind;
    public final Object model;
    public final Object holder;
    public final Object target;
    public final Object host;

    public ActionClickListener3(Object target, Object model, Object holder, Object host, int kind) {
        this.kind = kind;
        this.target = target;
        this.model = model;
        this.holder = holder;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DownloadListAdapter downloadAdapter = (DownloadListAdapter) this.target;
                NewDownloadModel newDownloadModel = (NewDownloadModel) this.model;
                DownloadListAdapter.DownloadViewHolder viewHolder = (DownloadListAdapter.DownloadViewHolder) this.holder;
                Context context = (Context) this.host;
                // A downloaded item that has a course id opens a course screen and returns, so it
                // never reaches the PDF viewer.
                if (downloadAdapter.isDownloaded(newDownloadModel)) {
                    if (!AppUtils.isEmpty(newDownloadModel.getCourseId())) {
                        // A type containing "1" opens FolderNewCourseDetailActivity, and an empty
                        // type or one without "1" opens SliderCourseActivity. Because this is a
                        // substring test, a type of "10" also opens the folder screen, while "2"
                        // opens the slider screen.
                        Intent intent = (AppUtils.isEmpty(newDownloadModel.getType()) || !newDownloadModel.getType().contains("1")) ? new Intent(viewHolder.binding.root.getContext(), SliderCourseActivity.class) : new Intent(viewHolder.binding.root.getContext(), FolderNewCourseDetailActivity.class);
                        intent.putExtra("id", newDownloadModel.getCourseId());
                        viewHolder.binding.root.getContext().startActivity(intent);
                        return;
                    }
                    // Downloaded items without a course id only hide the status view here and then
                    // fall through to the PDF viewer below.
                    viewHolder.binding.statusView.setVisibility(View.GONE);
                }
                // Checked again so that items that were not downloaded skip the viewer and get the
                // toast instead.
                if (downloadAdapter.isDownloaded(newDownloadModel)) {
                    Intent intent2 = new Intent(context, PdfViewerActivity.class);
                    // The viewer receives the local saved file as a file Uri, and the remote link
                    // is passed separately under "url".
                    Uri fromFile = Uri.fromFile(new File(newDownloadModel.getSavedPath()));
                    intent2.putExtra("title", newDownloadModel.getName());
                    intent2.putExtra("uri", fromFile);
                    intent2.putExtra("url", newDownloadModel.getDownloadLink());
                    intent2.putExtra("save_flag", newDownloadModel.getSaveFlag());
                    intent2.putExtra("key", newDownloadModel.getKey());
                    context.startActivity(intent2);
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.download_file_error), Toast.LENGTH_SHORT).show();
                }
                return;
            case 1:
                FragmentNewBlogBinding fragmentNewBlogBinding = (FragmentNewBlogBinding) this.target;
                TestTitleModel testTitleModel = (TestTitleModel) this.model;
                Dialog dialog = (Dialog) this.holder;
                TestTitleFragment testTitleFragment = (TestTitleFragment) this.host;
                int i = TestTitleFragment.INITIAL_MODE;
                String password = ((EditText) fragmentNewBlogBinding.passwordInput).getText().toString();
                // An empty entry only prompts with a toast, and the dialog stays open for another
                // try.
                if (AppUtils.isEmpty(password)) {
                    Toast.makeText(dialog.getContext(), "Please enter the password to attempt the test", Toast.LENGTH_SHORT).show();
                } else if (Intrinsics.areEqual(testTitleModel.getPassword(), password)) {
                    dialog.dismiss();
                    testTitleFragment.launchTest(testTitleModel);
                } else {
                    Toast.makeText(dialog.getContext(), "Invalid password", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                return;
        }
    }
}

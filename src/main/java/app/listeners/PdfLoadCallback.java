/*
 * Receives the result of a PDF download for the viewer activity and shows the file. On success it
 * builds a pager adapter over the file path and sets it on the vertical pager. It then hides the
 * placeholder and progress bar and sets the download, action and save buttons from the activity's
 * saveFlag. onStart does nothing, and a failure only shows an error toast without touching any
 * view.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.NewPDFViewerActivity;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import com.paytm.pgsdk.AppSettings;

import app.callbacks.PdfDownloadListener;
import app.databinding.PurchasedCourseBinding;
import logging.Logger;
import app.pdf.PdfPagerAdapter;
import kotlin.jvm.internal.Intrinsics;

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

import java.io.File;

/**
 * Holds only the activity, and every view and flag is read from it when a callback runs, not when
 * this object is built.
 */
public final class PdfLoadCallback implements PdfDownloadListener {

    public final NewPDFViewerActivity activity;

    public PdfLoadCallback(NewPDFViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onDownloaded(String assetFileName, File pdfFile) {

        // binding is re-read and null-checked before each use. A null binding or saveFlag at any
        // step ends in Intrinsics.throwUninitializedPropertyAccessException and then throw null, which leaves the screen partly updated, for
        // example with the adapter set but the spinner still showing.
        Logger.debug(pdfFile.getPath());
        // The adapter is built before binding is first checked, so it is created even when the
        // method then throws on a null binding.
        PdfPagerAdapter adapter = new PdfPagerAdapter(this.activity, pdfFile.getPath());
        PurchasedCourseBinding value = this.activity.binding;
        // Each nested check below guards one view update. The else branches at the bottom pair
        // with these checks from the inside out.
        if (value != null) {
            ((VerticalPdfViewPager) value.pdfViewPager).setAdapter(adapter);
            PurchasedCourseBinding value2 = this.activity.binding;
            if (value2 != null) {
                ((ImageView) value2.placeholderImage).setVisibility(View.GONE);
                PurchasedCourseBinding value3 = this.activity.binding;
                if (value3 != null) {
                    ((ProgressBar) value3.progressBar).setVisibility(View.GONE);
                    // saveFlag is read twice, here for downloadFab and again for saveFab, with a
                    // separate null check each time.
                    String downloadable = this.activity.saveFlag;
                    if (downloadable != null) {
                        // downloadFab: for "1" or "0" it is hidden when AppSettings.e2() is true and shown
                        // otherwise; for any other saveFlag it is always hidden.
                        if (Intrinsics.areEqual("1", downloadable) || Intrinsics.areEqual("0", downloadable)) {
                            // Example: saveFlag "0" with AppSettings.e2() false shows downloadFab,
                            // while the same flag with e2() true hides it.
                            if (AppSettings.e2()) {
                                PurchasedCourseBinding value4 = this.activity.binding;
                                if (value4 != null) {
                                    ((ExtendedFloatingActionButton) value4.downloadFab).setVisibility(View.GONE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                PurchasedCourseBinding value5 = this.activity.binding;
                                if (value5 != null) {
                                    ((ExtendedFloatingActionButton) value5.downloadFab).setVisibility(View.VISIBLE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        } else {
                            // Example: saveFlag "3" lands here and hides downloadFab, and
                            // AppSettings.e2() is not called on this path.
                            PurchasedCourseBinding value5 = this.activity.binding;
                            if (value5 != null) {
                                ((ExtendedFloatingActionButton) value5.downloadFab).setVisibility(View.GONE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }

                        // actionFab is shown for any non-null saveFlag, whichever branch set
                        // downloadFab.
                        PurchasedCourseBinding value6 = this.activity.binding;
                        if (value6 != null) {
                            ((ExtendedFloatingActionButton) value6.actionFab).setVisibility(View.VISIBLE);
                            String downloadable2 = this.activity.saveFlag;
                            if (downloadable2 != null) {
                                // saveFab is shown only for "1". Example: "1" with e2() false
                                // shows both save and download, while "0" shows download but hides
                                // save.
                                if (Intrinsics.areEqual("1", downloadable2)) {
                                    PurchasedCourseBinding value7 = this.activity.binding;
                                    if (value7 != null) {
                                        ((ExtendedFloatingActionButton) value7.saveFab).setVisibility(View.VISIBLE);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    PurchasedCourseBinding value7 = this.activity.binding;
                                    if (value7 != null) {
                                        ((ExtendedFloatingActionButton) value7.saveFab).setVisibility(View.GONE);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }

                            } else {
                                // Reached only if saveFlag turned null between the first read and
                                // this one.
                                Intrinsics.throwUninitializedPropertyAccessException("saveFlag");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("saveFlag");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            // This is the outermost else. Binding was null at the first read, so no view has
            // changed yet.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onFailure(Exception exception) {
        // Only a toast is shown. The placeholder and progress bar keep their state, and the
        // exception is not logged.
        Toast.makeText(this.activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }

}

/*
 * Handles the PDF viewer's open and export buttons by mode. Mode 0 calls openPdf. Any other mode
 * sets downloadRequested and then either offers the PDF URL to a browser chooser when saveFlag is
 * "3", or shows a toast and calls downloadPdf.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.PdfViewerActivity;

import logging.Logger;

import java.io.IOException;

public final class PdfViewerActionListener implements View.OnClickListener {

    public final int mode;
    public final PdfViewerActivity activity;

    public PdfViewerActionListener(PdfViewerActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        switch (mode) {
            case 0: {
                activity.openPdf();
                break;
            }
            default: {
                // The flag is set before the branch, so it is true on both the browser path and
                // the download path.
                activity.downloadRequested = true;
                try {
                    // The calls below may throw an IOException they do not declare
                    if (false) {
                        throw (IOException) null;
                    }
                    // Calling equals on the "3" literal sends a null saveFlag to the download path
                    // instead of throwing.
                    if ("3".equals(activity.saveFlag)) {
                        Logger.debug("Export : " + activity.getPdfUrl());

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getPdfUrl()));
                        Intent chooser = Intent.createChooser(intent, "Choose Your Browser");
                        // The chooser starts only if some app can handle the plain view intent.
                        // Otherwise nothing happens and no message is shown.
                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                            activity.startActivity(chooser);
                        }
                    } else {
                        Toast.makeText(activity, "Downloading File", Toast.LENGTH_LONG).show();
                        activity.downloadPdf();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                break;
            }
        }
    }

}

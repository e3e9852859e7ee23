/*
 * Shows a mixed list of AllRecordYoutubeClassModel items. An item whose material type equals "PDF"
 * in any letter case becomes a PDF row, and every other item becomes a video row. getItemViewType
 * decides the type, onCreateViewHolder inflates pdf_row or video_row2 to match, and
 * onBindViewHolder recomputes the type before casting the holder and filling it. Video rows load a
 * thumbnail, or the file link when the thumbnail is empty. They show zero, one or two PDF buttons
 * depending on which of the two PDF links are set. The two static helpers open PdfViewerActivity
 * for the first or the second link.
 */
package app.ui.list;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AllRecordYoutubeClassModel;

import java.util.List;

import app.listeners.HolderActionListener;
import app.listeners.MultiActionClickListener;
import callbacks.PdfListener;
import app.utils.AppUtils;
import helpers.ViewUtils;

public final class PdfVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    public final Activity activity;
    public final Dialog dialog;
    public PdfListener listener;
    /**
     * This is the caller's list itself. Its size and positions are read from it on every call.
     */
    public final List<AllRecordYoutubeClassModel> items;

    public PdfVideoAdapter(final Activity activity, final List<AllRecordYoutubeClassModel> items, final PdfListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
        this.dialog = new Dialog(this.activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        if (n == 0) {
            return new PdfRowViewHolder(ViewUtils.inflate(viewGroup, R.layout.pdf_row, viewGroup, false));
        }
        return new VideoRowViewHolder(ViewUtils.inflate(viewGroup, R.layout.video_row2, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        // The type is recomputed from the item, so the cast below matches the holder that
        // onCreateViewHolder built for the same type.
        final int itemViewType = this.getItemViewType(n);
        if (itemViewType == 0) {
            final PdfRowViewHolder pdfRowViewHolder = (PdfRowViewHolder)holder;
            final AllRecordYoutubeClassModel model = this.items.get(n);
            pdfRowViewHolder.titleView.setText(model.getTitle());
            pdfRowViewHolder.infoButton.setOnClickListener(new MultiActionClickListener(pdfRowViewHolder, model, 21));
        }
        else if (itemViewType == 1) {
            final VideoRowViewHolder videoRowViewHolder = (VideoRowViewHolder)holder;
            final AllRecordYoutubeClassModel model = this.items.get(n);
            videoRowViewHolder.titleView.setText(model.getTitle());
            videoRowViewHolder.examNameView.setText(model.getConcept());
            // When the thumbnail is empty, the file link is used as the image source, so a row
            // with only a file link still gets an image.
            if (!AppUtils.isEmpty(model.getThumbnail())) {
                AppUtils.loadImage(this.activity, videoRowViewHolder.iconView, model.getThumbnail());
            }
            else {
                AppUtils.loadImage(this.activity, videoRowViewHolder.iconView, model.getFile_link());
            }
            videoRowViewHolder.youtubeButton.setOnClickListener(new VideoLinkListener(videoRowViewHolder, model, 0));
            videoRowViewHolder.layout.setOnClickListener(new HolderActionListener(videoRowViewHolder, 5));
            // Show one or two PDF buttons depending on which links are present
            if (AppUtils.isEmpty(model.getPdf_link()) && AppUtils.isEmpty(model.getPdfLink2())) {
                // Neither link is set, so both buttons are hidden. The four branches cover every
                // combination of the two links, and each one sets both buttons' visibility, so a
                // recycled row never keeps a stale button.
                videoRowViewHolder.viewPdfButton.setVisibility(View.GONE);
                videoRowViewHolder.viewPdf2Button.setVisibility(View.GONE);
            }
            else if (!AppUtils.isEmpty(model.getPdf_link()) && AppUtils.isEmpty(model.getPdfLink2())) {
                videoRowViewHolder.viewPdfButton.setVisibility(View.VISIBLE);
                videoRowViewHolder.viewPdf2Button.setVisibility(View.GONE);
                videoRowViewHolder.viewPdfButton.setOnClickListener(new PdfLinkListener(videoRowViewHolder, model, 0));
            }
            else if (AppUtils.isEmpty(model.getPdf_link()) && !AppUtils.isEmpty(model.getPdfLink2())) {
                // Only the second link is set. It is offered on the first button, handled by
                // VideoLinkListener with code 1, and the second button stays hidden.
                videoRowViewHolder.viewPdfButton.setVisibility(View.VISIBLE);
                videoRowViewHolder.viewPdf2Button.setVisibility(View.GONE);
                videoRowViewHolder.viewPdfButton.setOnClickListener(new VideoLinkListener(videoRowViewHolder, model, 1));
            }
            else if (!AppUtils.isEmpty(model.getPdf_link()) && !AppUtils.isEmpty(model.getPdfLink2())) {
                // Both links are set. The first button gets SharedClickListener with code 25, and
                // the second gets PdfLinkListener with code 1.
                videoRowViewHolder.viewPdfButton.setVisibility(View.VISIBLE);
                videoRowViewHolder.viewPdf2Button.setVisibility(View.VISIBLE);
                videoRowViewHolder.viewPdfButton.setOnClickListener(new com.amplifyframework.devmenu.SharedClickListener(videoRowViewHolder, model, 25));
                videoRowViewHolder.viewPdf2Button.setOnClickListener(new PdfLinkListener(videoRowViewHolder, model, 1));
            }
        }
    }

    // 0 is a PDF row, 1 a video row
    @Override
    public int getItemViewType(final int n) {
        // The comparison ignores case, so "pdf" and "Pdf" also give a PDF row. getMaterial_type()
        // must not return null, since equalsIgnoreCase is called on its result.
        if (this.items.get(n).getMaterial_type().equalsIgnoreCase("PDF")) {
            return PdfRowViewHolder.TYPE_PDF;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Uses the given adapter's activity to start PdfViewerActivity. The first PDF link goes in the
     * "url" extra, along with the item's "title" and "save_flag".
     */
    public static void openPdfLink(final PdfVideoAdapter pdfVideoAdapter, final AllRecordYoutubeClassModel allRecordYoutubeClassModel) {
        final Intent intent = new Intent(pdfVideoAdapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", allRecordYoutubeClassModel.getPdf_link());
        intent.putExtra("title", allRecordYoutubeClassModel.getTitle());
        intent.putExtra("save_flag", allRecordYoutubeClassModel.getSave_flag());
        pdfVideoAdapter.activity.startActivity(intent);
    }

    /**
     * Same as openPdfLink, except that getPdfLink2() goes in "url". The other extras are
     * identical.
     */
    public static void openPdfLink2(final PdfVideoAdapter pdfVideoAdapter, final AllRecordYoutubeClassModel allRecordYoutubeClassModel) {
        final Intent intent = new Intent(pdfVideoAdapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", allRecordYoutubeClassModel.getPdfLink2());
        intent.putExtra("title", allRecordYoutubeClassModel.getTitle());
        intent.putExtra("save_flag", allRecordYoutubeClassModel.getSave_flag());
        pdfVideoAdapter.activity.startActivity(intent);
    }

    
    public final class PdfRowViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Gives code that holds only this holder access to the enclosing adapter, its activity and
         * its static open methods.
         */
        public final PdfVideoAdapter adapter = PdfVideoAdapter.this;
        public TextView titleView;
        public LinearLayout infoButton;
        /**
         * getItemViewType returns this for PDF items, and onCreateViewHolder's n == 0 check
         * matches it. Video rows use the literal 1.
         */
        public static final int TYPE_PDF = 0;

        public PdfRowViewHolder(final View view) {
            super(view);
            this.titleView = (TextView)view.findViewById(R.id.name);
            final ImageView iconView = (ImageView)view.findViewById(R.id.icon);
            this.infoButton = (LinearLayout)view.findViewById(R.id.info_button);
        }
    }

    
    public final class VideoRowViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Exposes the enclosing adapter, which is how the link listeners built from this holder
         * can reach it.
         */
        public final PdfVideoAdapter adapter = PdfVideoAdapter.this;
        public TextView titleView;
        public TextView examNameView;
        public LinearLayout layout;
        public ImageView iconView;
        public LinearLayout youtubeButton;
        public Button viewPdfButton;
        public Button viewPdf2Button;

        public VideoRowViewHolder(final View view) {
            super(view);
            // Views are found with plain findViewById and no null check. A layout missing one of
            // these IDs leaves that field null instead of failing here.
            this.titleView = (TextView)view.findViewById(R.id.youtubelive_title);
            this.examNameView = (TextView)view.findViewById(R.id.youtubelive_examName);
            this.layout = (LinearLayout)view.findViewById(R.id.layout);
            this.iconView = (ImageView)view.findViewById(R.id.icon);
            this.youtubeButton = (LinearLayout)view.findViewById(R.id.youtubevideobutton);
            this.viewPdfButton = (Button)view.findViewById(R.id.viewpdfbutton);
            this.viewPdf2Button = (Button)view.findViewById(R.id.view_pdf_2);
        }
    }
}

/*
 * Shows a list of JobNotification entries as note rows, where a null entry in items stands for a
 * loading row. getItemViewType maps null to type 1 and everything else to type 0, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills note rows only and
 * leaves loading rows as inflated. items starts empty and is a public field; the class never adds
 * entries itself. Each note row gets a title, an image loaded with Glide, and click handlers on
 * its info button and share area.
 */
package app.ui.list;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.JobNotification;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.databinding.NotesItemBinding;
import app.listeners.ClickHandler;
import app.tasks.LoadingItemBinding;
import app.utils.AppUtils;
import helpers.ViewUtils;

public final class NotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * A raw ArrayList typed only by its initializer, so reads are cast to JobNotification. Null
     * entries are allowed and become loading rows.
     */
    public final ArrayList items;
    public final int kind;

    public NotesAdapter(final int kind, final Activity activity) {
        this.kind = kind;
        this.activity = activity;
        this.items = new ArrayList<JobNotification>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // Only view type 0 gets a note row. Every other type, which here means 1, gets the loading
        // layout.
        if (n == 0) {
            return new NoteViewHolder(ViewUtils.inflate(viewGroup, R.layout.notes_list_content, viewGroup, false));
        }
        return new LoadingViewHolder(ViewUtils.inflate(viewGroup, R.layout.recycler_item_loading, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int n) {
        // The instanceof check skips loading rows, which have nothing to bind.
        if (holder instanceof NoteViewHolder) {
            final NoteViewHolder noteViewHolder = (NoteViewHolder)holder;
            final JobNotification jobNotification = (JobNotification)this.items.get(n);
            ((TextView)noteViewHolder.binding.name).setText(jobNotification.getTitle());
            // An empty image falls back to the app logo. A load is always started, so a recycled
            // row never keeps the previous note's picture.
            if (!AppUtils.isEmpty(jobNotification.getImage())) {
                Glide.with(this.activity).load(jobNotification.getImage()).into((ImageView)noteViewHolder.binding.icon);
            }
            else {
                Glide.with(this.activity).load(R.drawable.app_logo).into((ImageView)noteViewHolder.binding.icon);
            }
            ((LinearLayout)noteViewHolder.binding.infoButton).setOnClickListener(new ClickHandler(this, jobNotification, noteViewHolder, 10));
            // Like the info-button listener above, this listener is created on every bind. It
            // therefore holds the note currently at this position, not the note the recycled
            // holder showed before.
            noteViewHolder.binding.shareLayout.setOnClickListener(new ItemClickListener(this, jobNotification, 1));
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // A null entry stands for the loading row
    @Override
    public int getItemViewType(final int n) {
        // Example: items [a, b, null] give view types 0, 0, 1.
        return this.items.get(n) == null ? 1 : 0;
    }

    
    public static final class NoteViewHolder extends RecyclerView.ViewHolder
    {
        public final NotesItemBinding binding;

        public NoteViewHolder(final View view) {
            super(view);
            // id tracks the view being looked up, so the exception names the first missing child.
            // The root is cast to LinearLayout and passed twice: once as the binding's root and
            // once as one of its child slots.
            int id = R.id.icon;
            final ImageView iconView = (ImageView)ViewBindings.findChildViewById(view, R.id.icon);
            if (iconView != null) {
                id = R.id.info_button;
                final LinearLayout infoButton = (LinearLayout)ViewBindings.findChildViewById(view, R.id.info_button);
                if (infoButton != null) {
                    final LinearLayout rootLayout = (LinearLayout)view;
                    id = R.id.name;
                    final TextView nameView = (TextView)ViewBindings.findChildViewById(view, R.id.name);
                    if (nameView != null) {
                        id = R.id.share;
                        final ImageButton shareButton = (ImageButton)ViewBindings.findChildViewById(view, R.id.share);
                        if (shareButton != null) {
                            id = R.id.share_layout;
                            final LinearLayout shareLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.share_layout);
                            if (shareLayout != null) {
                                id = R.id.share_tv;
                                final TextView shareText = (TextView)ViewBindings.findChildViewById(view, R.id.share_tv);
                                if (shareText != null) {
                                    id = R.id.study_item_view_Btn;
                                    final TextView viewButton = (TextView)ViewBindings.findChildViewById(view, R.id.study_item_view_Btn);
                                    if (viewButton != null) {
                                        this.binding = new NotesItemBinding(rootLayout, iconView, infoButton, rootLayout, nameView, shareButton, shareLayout, shareText,
                                                viewButton);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    
    public static final class LoadingViewHolder extends RecyclerView.ViewHolder
    {
        public LoadingViewHolder(final View view) {
            super(view);
            // The returned binding is not kept. This holder needs no fields because
            // onBindViewHolder never fills loading rows.
            LoadingItemBinding.bind(view);
        }
    }
}

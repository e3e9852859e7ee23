/*
 * Lists the comments on a doubt, each in a card with author name, text, formatted time and an
 * optional image and audio control. The holder finds its child views once. Each bind sets the
 * texts, then shows or hides the text, image, audio and delete views to match the current item,
 * because a recycled holder still carries the previous item's state. Click listeners for delete,
 * the image and audio are built again on each bind and receive the adapter, the binding or the
 * item. The comment list field is public and reassignable, and getItemCount reads it on every
 * call.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.bumptech.glide.Glide;

import app.databinding.CourseBinding;
import app.listeners.ClickDispatcher;
import app.listeners.MultiActionClickListener;
import androidx.viewbinding.ViewBindings;
import helpers.ViewUtils;
import app.utils.AppUtils;
import app.utils.UserSession;

import java.util.List;
import java.util.Objects;

public final class DoubtCommentAdapter extends RecyclerView.Adapter {
    /**
     * Public and not final, so callers can swap in a new list. getItemCount and onBindViewHolder
     * read whichever list is current when they run.
     */
    public List<DoubtCommentDataModel> doubtComments;
    public final DoubtCommentAdapter.CommentActionListener listener;

    public DoubtCommentAdapter(List<DoubtCommentDataModel> list, DoubtCommentAdapter.CommentActionListener commentActionListener) {
        this.doubtComments = list;
        this.listener = commentActionListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        DoubtCommentAdapter.DoubtCommentViewHolder doubtCommentViewHolder = (DoubtCommentAdapter.DoubtCommentViewHolder) holder;
        DoubtCommentDataModel doubtCommentDataModel = (DoubtCommentDataModel) this.doubtComments.get(i);
        CourseBinding courseBinding = doubtCommentViewHolder.binding;
        ((TextView) courseBinding.username).setText(doubtCommentDataModel.getUserName());
        ((TextView) courseBinding.comment).setText(doubtCommentDataModel.getComment());
        ((TextView) courseBinding.time).setText(AppUtils.formatDateTime(doubtCommentDataModel.getDatetime()));
        // Visibility is set in both branches because holders are recycled. A holder that last
        // showed a text comment must hide that view for an item whose comment is empty.
        if (AppUtils.isEmpty(doubtCommentDataModel.getComment())) {
            courseBinding.comment.setVisibility(View.GONE);
        } else {
            courseBinding.comment.setVisibility(View.VISIBLE);
        }
        // With no image the view is hidden and no load starts. Otherwise Glide.with takes the
        // card, so the request follows the lifecycle of whatever hosts the card.
        if (AppUtils.isEmpty(doubtCommentDataModel.getImage())) {
            courseBinding.commentImage.setVisibility(View.GONE);
        } else {
            Glide.with((CardView) courseBinding.card).load(doubtCommentDataModel.getImage()).into((ImageView) courseBinding.commentImage);
            courseBinding.commentImage.setVisibility(View.VISIBLE);
        }
        // Only the author of a comment sees its delete button
        if (Objects.equals(doubtCommentDataModel.getUserId(), UserSession.getInstance().getUserId())) {
            // Objects.equals is null-safe, so when both the comment's user ID and the session's
            // are null, the button is still shown.
            courseBinding.delete.setVisibility(View.VISIBLE);
        } else {
            courseBinding.delete.setVisibility(View.GONE);
        }
        // The delete listener is attached even when the button is hidden. A GONE view cannot be
        // tapped, so only the author reaches it.
        courseBinding.delete.setOnClickListener(new com.amplifyframework.devmenu.SharedClickListener(this, doubtCommentDataModel, 18));
        ((ImageView) courseBinding.commentImage).setOnClickListener(new ClickDispatcher(courseBinding, doubtCommentDataModel, 16));
        // Unlike delete, the audio listener is attached only when the item has audio, and the view
        // is hidden otherwise.
        if (AppUtils.isEmpty(doubtCommentDataModel.getAudio())) {
            courseBinding.audio.setVisibility(View.GONE);
        } else {
            courseBinding.audio.setVisibility(View.VISIBLE);
            ((ImageView) courseBinding.audio).setOnClickListener(new MultiActionClickListener(doubtCommentDataModel, this, 14));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DoubtCommentAdapter.DoubtCommentViewHolder(ViewUtils.inflate(viewGroup, R.layout.doubt_comment_item_layout, viewGroup, false, "inflate(...)"));
    }

    @Override
    public final int getItemCount() {
        return doubtComments.size();
    }

    public final class DoubtCommentViewHolder extends RecyclerView.ViewHolder {
        public final CourseBinding binding;

        /**
         * The root must be a CardView. Eight children are looked up in order, and i tracks the
         * current ID so the exception names the first missing one. The time ID comes from
         * R. The card is passed to CourseBinding both as root and as card.
         */
        public DoubtCommentViewHolder(View view) {
            super(view);
            int i = R.id.audio;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.audio);
            if (imageView != null) {
                i = R.id.comment;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.comment);
                if (textView != null) {
                    i = R.id.comment_image;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.comment_image);
                    if (imageView2 != null) {
                        i = R.id.delete;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.delete);
                        if (imageView3 != null) {
                            i = R.id.dot;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.dot);
                            if (imageView4 != null) {
                                // The cast to CardView comes only after five lookups succeed, so a
                                // root of another type throws ClassCastException here rather than
                                // the missing-view exception.
                                CardView cardView = (CardView) view;
                                i = R.id.doubt_tile;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.doubt_tile);
                                if (linearLayout != null) {
                                    i = R.id.time;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.time);
                                    if (textView2 != null) {
                                        i = R.id.username;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.username);
                                        if (textView3 != null) {
                                            this.binding = new CourseBinding(cardView, imageView, textView, imageView2, imageView3, imageView4, cardView, linearLayout, textView2, textView3);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Callbacks supplied by the host through the constructor and kept in the listener field.
     */
    public interface CommentActionListener {
        void onCommentClick(String str);

        void onRecordClicked(AllRecordModel allRecordModel);
    }
}

/*
 * Shows a list of recorded comments and binds each row's name, text, posted time and latest reply.
 * Each item is a single-entry map from a comment key to its model. Rows come from one layout whose
 * child views the holder looks up once. setItems swaps in a whole new list. Whether the reply
 * controls appear depends on three things: a listener being present, the entry's key being
 * non-empty, and how many replies the comment has. Reply and view-all taps go to click objects
 * that carry the adapter and the row position.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.RecordedCommentModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.databinding.DanceClassesBinding;
import app.listeners.ItemClickListener;
import app.listeners.ItemClickListener2;
import app.utils.AppUtils;

public final class CommentAdapter extends RecyclerView.Adapter {
   /**
    * May be null. When it is, every row hides its reply button, its view-all link and its reply
    * preview.
    */
   public final CommentAdapter.CommentActionListener listener;
   /**
    * Each map must hold at least one entry, because binding reads only the first key and the first
    * value. An empty map makes onBindViewHolder throw.
    */
   public List<Map<String, RecordedCommentModel>> items;

   public CommentAdapter(CommentAdapter.CommentActionListener listener) {
      this.listener = listener;
      this.items = new ArrayList<>();
   }

   /**
    * Binds in three steps: the basic texts, then reply visibility from the key, then reply
    * visibility from the reply count. The last step wins wherever the steps overlap.
    */
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CommentAdapter.CommentViewHolder viewHolder = (CommentAdapter.CommentViewHolder)holder;
      // Copies the map's values into a list only to take the first one. For a single-entry map,
      // that is the comment itself.
      RecordedCommentModel model = new ArrayList<>(this.items.get(position).values()).get(0);
      DanceClassesBinding binding = viewHolder.binding;
      ((TextView)binding.name).setText(model.getUserName());
      binding.comment.setText(model.getUserComment());
      // formatTime receives the string form of the posted time, not the time object.
      binding.time.setText(AppUtils.formatTime(model.getPostedAt().toString()));
      if (this.listener != null) {
         // Replying is offered only when the comment has a non-empty key
         if (this.items.get(position).keySet().iterator().next().length() > 0) {
            binding.reply.setVisibility(View.VISIBLE);
            binding.viewAllReplies.setVisibility(View.VISIBLE);
         } else {
            binding.reply.setVisibility(View.GONE);
            binding.viewAllReplies.setVisibility(View.GONE);
         }

         // This step can override the key-based visibility above. Two or more replies show the
         // view-all link, one reply hides it, and none hides both it and the preview. So a comment
         // with an empty key but two replies still shows the view-all link, while its reply button
         // stays hidden.
         if (!AppUtils.isEmpty(model.getReplies())) {
            if (model.getReplies().size() > 1) {
               binding.viewAllReplies.setVisibility(View.VISIBLE);
            } else {
               binding.viewAllReplies.setVisibility(View.GONE);
            }

            // Shows the latest reply below the comment
            binding.replyLayout.setVisibility(View.VISIBLE);
            TextView replyNameView = (TextView)binding.replyName;
            List<RecordedCommentModel> replies = model.getReplies();
            // Index size minus one picks the last reply in the list. For example, with three
            // replies it reads index 2.
            replyNameView.setText(replies.get(replies.size() - 1).getUserName());
            TextView replyCommentView = (TextView)binding.replyComment;
            List<RecordedCommentModel> replies1 = model.getReplies();
            replyCommentView.setText(replies1.get(replies1.size() - 1).getUserComment());
         } else {
            binding.replyLayout.setVisibility(View.GONE);
            binding.viewAllReplies.setVisibility(View.GONE);
         }
      } else {
         // Without a listener nothing can handle a reply, so all three reply controls are hidden
         // regardless of the data.
         binding.reply.setVisibility(View.GONE);
         binding.viewAllReplies.setVisibility(View.GONE);
         binding.replyLayout.setVisibility(View.GONE);
      }

      ((TextView)binding.reply).setOnClickListener(new ItemClickListener(this, position, 6));
      ((TextView)binding.viewAllReplies).setOnClickListener(new ItemClickListener2(this, position, 8));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recorded_comment_item_layout, parent, false);
      return new CommentAdapter.CommentViewHolder(view);
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   /**
    * Stores the given list reference itself and redraws every row. Later changes made to newList
    * appear only after another notify.
    */
   public final void setItems(List<Map<String, RecordedCommentModel>> newList) {
      this.items = newList;
      this.notifyDataSetChanged();
   }

   public final class CommentViewHolder extends RecyclerView.ViewHolder {
      public final DanceClassesBinding binding;

      /**
       * Looks up each child in a fixed order, recording the id being sought in missingId, so the
       * exception names the first absent view. The root must be a LinearLayout for the cast in the
       * binding constructor to succeed.
       */
      public CommentViewHolder(View itemView) {
         super(itemView);
         int missingId = R.id.comment;
         TextView comment = (TextView)ViewBindings.findChildViewById(itemView, R.id.comment);
         if (comment != null) {
            missingId = R.id.name;
            TextView name = (TextView)ViewBindings.findChildViewById(itemView, R.id.name);
            if (name != null) {
               missingId = R.id.reply;
               TextView reply = (TextView)ViewBindings.findChildViewById(itemView, R.id.reply);
               if (reply != null) {
                  missingId = R.id.reply_comment;
                  TextView replyComment = (TextView)ViewBindings.findChildViewById(itemView, R.id.reply_comment);
                  if (replyComment != null) {
                     missingId = R.id.reply_layout;
                     LinearLayout replyLayout = (LinearLayout)ViewBindings.findChildViewById(itemView, R.id.reply_layout);
                     if (replyLayout != null) {
                        missingId = R.id.reply_name;
                        TextView replyName = (TextView)ViewBindings.findChildViewById(itemView, R.id.reply_name);
                        if (replyName != null) {
                           missingId = R.id.time;
                           TextView time = (TextView)ViewBindings.findChildViewById(itemView, R.id.time);
                           if (time != null) {
                              missingId = R.id.view_all_replies;
                              TextView viewAllReplies = (TextView)ViewBindings.findChildViewById(itemView, R.id.view_all_replies);
                              if (viewAllReplies != null) {
                                 this.binding = new DanceClassesBinding((LinearLayout)itemView, comment, name, reply, replyComment,
                                         replyLayout, replyName, time, viewAllReplies);
                                 return;
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
         String resourceName = itemView.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   public interface CommentActionListener {
      /**
       * Receives the single-entry key-to-model map of the comment chosen for a reply.
       */
      void onReplySelected(Map<String, ? extends RecordedCommentModel> comment);
   }
}

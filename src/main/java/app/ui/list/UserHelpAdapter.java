package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.UserHelpDataModel;

import databinding.MyHelpItemBinding;
import java.util.TimeZone;
import app.utils.AppUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import helpers.ViewUtils;

/**
 * Fills help-request cards with the requester's name, the posting time, the issue, the query, the
 * response and an optional photo. onCreateViewHolder inflates the card, looks up its six child
 * views and wraps them in a MyHelpItemBinding held by the view holder. onBindViewHolder fills that
 * binding from the model at each position. Times are parsed as UTC and shown in Asia/Kolkata time,
 * and an unparseable time leaves the field empty.
 */
public final class UserHelpAdapter extends RecyclerView.Adapter {
    /**
     * Overwritten on every onCreateViewHolder call, so it refers only to the most recently created
     * card; binding uses each holder's own copy.
     */
    public MyHelpItemBinding binding;
    public List<UserHelpDataModel> items;

    public UserHelpAdapter(List<UserHelpDataModel> list) {
        this.items = list;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        UserHelpViewHolder holder = (UserHelpViewHolder) viewHolder;
        String empty = "";
        UserHelpDataModel model = this.items.get(position);
        holder.binding.name.setText(String.format("Name : %s", model.getUserName()));
        TextView postedOn = (TextView) holder.binding.postedOn;
        String dateTime = model.getDateTime();
        // Stored times are read as "yyyy-MM-dd HH:mm:ss" in UTC and shown as "dd MMM hh:mm aa" in
        // Asia/Kolkata, which is five and a half hours ahead; for example, 22:00:00 UTC shows as
        // 03:30 AM on the next day.
        DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        inputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        DateFormat outputFormat = new SimpleDateFormat("dd MMM hh:mm aa");
        outputFormat.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        String postedOnText;
        Date date = null;
        try {
            // A value that does not match the pattern is logged, date stays null, and the
            // posted-on text is set empty.
            date = inputFormat.parse(dateTime);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        postedOnText = date == null ? "" : outputFormat.format(date);
        postedOn.setText(postedOnText);
        holder.binding.issue.setText(String.format("Issue : %s", model.getIssue()));
        ((TextView) holder.binding.reason).setText(String.format("Query : %s", model.getReasonSelect()));
        ((TextView) holder.binding.response)
                .setText(String.format("Response : %s", !AppUtils.isBlank(model.getResponse()) ? model.getResponse() : empty));
        // Visibility is set on every bind, so a recycled card that last showed a photo does not
        // keep it.
        if (AppUtils.isBlank(model.getPhoto())) {
            holder.binding.photo.setVisibility(View.GONE);
        } else {
            holder.binding.photo.setVisibility(View.VISIBLE);
            AppUtils.loadImage(holder.binding.getRoot().getContext(), holder.binding.photo, model.getPhoto());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.my_help_item, parent, false);
        // id tracks the view currently being looked up, so the exception names the first of the
        // six that is missing.
        int id = R.id.user_help_issue;
        TextView issue = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.user_help_issue);
        if (issue != null) {
            id = R.id.user_help_name;
            TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.user_help_name);
            if (name != null) {
                id = R.id.user_help_photo;
                ImageView photo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.user_help_photo);
                if (photo != null) {
                    id = R.id.user_help_posted_on;
                    TextView postedOn = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.user_help_posted_on);
                    if (postedOn != null) {
                        id = R.id.user_help_reason;
                        TextView reason = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.user_help_reason);
                        if (reason != null) {
                            id = R.id.user_help_response;
                            TextView response = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.user_help_response);
                            if (response != null) {
                                // The card root must be a CardView for this cast.
                                this.binding = new MyHelpItemBinding((CardView) view, issue, name, photo, postedOn,
                                        reason, response);
                                return new UserHelpViewHolder(this.binding);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // Reached only when one of the six lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class UserHelpViewHolder extends RecyclerView.ViewHolder {
        /**
         * The bound views for this card, filled again on each bind.
         */
        public MyHelpItemBinding binding;

        public UserHelpViewHolder(MyHelpItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

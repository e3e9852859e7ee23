/*
 * Shows chat rooms in a RecyclerView, one card per room with its name, its picture or a fallback
 * icon, and its creation time. The rows live in an AsyncListDiffer built in the constructor from a
 * diff callback that ChatRoomDiffCallbackProvider supplies lazily. Item count and binding both
 * read the differ's current list, so rows change only through that differ. Each holder looks up
 * its four child views once and wraps them in a ButtonBinding, and each bind fills them and
 * attaches a click listener for that row's room.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.FolderCourseChatRoomModel;

import app.databinding.ButtonBinding;
import helpers.ViewUtils;
import app.utils.AppUtils;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChatRoomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Checked for null in the constructor before it is stored.
     */
    public final ChatRoomListener listener;
    /**
     * Field initializers run before the constructor body, so this Lazy exists when the differ is
     * built, and getValue calls the provider only on first access.
     */
    public final Lazy helperLazy = (Lazy) kotlin.LazyKt.lazy(ChatRoomDiffCallbackProvider.INSTANCE);
    public final AsyncListDiffer<FolderCourseChatRoomModel> differ;

    public interface ChatRoomListener {
        void onRoomSelected(FolderCourseChatRoomModel room);
    }

    public ChatRoomAdapter(ChatRoomListener listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        // The differ computes list diffs with this callback off the main thread and dispatches the
        // resulting updates to this adapter.
        this.differ = new AsyncListDiffer<>(this, (ChatRoomDiffCallback) helperLazy.getValue());
    }

    public int getItemCount() {
        // Gives 0 until a list is handed to the differ, because its current list starts empty.
        return this.differ.getCurrentList().size();
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChatRoomViewHolder viewHolder = (ChatRoomViewHolder) holder;
        FolderCourseChatRoomModel chatRoom = this.differ.getCurrentList().get(position);
        ButtonBinding binding = viewHolder.binding;

        ((TextView) viewHolder.binding.roomName).setText(chatRoom.getRoom_name().toString());

        // Both visibilities are set on every bind because holders are recycled, and a holder last
        // used for a room with a picture would otherwise keep showing it.
        if (!AppUtils.isEmpty(chatRoom.getRoom_image())) {
            ((LinearLayout) viewHolder.binding.defaultIcon).setVisibility(View.GONE);
            ((CircleImageView) viewHolder.binding.roomImage).setVisibility(View.VISIBLE);
            com.bumptech.glide.Glide.with(viewHolder.binding.getRoot()).load(chatRoom.getRoom_image().toString()).into((CircleImageView) viewHolder.binding.roomImage);
        } else {
            ((LinearLayout) viewHolder.binding.defaultIcon).setVisibility(View.VISIBLE);
            ((CircleImageView) viewHolder.binding.roomImage).setVisibility(View.GONE);
        }

        // created_at holds epoch millis unless it still carries a "timestamp" placeholder; then the current time is shown
        if (!StringsKt.contains(chatRoom.getCreated_at().toString(), "timestamp", false)) {
            // Apart from the placeholder case, created_at must be a plain base-10 long, and
            // Long.parseLong throws NumberFormatException for text such as "12.5" or "".
            long parseLong = Long.parseLong(chatRoom.getCreated_at().toString());
            ((TextView) viewHolder.binding.roomTime).setText(AppUtils.formatTime(Long.valueOf(parseLong)));
        } else {
            ((TextView) viewHolder.binding.roomTime).setText(AppUtils.formatTime(Long.valueOf(System.currentTimeMillis())));
        }

        // A new listener is built on every bind around this adapter and this row's room, replacing
        // the one from the holder's previous row.
        binding.getRoot().setOnClickListener(new com.amplifyframework.devmenu.SharedClickListener(this, chatRoom, 21));
    }

    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // There is only one view type, so viewType is not read, and the row is inflated without
        // attaching because RecyclerView adds it itself.
        return new ChatRoomViewHolder(ViewUtils.inflate(parent, R.layout.folder_course_chat_room_item_layout, parent, false, "inflate(...)"));
    }

    public final class ChatRoomViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final ButtonBinding binding;

        public ChatRoomViewHolder(@NonNull View itemView) {
            super(itemView);

            // id is updated before each lookup, so when a lookup returns null it still names that
            // view; for example, if room_name is missing, the nested checks stop there and the
            // exception reports room_name.
            int id = R.id.default_icon;
            LinearLayout defaultIcon = (LinearLayout) ViewBindings.findChildViewById(itemView, id);

            if (defaultIcon != null) {
                id = R.id.room_image;
                CircleImageView roomImage = (CircleImageView) ViewBindings.findChildViewById(itemView, id);

                if (roomImage != null) {
                    id = R.id.room_name;
                    TextView roomName = (TextView) ViewBindings.findChildViewById(itemView, id);

                    if (roomName != null) {
                        id = R.id.room_time;
                        TextView roomTime = (TextView) ViewBindings.findChildViewById(itemView, id);

                        if (roomTime != null) {
                            // The root is cast to CardView, so the layout's root must be a
                            // CardView or a ClassCastException follows.
                            this.binding = new ButtonBinding((CardView) itemView, defaultIcon, roomImage, roomName, roomTime);
                            return;
                        }
                    }
                }
            }

            // getResourceName returns the "package:type/entry" form, which makes the missing view
            // identifiable in the message.
            String resourceName = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}

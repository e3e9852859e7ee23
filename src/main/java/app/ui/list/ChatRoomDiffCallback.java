/*
 * Tells DiffUtil how to compare chat room entries: two entries are the same item when their room
 * ids are equal, and have the same contents when the whole models are equal by equals.
 */
package app.ui.list;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.FolderCourseChatRoomModel;

import java.util.Objects;

public final class ChatRoomDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals((FolderCourseChatRoomModel) oldItem, (FolderCourseChatRoomModel) newItem);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(((FolderCourseChatRoomModel) oldItem).getRoom_id(), ((FolderCourseChatRoomModel) newItem).getRoom_id());
    }
}

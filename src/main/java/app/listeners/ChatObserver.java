/*
 * LiveData observer whose behaviour and target type are both chosen by kind. For kind 0 each
 * emitted DataSnapshot fully replaces the admin chat list: children are parsed to
 * AdminUserChatModel and filtered by user flag "0", messages from other users are marked read both
 * locally and through chatViewModel, and the kept models are mapped to AUUIChatModel for the
 * adapter. The other kinds pass a sub-category response on to a fragment, or react to a Boolean by
 * completing the test screen and saving the response. Each branch casts obj, so the observed
 * LiveData must carry the type that its kind expects.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.model.ChatUser;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.ui.CourseSubCategoryFragment3;
import app.ui.TestAttemptFragment;
import app.utils.AppUtils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;

public final class ChatObserver implements Observer {

    public final Object target;
    public final int kind; // 0 = AdminUserChatActivity: reads the admin chat
                           //     messages from the snapshot, marks other users'
                           //     messages as read and shows them in the list,
                           // 1 = CourseSubCategoryFragment3: shows the received
                           //     sub-categories,
                           // any other value = TestAttemptFragment: when the
                           //     value is true, fills the progress, enables the
                           //     button and saves the response.

    public ChatObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                AdminUserChatActivity activity = (AdminUserChatActivity) target;
                DataSnapshot snapshot = (DataSnapshot) obj;
                Objects.requireNonNull(activity);
                // Collects only the models that pass the flag filter; it stays empty when no child
                // has userFlag "0", and that case triggers the reset below.
                ArrayList arrayList = new ArrayList<>();
                // Walks every child of the snapshot. childReference.getKey() is the key that gets
                // logged and passed to updateReadStatus.
                Iterator<DataSnapshot> result = snapshot.getChildren().iterator();
                while (result.hasNext()) {
                    DataSnapshot next = result.next();
                    DatabaseReference childReference = next.getRef();
                    AdminUserChatModel model = next.getValue(
                            AdminUserChatModel.class
                    );
                    // Keeps a child only if its userFlag equals "0", ignoring case; a null flag or
                    // any other value, such as "1", drops the child from the list entirely.
                    if (model.getUserFlag() != null && model.getUserFlag().equalsIgnoreCase("0")) {
                        // Messages posted by the logged-in user keep their stored read status;
                        // only messages with another userId are set to "1" and reported by their
                        // key.
                        if (!model.getUserId().equals(activity.loginManager.getUserId())) {
                            model.setReadStatus("1");
                            timber.log.Timber.d("Key - %s", childReference.getKey());
                            // setReadStatus runs before updateReadStatus once for each such
                            // message, so three unread messages from other users cause three pairs
                            // of calls.
                            activity.chatViewModel.setReadStatus();
                            activity.chatViewModel.updateReadStatus(childReference.getKey());
                        }
                        arrayList.add(model);
                    }
                }
                // An empty result stores HELP_FIRST_MESSAGE as false and clears the adapter, so a
                // snapshot with no matching children leaves no old messages on screen.
                if (arrayList.isEmpty()) {
                    activity.prefs.edit().putBoolean("HELP_FIRST_MESSAGE", false).apply();
                    activity.messagesAdapter.clear();
                }
                if (!AppUtils.isEmpty(arrayList)) {
                    timber.log.Timber.d("getAdminUserChats : %s", arrayList.toString());
                    MessagesListAdapter<AUUIChatModel> messagesListAdapter = activity.messagesAdapter;
                    // The old items are cleared before new ones are added, so
                    // each snapshot replaces the whole list instead of appending to it.
                    messagesListAdapter.clear();
                    // The adapter needs AUUIChatModel, so the filtered models are converted into
                    // this second list before they are handed over.
                    ArrayList arrayList3 = new ArrayList();
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        AdminUserChatModel model2 = (AdminUserChatModel) it2.next();
                        // Copies each model field by field into the adapter's type; the ChatUser
                        // is built from the same userId and userName with an empty third argument,
                        // and postedAt is cast to Long.
                        arrayList3.add(new AUUIChatModel(
                                model2.getUserId(),
                                model2.getUserName(),
                                model2.getUserComment(),
                                model2.getUserFlag(),
                                (Long) model2.getPostedAt(),
                                new ChatUser(model2.getUserId(), model2.getUserName(), ""),
                                model2.getUserEmail(),
                                model2.getUserPhone(),
                                model2.getReadStatus(),
                                model2.getImage(),
                                model2.getType(),
                                model2.getUrl()
                        ));
                    }
                    // Adds all converted messages in a single call after the clear above, in the
                    // same order as the snapshot's children.
                    activity.messagesAdapter.addToEnd(arrayList3, true);
                    break;
                }
                break;
            }
            case 1: {
                CourseSubCategoryFragment3 activity = (CourseSubCategoryFragment3) target;
                CourseSubCategoryResponse response = (CourseSubCategoryResponse) obj;
                Objects.requireNonNull(activity);
                // A null response is ignored, so the sub-categories already shown stay on screen.
                if (response != null) {
                    activity.showSubCategories(response);
                }
                break;
            }
            default: {
                TestAttemptFragment activity = (TestAttemptFragment) target;
                Boolean bool = (Boolean) obj;
                Objects.requireNonNull(activity);
                // Only true acts on the fragment; false leaves the progress, the button and the
                // saved response untouched.
                if (bool) {
                    // Sets the progress to the number of questions, for example 20 for a test with
                    // 20 questions.
                    activity.binding.progressBar.setProgress(activity.questions.size());
                    activity.binding.submitButton.setEnabled(true);
                    activity.binding.submitButton.setEnabled(true);
                    // Passes the fragment itself as the last argument, together with its testId
                    // and the response JSON taken from testResponse.
                    activity.testViewModel.saveResponse(activity.requireContext(), activity.testId, activity.testResponse.getResponseJson(), activity);
                    break;
                }
                break;
            }
        }
    }
}

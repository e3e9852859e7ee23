package callbacks;

import com.tornevo.core.model.LivePollOptionModel;

/**
 * Host of the live poll option list: hears the option the user answers.
 */
public interface PollOptionListener {
    void onPollOptionSelected(int position, LivePollOptionModel option);
}

package e0;

import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;

/**
 * Ends the comment cool-down of a player screen: posted with the comment delay after a comment is
 * sent, it lets the screen take the next comment. The kind names the screen: 9 the YouTube player,
 * 19 the streaming player, any other the web-view player.
 */
public final class CommentCooldownRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public CommentCooldownRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9:
                ((CoreYoutubePlayer2Activity) this.target).canComment = true;
                return;
            case 19:
                ((StreamingActivity) this.target).canComment = true;
                return;
            default:
                ((WebViewPlayerActivity) this.target).canComment = true;
                return;
        }
    }
}

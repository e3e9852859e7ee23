/*
 * Lists student doubts as cards, each showing author, formatted time, text, an optional exam name,
 * an image and an audio button. onBindViewHolder joins each doubt to the exam list by exam id to
 * find the exam name. It also compares the doubt's user id with the session user to decide whether
 * the delete icon shows. Taps on the card and on the delete icon both report the doubt through
 * onDoubtSelected, and the audio icon reports its path through onAudioPlay. The holder builds its
 * ItemRecordBinding by hand in its constructor.
 */
package app.ui.list;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.bumptech.glide.Glide;

import app.databinding.ItemRecordBinding;
import app.utils.AppUtils;
import app.utils.UserSession;
import kotlin.jvm.internal.Intrinsics;
import com.app.sankalpclasses.R;

import java.util.List;
import java.util.stream.Collectors;
import helpers.ViewUtils;

public final class DoubtListAdapter extends RecyclerView.Adapter<DoubtListAdapter.DoubtViewHolder> {
    /**
     * Read only to look up exam names; when it is empty, every exam label is hidden.
     */
    public final List<DoubtExamDataModel> exams;

    public interface DoubtActionListener {
        void onAudioPlay(String path);
        void onDoubtSelected(DoubtListDataModel model);
        void onRecordSelected(AllRecordModel model);
    }

    public final List<DoubtListDataModel> doubts;
    public final DoubtActionListener listener;

    public DoubtListAdapter(List<DoubtListDataModel> doubts, DoubtActionListener listener, List<DoubtExamDataModel> exams) {
        this.doubts = doubts;
        this.listener = listener;
        this.exams = exams;
    }
    @NonNull
    @Override
    public DoubtViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DoubtViewHolder(ViewUtils.inflate(parent, R.layout.doubt_item_layout, parent, false, "inflate(...)"));
    }

    public final class DoubtViewHolder extends RecyclerView.ViewHolder {
        public final ItemRecordBinding binding;

        /**
         * Each child view is looked up in turn, with i set to the id being searched. If any lookup
         * returns null, the nested ifs fall through and the exception names that id. When all nine
         * views are found, the binding is stored and the constructor returns before the throw. The
         * root is cast to CardView and passed twice, as root and as a card field.
         */
        public DoubtViewHolder(@NonNull View itemView) {
            super(itemView);
            int i = R.id.audio;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.audio);
            if (imageView != null) {
                i = R.id.delete;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(itemView, R.id.delete);
                if (imageView2 != null) {
                    i = R.id.dot;
                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(itemView, R.id.dot);
                    if (imageView3 != null) {
                        CardView cardView = (CardView) itemView;
                        i = R.id.doubt_image;
                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(itemView, R.id.doubt_image);
                        if (imageView4 != null) {
                            i = R.id.doubt_text;
                            TextView textView = (TextView) ViewBindings.findChildViewById(itemView, R.id.doubt_text);
                            if (textView != null) {
                                i = R.id.doubt_tile;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(itemView, R.id.doubt_tile);
                                if (linearLayout != null) {
                                    i = R.id.exam_name;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(itemView, R.id.exam_name);
                                    if (textView2 != null) {
                                        i = R.id.time;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(itemView, R.id.time);
                                        if (textView3 != null) {
                                            i = R.id.username;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(itemView, R.id.username);
                                            if (textView4 != null) {
                                                binding = new ItemRecordBinding(
                                                        cardView,
                                                        imageView,
                                                        imageView2,
                                                        imageView3,
                                                        cardView,
                                                        imageView4,
                                                        textView,
                                                        linearLayout,
                                                        textView2,
                                                        textView3,
                                                        textView4
                                                );
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull DoubtViewHolder holder, int position) {
        DoubtListDataModel doubtListDataModel = doubts.get(position);
        ItemRecordBinding view = holder.binding;
        String examName = "";
        // The exam name comes from the first exam whose id equals the doubt's exam id, compared
        // with null-safe Intrinsics.areEqual. When none matches, get(0) on the empty result throws
        // and examName stays "". For example, exams with ids "3" and "5" and a doubt with exam id
        // "7" give an empty filtered list, so the label is hidden below.
        try {
            examName = exams
                    .stream()
                    .filter(doubtExamDataModel -> Intrinsics.areEqual(doubtExamDataModel.getId(), doubtListDataModel.getExamId()))
                    .collect(Collectors.toList())
                    .get(0)
                    .getExamName();
        } catch (Exception e) {
            // no matching exam: the name stays empty
        }
        view.username.setText(doubtListDataModel.getUserName());
        view.time.setText(AppUtils.formatDate(doubtListDataModel.getDatetime()));
        view.doubtText.setText(doubtListDataModel.getDoubt());
        // The label is hidden when there are no exams or the lookup gave a blank name, and made
        // visible otherwise. Setting visibility in both branches means a recycled card never keeps
        // a stale exam name.
        if (AppUtils.isEmpty(exams) || AppUtils.isBlank(examName)) {
            view.examName.setVisibility(View.GONE);
        } else {
            view.examName.setVisibility(View.VISIBLE);
            view.examName.setText(examName);
        }
        // Only the author of the doubt, matched against the user id held by UserSession, sees the
        // delete icon.
        if (Intrinsics.areEqual(doubtListDataModel.getUserId(), UserSession.getInstance().getUserId())) {
            view.delete.setVisibility(View.VISIBLE);
        } else {
            view.delete.setVisibility(View.GONE);
        }
        // A blank image path hides the picture; otherwise Glide loads it into the image view, with
        // the request tied to the root view's lifecycle.
        if (AppUtils.isBlank(doubtListDataModel.getImage())) {
            view.doubtImage.setVisibility(View.GONE);
        } else {
            Glide.with(view.getRoot()).load(doubtListDataModel.getImage()).into(view.doubtImage);
            view.doubtImage.setVisibility(View.VISIBLE);
        }
        view.delete.setOnClickListener(v -> listener.onDoubtSelected(doubtListDataModel));
        holder.binding.getRoot().setOnClickListener(v -> {
            listener.onDoubtSelected(doubtListDataModel);
        });

        // The audio icon is shown and wired only when the doubt has a non-blank audio path, which
        // is passed unchanged to onAudioPlay.
        if (AppUtils.isBlank(doubtListDataModel.getAudio())) {
            view.audio.setVisibility(View.GONE);
        } else {
            view.audio.setVisibility(View.VISIBLE);
            view.audio.setOnClickListener(v -> {
                listener.onAudioPlay(doubtListDataModel.getAudio());
            });
        }
    }

    @Override
    public int getItemCount() {
        return doubts.size();
    }
}

/*
 * Shows audio entries as rows, each with a title, a date-and-time text and a play area whose click
 * handler receives the adapter and that row's AudioModel. onCreateViewHolder inflates
 * element_audio and checks that its child views exist before wrapping them in a ButtonBinding.
 * onBindViewHolder then fills that binding from the list entry at the same position. The owning
 * activity also serves as the AudioListener, so it must implement that interface.
 */
package app.ui.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.amplifyframework.devmenu.SharedClickListener;
import com.tornevo.core.model.AudioModel;

import app.callbacks.AudioListener;
import app.databinding.ButtonBinding;
import androidx.viewbinding.ViewBindings;

import java.util.List;

public final class AudioListAdapter extends RecyclerView.Adapter {
        public List<AudioModel> audios;
        public Activity activity;
        public AudioListener audioListener;

        public static final class AudioViewHolder extends RecyclerView.ViewHolder {

            public ButtonBinding binding;

            public AudioViewHolder(ButtonBinding audioBinding) {
                super(audioBinding.getRoot());
                this.binding = audioBinding;
            }
        }

        public AudioListAdapter(Activity activity, List<AudioModel> audios) {
            this.audios = audios;
            this.activity = activity;
            // The cast throws ClassCastException when the activity does not implement
            // AudioListener, so construction fails straight away rather than at the first click.
            audioListener = (AudioListener) activity;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
            AudioViewHolder audioViewHolder = (AudioViewHolder) holder;
            AudioModel audioModel = this.audios.get(n);
            ((TextView) audioViewHolder.binding.titleText).setText(audioModel.getTitle());
            ((TextView) audioViewHolder.binding.dateText).setText(audioModel.getDateAndTime());
            // A new listener is attached on every bind, so a recycled row always carries the model
            // for its current position rather than the one it showed before.
            audioViewHolder.binding.playLayout.setOnClickListener(new SharedClickListener(this, audioModel, 10));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
            View view = LayoutInflater.from(this.activity).inflate(R.layout.element_audio, viewGroup, false);
            // id always holds the ID currently being looked up, so when a lookup returns null the
            // exception below names that exact view; for example, a missing play view leaves id at
            // R.id.play.
            int id = R.id.date;
            TextView dateView = (TextView) ViewBindings.findChildViewById(view, R.id.date);
            if (dateView != null) {
                // The root view itself is cast to LinearLayout and passed twice to the binding, so
                // element_audio must have a LinearLayout root.
                LinearLayout layout = (LinearLayout) view;
                id = R.id.play;
                LinearLayout playLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.play);
                if (playLayout != null) {
                    id = R.id.title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (titleView != null) {
                        ButtonBinding binding = new ButtonBinding(layout, dateView, layout, playLayout, titleView, 2);
                        return new AudioViewHolder(binding);
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
            throw new NullPointerException(message);
        }

        @Override
        public int getItemCount() {
            // The count is read straight from the shared list, so changes to that list only appear
            // after the adapter is notified.
            return this.audios.size();
        }

    }

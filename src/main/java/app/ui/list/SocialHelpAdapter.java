package app.ui.list;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.SocialHelpModel;

/**
 * Ways to reach help: icon and text of each, fed through differ. An e-mail entry opens the mail
 * app (a toast when none is installed), a phone entry the dialer, any other entry its text as a
 * link.
 */
public final class SocialHelpAdapter extends RecyclerView.Adapter<SocialHelpAdapter.HelpViewHolder> {
    public final AsyncListDiffer<SocialHelpModel> differ = new AsyncListDiffer<>(this, new SocialHelpDiffCallback());

    @Override
    public HelpViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new HelpViewHolder(ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(HelpViewHolder holder, int i) {
        final SocialHelpModel help = this.differ.getCurrentList().get(i);
        holder.icon.setImageResource(help.getIcon());
        holder.text.setText(help.getText());
        holder.layout.setOnClickListener(v -> open(v, help));
    }

    public static void open(View view, SocialHelpModel help) {
        switch (help.getType()) {
            case EMAIL:
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:" + help.getText())));
                } catch (Exception unused) {
                    Toast.makeText(view.getContext(), "No App Found", Toast.LENGTH_SHORT).show();
                }
                return;
            case PHONE:
                view.getContext().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + help.getText())));
                return;
            default:
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(help.getText())));
        }
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    public final class HelpViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public ImageView icon;
        public TextView text;

        public HelpViewHolder(View itemView) {
            super(itemView);
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.icon = (ImageView) itemView.findViewById(R.id.row_image);
            this.text = (TextView) itemView.findViewById(R.id.row_title);
        }
    }
}

package app.ui.list;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtils;

import helpers.ViewUtils;
import com.app.sankalpclasses.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.CaModel;

import java.util.List;

/**
 * Current affairs articles of one kind ("Daily" or "Monthly"). A tap opens the article's PDF; the
 * share action shares its title and link.
 */
public final class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ArticleViewHolder> {
    public Activity activity;
    public Context context;
    public List<CaModel> articles;
    public String type;

    public ArticleAdapter(Activity activity, List<CaModel> articles, String type) {
        this.activity = activity;
        this.context = activity;
        this.articles = articles;
        this.type = type;
    }

    @Override
    public ArticleViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ArticleViewHolder(this, ViewUtils.inflate(viewGroup, R.layout.adapter_list_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ArticleViewHolder holder, int i) {
        final CaModel article = this.articles.get(i);
        holder.title.setText(article.getTitle());
        holder.share.setText(R.string.share_label);
        holder.share.setOnClickListener(v -> share(article));
        holder.layout.setOnClickListener(v -> {
            Intent intent = new Intent(this.context, PdfViewerActivity.class);
            intent.putExtra("url", article.getPdfLink());
            intent.putExtra("title", article.getTitle());
            intent.putExtra("save_flag", "1");
            this.context.startActivity(intent);
        });
    }

    /**
     * Shares the article's title and link; on older versions without the storage permission it asks for it instead.
     */
    public final void share(CaModel article) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(this.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            String heading = this.type.equalsIgnoreCase("Daily")
                    ? this.context.getResources().getString(R.string.daily_article_l, this.context.getString(R.string.app_name))
                    : this.context.getResources().getString(R.string.monthly_article_l);
            AppUtils.shareText(this.context, heading + " \"" + article.getTitle() + "\" \n" + article.getPdfLink() + "\n"
                    + this.context.getResources().getString(R.string.download_the));
        } else {
            ActivityCompat.requestPermissions(this.activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Override
    public int getItemCount() {
        return this.articles.size();
    }

    /** One article row; this$0 is the adapter that made it. */
    public static final class ArticleViewHolder extends RecyclerView.ViewHolder {
        public final ArticleAdapter this$0;
        public LinearLayout layout;
        public TextView title;
        public TextView share;

        public ArticleViewHolder(ArticleAdapter adapter, View itemView) {
            super(itemView);
            this.this$0 = adapter;
            this.layout = (LinearLayout) itemView.findViewById(R.id.row_layout);
            this.title = (TextView) itemView.findViewById(R.id.row_title);
            this.share = (TextView) itemView.findViewById(R.id.row_action);
        }
    }
}

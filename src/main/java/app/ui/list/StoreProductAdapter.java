/*
 * Shows store products in a RecyclerView, where a null entry in the list stands for a loading row
 * at that position. A product row shows a title, an image and a buy button, plus a demo button
 * when the item has a demo PDF. Whether the share area shows depends on which activity the context
 * is. Clicks go through ProductItemClickListener, PositionClickListener and ListItemClickListener,
 * each built with the adapter, the row position and a mode number.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ListItemClickListener;
import app.listeners.PositionClickListener;

import callbacks.ShareCallback;

import com.app.sankalpclasses.R;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.model.ProductDataItem;


import java.util.ArrayList;
import java.util.List;

import app.utils.AppUtils;
import helpers.ViewUtils;

public final class StoreProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<ProductDataItem> products;
    public final Context context;
    /**
     * This stays null from the first and third constructors; only the (Context, ShareCallback)
     * constructor sets it.
     */
    public ShareCallback listener;

    public final class ProductViewHolder extends RecyclerView.ViewHolder {

        public final CardView cardLayout;
        public final ImageView image;
        public final TextView title;
        public final Button buyButton;
        public final Button demoButton;
        public final LinearLayout shareLayout;

        public ProductViewHolder(View view) {
            super(view);
            this.cardLayout = view.findViewById(R.id.cardLayout);
            this.image = view.findViewById(R.id.image);
            this.title = view.findViewById(R.id.title);
            this.buyButton = view.findViewById(R.id.buyButton);
            this.demoButton = view.findViewById(R.id.demo);
            this.shareLayout=view.findViewById(R.id.share_layout);
            // Decided once per holder from the type of the context. Under StudyMaterialActivity
            // the area shows only when AppSettings.q() returns true. It is hidden under
            // TeachersActivity and HomeStoreActivity, and left as the layout defines it for any
            // other context.
            if(context instanceof StudyMaterialActivity){
                if(com.paytm.pgsdk.AppSettings.q()){
                    this.shareLayout.setVisibility(View.VISIBLE);
                }else {
                    this.shareLayout.setVisibility(View.GONE);
                }
            }else if (context instanceof TeachersActivity){
                shareLayout.setVisibility(View.GONE);
            } else if (context instanceof HomeStoreActivity) {
                shareLayout.setVisibility(View.GONE);
            }
        }
    }

    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Keeps the caller's list as given. It must be non-null because the count and view type read
     * from it.
     */
    public StoreProductAdapter(List<ProductDataItem> products, Context context) {
        this.products = products;
        this.context = context;
        listener=null;
    }

    public StoreProductAdapter(Context context, ShareCallback listener){
        this.products=new ArrayList<>();
        this.context=context;
        this.listener=listener;
    }

    public StoreProductAdapter(Context context) {
        this.context=context;
        products=new ArrayList<>();
    }

    // A null item marks the loading row
    @Override
    public final int getItemViewType(int position) {
        // Returns 1 for a null item and 0 for a product; both onCreateViewHolder and
        // onBindViewHolder rely on these two values. For example, [p1, p2, null] gives types 0, 0,
        // 1, so a loading row follows two products.
        return products.get(position) == null ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any type other than 0 gets the loading layout.
        if (viewType == 0) {
            return new ProductViewHolder(ViewUtils.inflate(parent, R.layout.element_store_product, parent, false));
        } else {
            return new LoadingViewHolder(ViewUtils.inflate(parent, R.layout.item_loading, parent, false));
        }

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Loading rows have nothing to bind; only product rows are cast to ProductViewHolder.
        if (getItemViewType(position) != 1) {
            ProductViewHolder viewHolder = (ProductViewHolder) holder;
            viewHolder.title.setText(products.get(position).getTitle());

            String imgUrl = products.get(position).getImage();
            AppUtils.loadImage(context,viewHolder.image,imgUrl);

            // Both branches set visibility because a recycled holder keeps the state of the row it
            // showed before. AppUtils.isEmpty decides whether the demo PDF value counts as
            // missing.
            if(!AppUtils.isEmpty(products.get(position).getDemoPdf())) {
                viewHolder.demoButton.setVisibility(View.VISIBLE);
            } else {
                viewHolder.demoButton.setVisibility(View.GONE);
            }

            // Each listener captures the position at bind time, with mode 0 for the demo button
            // and mode 1 for the share area below. It refers to that index as of the last bind.
            viewHolder.demoButton.setOnClickListener(new ProductItemClickListener(this, position, 0));

            // The label comes from AppSettings.r() and is the same for every product, not taken
            // from the item.
            viewHolder.buyButton.setText(com.paytm.pgsdk.AppSettings.r());

            viewHolder.buyButton.setOnClickListener(new PositionClickListener(this, position, 10));

            viewHolder.cardLayout.setOnClickListener(new ListItemClickListener(this,position,7));

            viewHolder.shareLayout.setOnClickListener(new ProductItemClickListener(this, position, 1));

        }
    }

    @Override
    public final int getItemCount() {
        return products.size();
    }
}

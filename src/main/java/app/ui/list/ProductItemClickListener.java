package app.ui.list;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.ProductDataItem;

/**
 * (adapter, position, kind) click listener of a store product row. 0: the demo button opens the
 * product's demo PDF. 1: the share button sends the product as a "books" dynamic link.
 */
public final class ProductItemClickListener implements View.OnClickListener {
    public final StoreProductAdapter adapter;
    public final int position;
    public final int kind;

    public ProductItemClickListener(StoreProductAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ProductDataItem product = adapter.products.get(position);
        if (kind == 0) {
            Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
            intent.putExtra("title", product.getTitle());
            intent.putExtra("url", product.getDemoPdf());
            adapter.context.startActivity(intent);
            return;
        }
        adapter.listener.createDynamicLink(new DynamicLinkModel(product.getId(), product.getTitle(), "books", product.getImage()));
    }
}

package app.listeners;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.StoreActivity;

import app.ui.list.StoreProductAdapter;

/**
 * (target, position, kind) click listener. 10: a store product's buy button opens StoreActivity
 * with that product.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final Object target;
    public final int position;
    public final int kind;

    public PositionClickListener(Object target, int position, int kind) {
        this.target = target;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        StoreProductAdapter adapter = (StoreProductAdapter) target;
        Intent intent = new Intent(adapter.context, StoreActivity.class);
        intent.putExtra("data", adapter.products.get(position));
        adapter.context.startActivity(intent);
    }
}

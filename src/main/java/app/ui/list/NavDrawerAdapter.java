/*
 * Renders navigation drawer entries from a list held in an AsyncListDiffer, so callers replace
 * items by submitting a new list to differ rather than editing a field. Each bind sets the title,
 * picks the title colour and icon tint from the entry's type, and resolves an icon drawable from a
 * name built from that type. The row's click is then handed to ClickDispatcher3. The holder
 * records the layout's default colours once, and binds restore them so recycled rows lose any
 * special colouring.
 */
package app.ui.list;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.NavDrawerType;
import app.listeners.ClickDispatcher3;
import app.utils.AppUtils;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import helpers.ViewUtils;
import logging.Logger;

public final class NavDrawerAdapter extends RecyclerView.Adapter {

    public interface NavDrawerListener{

    }

    public final NavDrawerListener listener;
    public final Lazy itemsLazy;
    public final AsyncListDiffer<NavDrawerModel> differ;

    public NavDrawerAdapter(NavDrawerListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        // The Lazy is forced on the next line, so the NavDrawerDiffCallback from
        // NavDrawerItemsFactory is created during construction. The differ compares submitted
        // lists with it on a background thread.
        this.itemsLazy = kotlin.LazyKt.lazy(NavDrawerItemsFactory.INSTANCE);
        this.differ = new AsyncListDiffer<>(this, (NavDrawerDiffCallback) this.itemsLazy.getValue());
    }

    @Override
    public int getItemCount() {
        // Counts and positions both come from the differ's current list, which changes only when a
        // submitted diff completes.
        return this.differ.getCurrentList().size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NavDrawerViewHolder h = (NavDrawerViewHolder) holder;
        NavDrawerModel model = this.differ.getCurrentList().get(position);
        Context c = h.binding.b().getContext();
        Intrinsics.checkNotNullExpressionValue(c, "getContext(...)");
        androidx.navigation.SharedLayoutBinding b = h.binding;
        ((TextView) b.d).setText(model.getTitle());
        TextView textView = (TextView) b.d;
        Intrinsics.checkNotNullExpressionValue(textView, "title");
        // RATE, SHARE and LOGOUT entries each get their own colour resource; any other type resets
        // the title to the default colours captured by the holder.
        String type = model.getType();
        if (Intrinsics.areEqual(type, NavDrawerType.RATE.getType())) {
            textView.setTextColor(ContextCompat.getColor(c, R.color.rate_color));
        } else if (Intrinsics.areEqual(type, NavDrawerType.SHARE.getType())) {
            textView.setTextColor(ContextCompat.getColor(c, R.color.share_color));
        } else if (Intrinsics.areEqual(type, NavDrawerType.LOGOUT.getType())) {
            textView.setTextColor(ContextCompat.getColor(c, R.color.secondary_button_color_code));
        } else {
            textView.setTextColor(h.defaultTitleColors);
        }
        ImageView imageView = (ImageView) b.c;
        Intrinsics.checkNotNullExpressionValue(imageView, "icon");
        // Tint runs the other way: the three special types get the layout's default tint back, and
        // every other type is tinted grey_20.
        if (!Intrinsics.areEqual(model.getType(), NavDrawerType.RATE.getType()) && !Intrinsics.areEqual(model.getType(), NavDrawerType.SHARE.getType()) && !Intrinsics.areEqual(model.getType(), NavDrawerType.LOGOUT.getType())) {
            imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(c, R.color.grey_20)));
        } else {
            imageView.setImageTintList(h.defaultIconTint);
        }
        RequestManager with = Glide.with(b.b().getContext());
        String type2 = model.getType();
        // The resource name is "ic_nav_drawer_" plus the type lowercased with Locale.ROOT, so
        // device language cannot change the letters, and with spaces replaced by underscores. For
        // example, type "My Courses" becomes "ic_nav_drawer_my_courses".
        String smallCaps = type2.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(smallCaps, "toLowerCase(...)");
        String fileName = "ic_nav_drawer_".concat(smallCaps.replace(" ", "_"));
        Logger.debug(fileName);
        Drawable drawable;
        // If that name yields a null drawable or the lookup throws, ic_nav_drawer_home is used
        // instead. checkNotNull then throws if even that fallback is missing.
        try {
            drawable = ContextCompat.getDrawable(c, AppUtils.getDrawableId(c, fileName));
            if (drawable == null) {
                drawable = ContextCompat.getDrawable(c, AppUtils.getDrawableId(c, "ic_nav_drawer_home"));
                Intrinsics.checkNotNull(drawable);
            }
        } catch (Exception e) {
            drawable = ContextCompat.getDrawable(c, AppUtils.getDrawableId(c, "ic_nav_drawer_home"));
            Intrinsics.checkNotNull(drawable);
        }
        with.load(drawable).into((ImageView) b.c);
        // The binding and model for this row are passed to ClickDispatcher3 together with the
        // selector 16.
        b.b().setOnClickListener(new ClickDispatcher3(this, b, model, 16));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new NavDrawerViewHolder(ViewUtils.inflate(parent, R.layout.nav_drawer_item_layout, parent, false, "inflate(...)"));
    }

    public final class NavDrawerViewHolder extends RecyclerView.ViewHolder {
        public final androidx.navigation.SharedLayoutBinding binding;
        private ColorStateList defaultTitleColors;
        private ColorStateList defaultIconTint;

        public NavDrawerViewHolder(View itemView) {
            super(itemView);
            int i = R.id.icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(itemView, R.id.icon);
            if (imageView != null) {
                i = R.id.title;
                TextView textView = (TextView) ViewBindings.findChildViewById(itemView, R.id.title);
                if (textView != null) {
                    // Colours are read from the freshly inflated views before any bind changes
                    // them, so they keep the layout's own defaults for later resets.
                    this.defaultTitleColors = textView.getTextColors();
                    this.defaultIconTint = imageView.getImageTintList();
                    this.binding = new androidx.navigation.SharedLayoutBinding((LinearLayout) itemView, imageView, textView, 10);
                    return;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
        }
    }
}

/*
 * Shows a list of Tile items in a RecyclerView, with one layout and holder class for every row,
 * chosen by the themeId fixed at construction. Items live in an AsyncListDiffer whose
 * TileDiffCallback comes from a Kotlin lazy over TileFactory, and both the item count and each
 * bound tile are read from that differ's current list. onCreateViewHolder maps themeId to a holder
 * whose constructor finds the image, title and layout children or throws; onBindViewHolder then
 * matches the holder's class, sets the title, an optional text colour and click listeners, and
 * passes the image and card to TileBinder with a theme tag such as "t3".
 */
package app.ui.list;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.Tile;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import helpers.ViewUtils;
import app.databinding.ActionBinding;
import app.databinding.ButtonBinding;
import app.databinding.FragmentNewBlogBinding;
import app.databinding.HeaderBinding;
import app.listeners.ClickDispatcher2;
import app.notifications.TileBinder;
import androidx.viewbinding.ViewBindings;
import app.utils.AppUtils;
import bindings.EmptyStateBinding;

public final class TileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callers implement onItemClicked; onTileSelected by default forwards the same type and value
     * to it, so overriding it is optional.
     */
    public interface OnTileClickListener {
        void onItemClicked(String type, String value);
        default void onTileSelected(String type, String value) { onItemClicked(type, value); }
    }

    
    /**
     * Required: the constructor throws if it is null. The adapter hands itself to each
     * TileClickListener and TileClickListener2 it creates.
     */
    public final OnTileClickListener listener;
    /**
     * Holds the diff callback; Kotlin's lazy builds it on the first getValue, which the
     * constructor triggers, and returns that same instance afterwards.
     */
    public final Lazy<TileDiffCallback> tileFactory;

    
    /**
     * Read only by onCreateViewHolder, which ignores viewType, so all rows share one layout;
     * values other than 1 to 9 and 11 fall back to the default grid.
     */
    public final int themeId;
    /**
     * Source of truth for the rows: getItemCount and onBindViewHolder both read getCurrentList, so
     * bound positions stay within the size the adapter reports.
     */
    public final AsyncListDiffer<Tile> differ;

    /**
     * Throws through Intrinsics when listener is null; themeId is stored unchecked, and unknown
     * values are handled later by the fallback in onCreateViewHolder.
     */
    public TileAdapter(int themeId, OnTileClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.themeId = themeId;
        this.listener = listener;
        // The cast assumes lazy returns a Lazy. tileFactory must be assigned before the next line
        // reads its value.
        this.tileFactory = kotlin.LazyKt.lazy(TileFactory.INSTANCE);
        // Passing this adapter makes the differ dispatch its computed inserts, removals and moves
        // straight to it, using the diff callback created by the lazy above.
        this.differ = new AsyncListDiffer<>(this, this.tileFactory.getValue());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is not consulted. Themes 1, 7, 8 and 11 share ThemeOneHolder over one layout
        // and differ only in the tag chosen at bind time; theme 3 and every unlisted value both
        // yield GridHolder, though over different layouts.
        switch (this.themeId) {
            case 11:
                return new ThemeOneHolder(ViewUtils.inflate(parent, R.layout.theme_one_layout, parent, false, "inflate(...)"));
            case 1:
                return new ThemeOneHolder(ViewUtils.inflate(parent, R.layout.theme_one_layout, parent, false, "inflate(...)"));
            case 7:
                return new ThemeOneHolder(ViewUtils.inflate(parent, R.layout.theme_one_layout, parent, false, "inflate(...)"));
            case 8:
                return new ThemeOneHolder(ViewUtils.inflate(parent, R.layout.theme_one_layout, parent, false, "inflate(...)"));
            case 2:
                return new ThemeTwoHolder(ViewUtils.inflate(parent, R.layout.theme_two_layout, parent, false, "inflate(...)"));
            case 3:
                return new GridHolder(ViewUtils.inflate(parent, R.layout.theme_three_layout, parent, false, "inflate(...)"));
            case 4:
                return new ThemeFourHolder(ViewUtils.inflate(parent, R.layout.theme_four_layout, parent, false, "inflate(...)"));
            case 9:
                return new ThemeNineHolder(ViewUtils.inflate(parent, R.layout.theme_nine_layout, parent, false, "inflate(...)"));
            case 5:
                return new ThemeFiveHolder(ViewUtils.inflate(parent, R.layout.theme_five_layout, parent, false, "inflate(...)"));
            case 6:
                return new ThemeSixHolder(ViewUtils.inflate(parent, R.layout.theme_six_layout, parent, false, "inflate(...)"));
        }
        // Fallback: for example themeId 0 or 10 inflates element_home_grid into a GridHolder, so
        // that layout needs the same home_layout, image and title children, and onBindViewHolder
        // styles it with the "t3" tag like theme 3.
        return new GridHolder(ViewUtils.inflate(parent, R.layout.element_home_grid, parent, false, "inflate(...)"));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position comes from RecyclerView and lies below getItemCount, which reads the same
        // list.
        Tile tile = this.differ.getCurrentList().get(position);
        // Theme 1/7/8 share ThemeOneHolder, Theme 11 uses ThemeOneHolder (binds t11)
        if (holder instanceof ThemeOneHolder) {
            ThemeOneHolder viewHolder = (ThemeOneHolder) holder;
            // Throws if the current list holds a null entry, before any view is touched.
            Intrinsics.checkNotNull(tile);
            int t = themeId;
            ButtonBinding binding = viewHolder.binding;

            ((TextView) binding.title).setText(tile.getTitle());
            // Colour is set only for a non-empty string; Color.parseColor accepts forms such as
            // "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException for text it cannot
            // parse.
            if (!AppUtils.isEmpty(tile.getTextColor())) {
                ((TextView) binding.title).setTextColor(Color.parseColor(tile.getTextColor()));
            }
            // Listener mode codes differ per branch: 2 here, 3 for theme six, 5 for theme two, 0
            // for theme four, 4 for theme five, 1 for the grid and 6 for theme nine; the root and
            // lytParent listeners in a branch always get the same code.
            binding.getRoot().setOnClickListener(new TileClickListener(this, tile, 2));
            ((CardView) binding.lytParent).setOnClickListener(new TileClickListener2(this, tile, 2));
            ((ImageView) binding.image).setOnClickListener(new ClickDispatcher2(binding, 10));

            ImageView img = (ImageView) binding.image;
            Intrinsics.checkNotNullExpressionValue(img, "image");
            Context ctx = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
            // Tag from themeId: 7 gives "t7", 8 "t8", 11 "t11", and anything else "t1"; since only
            // 1, 7, 8 and 11 create this holder, "t1" means theme 1.
            TileBinder.loadImage(img, ctx, tile, t == 7 ? "t7" : t == 8 ? "t8" : t == 11 ? "t11" : "t1");

            CardView cardContainer = (CardView) binding.lytParent;
            Intrinsics.checkNotNullExpressionValue(cardContainer, "lytParent");
            Context ctx2 = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(ctx2, "getContext(...)");
            // The card styling receives the same tag as the image, so this ternary has to be kept
            // in step with the one above.
            TileBinder.applyStyle(cardContainer, ctx2, tile, t == 7 ? "t7" : t == 8 ? "t8" : t == 11 ? "t11" : "t1");
        } else if (holder instanceof ThemeSixHolder) {
            ThemeSixHolder viewHolder = (ThemeSixHolder) holder;
            Intrinsics.checkNotNull(tile);
            FragmentNewBlogBinding binding = viewHolder.binding;

            ((TextView) binding.title).setText(tile.getTitle());
            if (!AppUtils.isEmpty(tile.getTextColor())) {
                ((TextView) binding.title).setTextColor(Color.parseColor(tile.getTextColor()));
            }
            // This binding's root is read through getCardRoot, whereas the theme-four branch, with
            // the same FragmentNewBlogBinding class, uses getRoot.
            binding.getCardRoot().setOnClickListener(new TileClickListener(this, tile, 3));
            ((CardView) binding.lytParent).setOnClickListener(new TileClickListener2(this, tile, 3));
            ((ImageView) binding.image).setOnClickListener(new ClickDispatcher2(binding, 11));

            ImageView img = (ImageView) binding.image;
            Intrinsics.checkNotNullExpressionValue(img, "image");
            Context ctx = binding.getCardRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
            TileBinder.loadImage(img, ctx, tile, "t6");

            CardView cardContainer = (CardView) binding.lytParent;
            Intrinsics.checkNotNullExpressionValue(cardContainer, "lytParent");
            Context ctx2 = binding.getCardRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(ctx2, "getContext(...)");
            TileBinder.applyStyle(cardContainer, ctx2, tile, "t6");
        } else if (holder instanceof ThemeTwoHolder) {
            // Themes two and five both use ActionBinding; their holders differ only in the final
            // constructor argument, 1 here and 0 for theme five, plus the tags and codes set
            // below.
            ThemeTwoHolder viewHolder = (ThemeTwoHolder) holder;
            Intrinsics.checkNotNull(tile);
            ActionBinding binding = viewHolder.binding;

            binding.title.setText(tile.getTitle());
            if (!AppUtils.isEmpty(tile.getTextColor())) {
                binding.title.setTextColor(Color.parseColor(tile.getTextColor()));
            }
            binding.getRoot().setOnClickListener(new TileClickListener(this, tile, 5));
            binding.lytParent.setOnClickListener(new TileClickListener2(this, tile, 5));
            binding.image.setOnClickListener(new ClickDispatcher2(binding, 13));

            ImageView img = binding.image;
            Intrinsics.checkNotNullExpressionValue(img, "image");
            Context ctx = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
            TileBinder.loadImage(img, ctx, tile, "t2");

            CardView cardContainer = binding.lytParent;
            Intrinsics.checkNotNullExpressionValue(cardContainer, "lytParent");
            Context ctx2 = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(ctx2, "getContext(...)");
            TileBinder.applyStyle(cardContainer, ctx2, tile, "t2");
        } else if (holder instanceof ThemeFourHolder) {
            // This holder's item view is a LinearLayout with a separate lyt_parent card child,
            // rather than a CardView item view as in theme six.
            ThemeFourHolder viewHolder = (ThemeFourHolder) holder;
            Intrinsics.checkNotNull(tile);
            FragmentNewBlogBinding binding = viewHolder.binding;

            ((TextView) binding.title).setText(tile.getTitle());
            if (!AppUtils.isEmpty(tile.getTextColor())) {
                ((TextView) binding.title).setTextColor(Color.parseColor(tile.getTextColor()));
            }
            binding.getRoot().setOnClickListener(new TileClickListener(this, tile, 0));
            ((CardView) binding.lytParent).setOnClickListener(new TileClickListener2(this, tile, 0));
            ((ImageView) binding.image).setOnClickListener(new ClickDispatcher2(binding, 8));

            ImageView img = (ImageView) binding.image;
            Intrinsics.checkNotNullExpressionValue(img, "image");
            Context ctx = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
            TileBinder.loadImage(img, ctx, tile, "t4");

            CardView cardContainer = (CardView) binding.lytParent;
            Intrinsics.checkNotNullExpressionValue(cardContainer, "lytParent");
            Context ctx2 = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(ctx2, "getContext(...)");
            TileBinder.applyStyle(cardContainer, ctx2, tile, "t4");
        } else if (holder instanceof ThemeFiveHolder) {
            ThemeFiveHolder viewHolder = (ThemeFiveHolder) holder;
            Intrinsics.checkNotNull(tile);
            ActionBinding binding = viewHolder.binding;

            binding.title.setText(tile.getTitle());
            if (!AppUtils.isEmpty(tile.getTextColor())) {
                binding.title.setTextColor(Color.parseColor(tile.getTextColor()));
            }
            binding.getRoot().setOnClickListener(new TileClickListener(this, tile, 4));
            binding.lytParent.setOnClickListener(new TileClickListener2(this, tile, 4));
            binding.image.setOnClickListener(new ClickDispatcher2(binding, 12));

            ImageView img = binding.image;
            Intrinsics.checkNotNullExpressionValue(img, "image");
            Context ctx = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
            TileBinder.loadImage(img, ctx, tile, "t5");

            CardView cardContainer = binding.lytParent;
            Intrinsics.checkNotNullExpressionValue(cardContainer, "lytParent");
            Context ctx2 = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(ctx2, "getContext(...)");
            TileBinder.applyStyle(cardContainer, ctx2, tile, "t5");
        } else if (holder instanceof GridHolder) {
            // Reached for theme 3 and for every unlisted themeId, and both are bound with the
            // fixed "t3" tag.
            GridHolder viewHolder = (GridHolder) holder;
            Intrinsics.checkNotNull(tile);
            HeaderBinding binding = viewHolder.binding;

            binding.title.setText(tile.getTitle());
            if (!AppUtils.isEmpty(tile.getTextColor())) {
                binding.title.setTextColor(Color.parseColor(tile.getTextColor()));
            }
            binding.root.setOnClickListener(new TileClickListener(this, tile, 1));
            binding.lytParent.setOnClickListener(new TileClickListener2(this, tile, 1));
            binding.image.setOnClickListener(new ClickDispatcher2(binding, 9));

            ImageView img = binding.image;
            Intrinsics.checkNotNullExpressionValue(img, "image");
            Context ctx = binding.root.getContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
            TileBinder.loadImage(img, ctx, tile, "t3");

            CardView cardContainer = binding.lytParent;
            Intrinsics.checkNotNullExpressionValue(cardContainer, "lytParent");
            Context ctx2 = binding.root.getContext();
            Intrinsics.checkNotNullExpressionValue(ctx2, "getContext(...)");
            TileBinder.applyStyle(cardContainer, ctx2, tile, "t3");
        } else if (holder instanceof ThemeNineHolder) {
            // The casts to CardView rely on ThemeNineHolder having built its binding from a
            // CardView item view, which its constructor enforces with its own cast.
            ThemeNineHolder viewHolder = (ThemeNineHolder) holder;
            Intrinsics.checkNotNull(tile);
            EmptyStateBinding binding = viewHolder.binding;

            ((TextView) binding.title).setText(tile.getTitle());
            if (!AppUtils.isEmpty(tile.getTextColor())) {
                ((TextView) binding.title).setTextColor(Color.parseColor(tile.getTextColor()));
            }
            ((CardView) binding.root).setOnClickListener(new TileClickListener(this, tile, 6));
            ((CardView) binding.lytParent).setOnClickListener(new TileClickListener2(this, tile, 6));
            ((ImageView) binding.image).setOnClickListener(new ClickDispatcher2(binding, 14));

            ImageView img = (ImageView) binding.image;
            Intrinsics.checkNotNullExpressionValue(img, "image");
            Context ctx = ((CardView) binding.root).getContext();
            Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
            TileBinder.loadImage(img, ctx, tile, "t9");

            CardView lytParent = (CardView) binding.lytParent;
            Intrinsics.checkNotNullExpressionValue(lytParent, "lytParent");
            Context ctx2 = ((CardView) binding.root).getContext();
            Intrinsics.checkNotNullExpressionValue(ctx2, "getContext(...)");
            TileBinder.applyStyle(lytParent, ctx2, tile, "t9");
        }
    }

    @Override
    public int getItemCount() {
        // Zero until a list is submitted to the differ, since AsyncListDiffer starts with an empty
        // current list.
        return this.differ.getCurrentList().size();
    }

    /**
     * Each holder constructor checks its required children in order, updating i to the id being
     * sought so the exception names the first one missing; here home_layout must be a
     * RelativeLayout but is only checked, not kept, and the item view itself must be a CardView or
     * the cast throws ClassCastException.
     */
    public final class ThemeFiveHolder extends RecyclerView.ViewHolder {
        public final ActionBinding binding;
        public ThemeFiveHolder(View view) {
            super(view);
            int i = R.id.home_layout;
            RelativeLayout findView = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.home_layout);
            if (findView != null) {
                i = R.id.image;
                ImageView findView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                if (findView2 != null) {
                    CardView cardView = (CardView) view;
                    i = R.id.title;
                    TextView findView3 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (findView3 != null) {
                        this.binding = new ActionBinding(cardView, findView2, cardView, findView3, 0);
                        return;
                    }
                }
            }
            // getResourceName turns the id into its full resource name, so a missing title gives a
            // message ending in "id/title".
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }


    /**
     * Four children are required here, including a separate lyt_parent card, and the item view
     * must be a LinearLayout; the found home_layout is passed into the binding.
     */
    public final class ThemeFourHolder extends RecyclerView.ViewHolder {
        public final FragmentNewBlogBinding binding;
        public ThemeFourHolder(View view) {
            super(view);
            int i = R.id.home_layout;
            LinearLayout findView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.home_layout);
            if (findView != null) {
                i = R.id.image;
                ImageView findView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                if (findView2 != null) {
                    i = R.id.lyt_parent;
                    CardView findView3 = (CardView) ViewBindings.findChildViewById(view, R.id.lyt_parent);
                    if (findView3 != null) {
                        i = R.id.title;
                        TextView findView4 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (findView4 != null) {
                            this.binding = new FragmentNewBlogBinding((LinearLayout) view, findView, findView2, findView3, findView4, 8);
                            return;
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }


    /**
     * Only image and title are looked up; there is no home_layout check, and the CardView item
     * view is passed twice into the binding.
     */
    public final class ThemeNineHolder extends RecyclerView.ViewHolder {
        public final EmptyStateBinding binding;
        public ThemeNineHolder(View view) {
            super(view);
            int i = R.id.image;
            ImageView findView = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
            if (findView != null) {
                CardView cardView = (CardView) view;
                i = R.id.title;
                TextView findView2 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (findView2 != null) {
                    this.binding = new EmptyStateBinding(cardView, findView, cardView, findView2, 9);
                    return;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }


    /**
     * home_layout must be a LinearLayout and, unlike in ThemeFiveHolder, is passed into the
     * binding together with the image, the CardView item view and the title.
     */
    public final class ThemeOneHolder extends RecyclerView.ViewHolder {
        public final ButtonBinding binding;
        public ThemeOneHolder(View view) {
            super(view);
            int i = R.id.home_layout;
            LinearLayout findView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.home_layout);
            if (findView != null) {
                i = R.id.image;
                ImageView findView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                if (findView2 != null) {
                    CardView cardView = (CardView) view;
                    i = R.id.title;
                    TextView findView3 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (findView3 != null) {
                        this.binding = new ButtonBinding(cardView, findView, findView2, cardView, findView3);
                        return;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }


    /**
     * Same lookups as ThemeTwoHolder, but builds a FragmentNewBlogBinding with the found
     * RelativeLayout and a final argument of 9, where ThemeFourHolder passes 8.
     */
    public final class ThemeSixHolder extends RecyclerView.ViewHolder {
        public final FragmentNewBlogBinding binding;
        public ThemeSixHolder(View view) {
            super(view);
            int i = R.id.home_layout;
            RelativeLayout findView = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.home_layout);
            if (findView != null) {
                i = R.id.image;
                ImageView findView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                if (findView2 != null) {
                    CardView cardView = (CardView) view;
                    i = R.id.title;
                    TextView findView3 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (findView3 != null) {
                        this.binding = new FragmentNewBlogBinding(cardView, findView, findView2, cardView, findView3, 9);
                        return;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }


    /**
     * Used by theme 3 and by the fallback layout; home_layout must be a LinearLayout but is not
     * kept.
     */
    public final class GridHolder extends RecyclerView.ViewHolder {
        public final HeaderBinding binding;
        public GridHolder(View view) {
            super(view);
            int i = R.id.home_layout;
            LinearLayout findView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.home_layout);
            if (findView != null) {
                i = R.id.image;
                ImageView findView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                if (findView2 != null) {
                    CardView cardView = (CardView) view;
                    TextView findView3 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (findView3 != null) {
                        this.binding = new HeaderBinding(cardView, findView2, cardView, findView3);
                        return;
                    }
                    // Set only after the title lookup fails, so the exception still names title,
                    // as in the other holders.
                    i = R.id.title;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }


    /**
     * Same lookups as ThemeFiveHolder and the same ActionBinding, differing only in the final
     * argument, 1 here instead of 0.
     */
    public final class ThemeTwoHolder extends RecyclerView.ViewHolder {
        public final ActionBinding binding;
        public ThemeTwoHolder(View view) {
            super(view);
            int i = R.id.home_layout;
            RelativeLayout findView = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.home_layout);
            if (findView != null) {
                i = R.id.image;
                ImageView findView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                if (findView2 != null) {
                    CardView cardView = (CardView) view;
                    i = R.id.title;
                    TextView findView3 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (findView3 != null) {
                        this.binding = new ActionBinding(cardView, findView2, cardView, findView3, 1);
                        return;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }
    }


}

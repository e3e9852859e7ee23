/*
 * Shows one onboarding page holding a single image. The Factory stores a drawable resource id in
 * the arguments, and onCreate reads it back. onCreateView then binds the layout's image view and
 * sets that resource as its background. The arguments must be set before onCreate runs for the
 * image to appear.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.app.sankalpclasses.R;

import app.tasks.LoadingItemBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

public final class OnBoardingFragment extends BaseFragment {
    public static final Factory FACTORY = new Factory();
    public int imageRes;
    public LoadingItemBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            // Without arguments imageRes stays 0, and setBackgroundResource(0) removes any
            // background, leaving the page blank.
            imageRes = requireArguments().getInt("param3");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_on_boarding, container, false);
        int viewId = R.id.image;
        // If the layout lacks the image view, this throws NullPointerException naming the missing
        // id, so a broken layout edit fails at inflation.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image);
        if (imageView != null) {
            binding = new LoadingItemBinding((RelativeLayout) inflate, imageView, 4);
        } else {
            viewId = R.id.image;
            throw new NullPointerException("Missing required view with ID: ".concat(
                    inflate.getResources().getResourceName(viewId)
            ));
        }
        ((ImageView) binding.firstChild).setBackgroundResource(imageRes);

        LoadingItemBinding loadingItemBinding = binding;
        Intrinsics.checkNotNull(loadingItemBinding);
        return (RelativeLayout) loadingItemBinding.root;
    }

    public static final class Factory {
        /**
         * The "param3" key must match the one read in onCreate, or the page falls back to resource
         * 0.
         */
        public final OnBoardingFragment newInstance(int imageRes) {
            OnBoardingFragment onBoardingFragment = new OnBoardingFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("param3", imageRes);
            onBoardingFragment.setArguments(bundle);
            return onBoardingFragment;
        }
    }
}

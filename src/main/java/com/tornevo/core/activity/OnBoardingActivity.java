package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.sankalpclasses.R;

import app.listeners.CustomAppCompatActivity;
import app.ui.OnBoardingFragment;

/** Three onboarding pages; Next moves on and leaves for OpeningActivity after the last one. */
public class OnBoardingActivity extends CustomAppCompatActivity {

    public static final int[] PAGES = {R.drawable.app_logo, R.drawable.app_logo, R.drawable.app_logo};

    public Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_boarding);
        binding = new Binding(this);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return OnBoardingFragment.FACTORY.newInstance(PAGES[position]);
            }

            @Override
            public int getCount() {
                return PAGES.length;
            }
        });
        binding.nextButton.setOnClickListener(new com.amplifyframework.devmenu.ScreenClickDispatcher(this, 25));
    }

    /** The page after the one shown. */
    public int nextPageIndex() {
        return binding.viewPager.getCurrentItem() + 1;
    }

    /** The screen's views. */
    public static final class Binding {
        public final ViewPager viewPager;
        public final Button nextButton;

        Binding(OnBoardingActivity activity) {
            viewPager = activity.findViewById(R.id.viewPager);
            nextButton = activity.findViewById(R.id.nextButton);
        }
    }
}

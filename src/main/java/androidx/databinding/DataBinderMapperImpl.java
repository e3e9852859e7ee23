package androidx.databinding;

import android.view.View;

import com.app.sankalpclasses.R;

import app.databinding.TabsBindingImpl;

/** The app's data-binding layouts and the binding each one gets (read by DataBindingUtil). */
public class DataBinderMapperImpl {

    public ViewDataBinding getDataBinder(View view, int layoutId) {
        if (layoutId == R.layout.fragment_my_purchases) {
            return new TabsBindingImpl(view);
        }
        return null;
    }
}

/*
 * Lists the link entries of the selected test series and opens the one the user taps, in WhatsApp
 * when it is a WhatsApp link and through the shared URL opener otherwise. onViewCreated gets the
 * view models and asks TestSeriesViewModel for the selected series, with this fragment as the
 * callback. fetchTelegramTests then asks TelegramViewModel for the entries, and showTelegramList
 * or showEmptyState switch between the list and the no-data layout. Ten of the interface methods
 * have empty bodies, so those calls have no effect here.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.tornevo.core.Appx;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TelegramViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.List;

import app.databinding.FragmentNewBlogBinding;
import androidx.viewbinding.ViewBindings;
import app.listener.QuizTestSeriesListener2;
import app.listener.TestTitleView;
import app.ui.list.TelegramAdapter;
import app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TelegramTestFragment extends BaseFragment implements TestTitleView, QuizTestSeriesListener2 {

    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    public FragmentNewBlogBinding binding;
    public TelegramAdapter telegramAdapter;
    public TelegramViewModel telegramViewModel;

    @Override
    public final TestPaperModel getTestPaper(TestTitleModel testTitleModel) {
        throw new kotlin.NotImplementedError();
    }

    @Override
    public final void hideLoading() {
    }

    /**
     * Every title is reported as unlocked.
     */
    @Override
    public final boolean isTestTitleLocked(TestTitleModel testTitleModel) {
        return false;
    }

    @Override
    public final void showQuizSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) {
    }

    @Override
    public final void showSubjectiveTest(TestSubjectiveModel testSubjectiveModel) {
    }

    @Override
    public final void showTestTitle(TestTitleModel testTitleModel) {
    }

    @Override
    public final void showTestTitleDetails(TestTitleModel testTitleModel) {
    }

    @Override
    public final void updateTestTitle(TestTitleModel testTitleModel, boolean selected) {
    }

    @Override
    public final void fetchTelegramTests(TestSeriesModel testSeriesModel) {
        Intrinsics.checkNotNullParameter(testSeriesModel, "testSeriesModel");
        // telegramViewModel is set in onViewCreated; a call that comes before it is set throws
        // UninitializedPropertyAccessException.
        TelegramViewModel telegramViewModel = this.telegramViewModel;
        if (telegramViewModel != null) {
            // The series id and the fixed "3" are passed through unchanged, with this fragment as
            // the callback.
            telegramViewModel.fetch(this, testSeriesModel.getId(), "3");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("telegramViewModel");
            throw null;
        }
    }

    @Override
    public final void openTelegramLink(TelegramModel telegramModel) {
        boolean isWhatsAppLink;
        Intrinsics.checkNotNullParameter(telegramModel, "model");
        String link = telegramModel.getLink();
        Intrinsics.checkNotNullExpressionValue(link, "getLink(...)");
        // Matching is a case-sensitive substring search, so "wa.me/123" or a whatsapp.com chat
        // link counts as WhatsApp, while "WA.ME" does not.
        if (!StringsKt.contains(link, "wa.me", false) && !StringsKt.contains(telegramModel.getLink(), "whatsapp.com", false)) {
            isWhatsAppLink = false;
        } else {
            isWhatsAppLink = true;
        }
        if (isWhatsAppLink) {
            // Either the regular or the business app is enough. Only when neither is installed
            // does the toast show, and then nothing opens.
            if (!AppUtils.isPackageInstalled(AppUtils.getString(R.string.whatsapp_package), Appx.instance.getPackageManager()) && !AppUtils.isPackageInstalled(AppUtils.getString(R.string.whatsapp_business_package), Appx.instance.getPackageManager())) {
                Toast.makeText(getContext(), getString(R.string.no_whatsapp), Toast.LENGTH_SHORT).show();
                return;
            } else {
                // An ACTION_VIEW intent for the link lets the installed app handle it.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(telegramModel.getLink())));
                return;
            }
        }
        // Every link that is not a WhatsApp link goes through the shared opener with the host
        // activity.
        AppUtils.openUrl(this.hostActivity, telegramModel.getLink());
    }

    @Override
    public final void setCurrentPage(int page) {
    }

    @Override
    public final void setLoading(boolean loading) {
    }

    @Override
    public final void setTestTitleLocked(TestTitleModel testTitleModel, boolean locked) {
    }

    @Override
    public final void showEmptyState() {
        // showEmptyState and showTelegramList toggle the same two views in opposite directions, so
        // whichever ran last decides what is visible.
        this.binding.recycler.setVisibility(View.GONE);
        ((LinearLayout) this.binding.noDataLayout).setVisibility(View.VISIBLE);
    }

    @Override
    public final void showTelegramList(List<? extends TelegramModel> list) {
        Intrinsics.checkNotNullParameter(list, "telegramModelList");
        ((LinearLayout) this.binding.noDataLayout).setVisibility(View.GONE);
        this.binding.recycler.setVisibility(View.VISIBLE);
        // A new adapter is built on every call and replaces the old one; its click callback is
        // openTelegramLink.
        this.telegramAdapter = new TelegramAdapter(getContext(), (List) list, this::openTelegramLink);
        getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
        ((RecyclerView) this.binding.recycler).setLayoutManager(layoutManager);
        RecyclerView recyclerView = (RecyclerView) this.binding.recycler;
        TelegramAdapter adapter = this.telegramAdapter;
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("telegramAdapter");
            throw null;
        }
    }

    @Override
    public final void showTestContent(List<TestTitleModel> list, List<TestPdfModel> list2, List<TestSubjectiveModel> list3) {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent, so the root's own layout_ attributes are not applied.
        View inflate = layoutInflater.inflate(R.layout.fragment_telegram_test_title, null, false);
        // missingId always holds the id of the view being looked up next, so when a lookup returns
        // null the exception names that view. For example, if no_data_text is absent, the message
        // names no_data_text and the recycler is never looked up.
        int missingId = R.id.no_data_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.no_data_image);
        if (imageView != null) {
            missingId = R.id.no_data_layout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.no_data_layout);
            if (linearLayout != null) {
                missingId = R.id.no_data_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.no_data_text);
                if (textView != null) {
                    missingId = R.id.recycler;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler);
                    if (recyclerView != null) {
                        FragmentNewBlogBinding fragmentNewBlogBinding = new FragmentNewBlogBinding((RelativeLayout) inflate, imageView, linearLayout, textView, recyclerView, 4);
                        this.binding = fragmentNewBlogBinding;
                        RelativeLayout root = fragmentNewBlogBinding.b();
                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Both view models are scoped to this fragment rather than to the activity.
        this.telegramViewModel = new ViewModelProvider(this).get(TelegramViewModel.class);
        TestSeriesViewModel testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // telegramViewModel is assigned before this call, so fetchTelegramTests can use it even if
        // the series is delivered right away.
        if (testSeriesViewModel != null) {
            testSeriesViewModel.getSelectedTestSeries(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
            throw null;
        }
    }
}

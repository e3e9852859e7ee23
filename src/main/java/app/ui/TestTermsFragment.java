/*
 * Shows the terms for the test held as selected in the test view model, with its title, total
 * duration and maximum marks, and lets the user agree in order to open the test paper.
 * onViewCreated fills the header, wires the agree button and then calls loadTerms. loadTerms
 * fetches a terms URL and loads it into a WebView. Three views share the body: a message text, a
 * no-internet text and the terms layout. Each path through loadTerms leaves exactly one of them
 * visible. A 401 answer shows a session timeout and logs the user out.
 */
package app.ui;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.SessionApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import logging.Logger;
import helpers.ViewUtils;
import app.utils.AppUtils;
import app.network.NetworkUtils;

import com.app.sankalpclasses.R;
import com.tornevo.core.model.TestTermsResponse;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestViewModel;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.helpers.StringUtils;

public class TestTermsFragment extends BaseFragment {

  /**
   * The test whose terms are shown. It is read from the view model in onViewCreated and supplies
   * the header and the request id.
   */
  public TestTitleModel selectedTest;
  /**
   * Taken in onViewCreated; supplies the resources and the context for the network check and the
   * API client.
   */
  public FragmentActivity hostActivity;
  public TextView titleText;
  public SwipeRefreshLayout swipeRefresh;
  public Button agreeButton;
  /**
   * Together with termsLayout, these texts form the body views that loadTerms switches so that
   * only one is visible.
   */
  public TextView noDataText, noInternetText;
  public TextView durationText;
  public TextView marksText;
  public ConstraintLayout termsLayout;
  public WebView termsWebView;

  public static final int DEFAULT_PAGE = 0;
  /**
   * selectedTest must be non-null, because its title, time and marks are read straight away. The
   * header is filled before any network work starts.
   */
  @Override
  public void onViewCreated(
          View view, Bundle savedInstanceState) {

    super.onViewCreated(view, savedInstanceState);

    this.hostActivity = this.getActivity();

    TestViewModel testViewModel =
            new ViewModelProvider(this).get(TestViewModel.class);

    selectedTest = testViewModel.getSelectedTestTitle();

    this.termsWebView = view.findViewById(R.id.webView);

    this.termsLayout = view.findViewById(R.id.test_terms_internet);

    this.noInternetText = view.findViewById(R.id.testTermsNoInternet);

    this.noDataText = view.findViewById(R.id.testTermsNoData);

    this.titleText = view.findViewById(R.id.test_terms_name);

    this.durationText = view.findViewById(R.id.test_term_duration);

    this.marksText = view.findViewById(R.id.test_term_marks);

    this.titleText.setText(this.selectedTest.getTitle());

    // A time whose parts are joined by "+" is shown as their sum, so "30+15" gives 45. The "+"
    // check comes first, so "30+15,10" is split on "+" only, and "15,10" makes Integer.parseInt
    // throw a NumberFormatException.
    if (this.selectedTest.getTime().contains("+")) {

      int totalMinutes = 0;

      // The plus sign is escaped because split takes a regular expression, where a bare + is a
      // quantifier.
      String[] timeStrings = this.selectedTest.getTime().split("\\+");

      for (String s : timeStrings) totalMinutes = totalMinutes + Integer.parseInt(s);

      durationText.setText(hostActivity.getResources().getString(R.string.duration_colon) + " " + totalMinutes + " " + hostActivity.getResources().getString(R.string.mins));

    }

    else if (this.selectedTest.getTime().contains(",")) {

      int totalMinutes = 0;

      String[] timeStrings = this.selectedTest.getTime().split(",");

      for (String s : timeStrings) totalMinutes = totalMinutes + Integer.parseInt(s);

      durationText.setText(hostActivity.getResources().getString(R.string.duration_colon) + " " + totalMinutes + " " + hostActivity.getResources().getString(R.string.mins));

    }

    else {

      durationText.setText(hostActivity.getResources().getString(R.string.duration_colon) + " " + this.selectedTest.getTime() + " " + hostActivity.getResources().getString(R.string.mins));

    }

    this.marksText.setText(hostActivity.getResources().getString(R.string.maximum_marks) + " " + this.selectedTest.getMarks());

    this.swipeRefresh = view.findViewById(R.id.testTermsRefresh);

    this.agreeButton = view.findViewById(R.id.testTerms_agree_btn);

    // The pull gesture is turned off. loadTerms still turns the spinner on and off as a progress
    // sign.
    this.swipeRefresh.setEnabled(false);

    // Agreeing replaces the content of replace_frame_test in the parent fragment manager with a
    // new test paper screen. The back stack entry lets back return to these terms.
    this.agreeButton.setOnClickListener(view1 -> {

      TestPaperFragment testPaperFragment = new TestPaperFragment();

      FragmentManager childFragmentManager = this.getParentFragmentManager();

      FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();

      fragmentTransaction.addToBackStack(null);

      fragmentTransaction.replace(R.id.replace_frame_test,testPaperFragment);

      fragmentTransaction.commit();

    });

    // A view holds only one click listener, so this assignment replaces the one set above; both do
    // the same thing.
    agreeButton.setOnClickListener(v -> {

      TestPaperFragment testPaperFragment = new TestPaperFragment();

      FragmentManager childFragmentManager = this.getParentFragmentManager();

      FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();

      fragmentTransaction.addToBackStack(null);

      fragmentTransaction.replace(R.id.replace_frame_test,testPaperFragment);

      fragmentTransaction.commit();

    });

    // Loaded once when the view is ready; the refresh listener below calls it again.
    this.loadTerms();

    this.swipeRefresh.setOnRefreshListener(
            () -> {

              this.swipeRefresh.setRefreshing(true);

              this.loadTerms();
            });
  }

  /**
   * Inflates against container without attaching to it, because the fragment manager adds the
   * returned view itself.
   */
  @Override
  public View onCreateView(
          LayoutInflater inflater,
          ViewGroup container,
          Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_test_terms, container, false);
  }
  /**
   * Fetches the terms URL for selectedTest, shows it, and switches the body views as the request
   * progresses. With no network it shows the no-internet text and sends nothing.
   */
  public void loadTerms() {
    if (NetworkUtils.isNetworkAvailable(hostActivity)) {

      this.swipeRefresh.setRefreshing(true);

      // The message text also serves as the loading sign, so it gets a wait message and becomes
      // the only visible body view.
      this.noDataText.setText(hostActivity.getResources().getString(R.string.please_wait_));

      this.termsLayout.setVisibility(View.GONE);

      this.noInternetText.setVisibility(View.GONE);

      this.noDataText.setVisibility(View.VISIBLE);

      // A second availability check, made with Appx.instance, picks the endpoint. When it passes,
      // the request goes to the get/get_test_termsv2 path; otherwise it goes through getTestTerms.
      // Both handle the answer the same way.
      if (NetworkUtils.isNetworkAvailable(com.tornevo.core.Appx.instance)) {

        // The test id is parsed to an int here, so a non-numeric id throws before the call is
        // queued.
        SessionApiClient.getInstance(hostActivity)
                .getService()
                .getTestTermsByUrl(StringUtils.concat(new StringBuilder(), "get/get_test_termsv2"), Integer.parseInt(selectedTest.getId()))
                .enqueue(
                        new Callback<TestTermsResponse>() {
                          // Called when no HTTP answer was obtained; stops the spinner and shows
                          // the server-not-responding message.
                          @Override
                          public void onFailure(Call<TestTermsResponse> call, Throwable t) {

                            TestTermsFragment.this.swipeRefresh.setRefreshing(false);

                            TestTermsFragment.this.noDataText.setText(hostActivity.getResources().getString(R.string.server_not_responding));

                            TestTermsFragment.this.noDataText.setVisibility(View.VISIBLE);

                            TestTermsFragment.this.noInternetText.setVisibility(View.GONE);

                            TestTermsFragment.this.termsLayout.setVisibility(View.GONE);
                          }

                          @Override
                          public void onResponse(
                                  Call<TestTermsResponse> call,
                                  Response<TestTermsResponse> response) {

                            Logger.debug("on Response " + response.code());

                            // Only a 2xx answer with data loads the page; a 2xx answer without
                            // data shows the no-data message.
                            if (response.isSuccessful()) {

                              if (response.body().getData() != null) {

                                Logger.debug("Response : " + response.body().toString());

                                // The WebView is set up on every successful load, before its URL
                                // is set. The page then runs with JavaScript and DOM storage and
                                // is laid out to fit the view width.
                                termsWebView.getSettings().setJavaScriptEnabled(true);

                                termsWebView.setWebChromeClient(new WebChromeClient());

                                termsWebView.getSettings().setDomStorageEnabled(true);

                                termsWebView.getSettings().setLoadWithOverviewMode(true);

                                termsWebView.getSettings().setUseWideViewPort(true);

                                // Uses a cached copy whenever one exists, even an expired one, and
                                // goes to the network otherwise.
                                termsWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

                                termsWebView.setWebViewClient(new WebViewClient() {

                                  // Cancels every navigation the page starts (by returning true)
                                  // and loads the terms URL in its place, so links inside the
                                  // terms never leave them.
                                  @Override
                                  public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                    view.loadUrl(response.body().getData().getTermsUrl());
                                    return true;
                                  }
                                  // These error callbacks only log, then apply the default
                                  // handling.
                                  @Override
                                  public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                                    super.onReceivedError(view, request, error);
                                    Logger.debug("onReceivedError : " + error);
                                  }

                                  @Override
                                  public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                                    super.onReceivedHttpError(view, request, errorResponse);
                                    Logger.debug("onReceivedHttpError : " + errorResponse);
                                  }

                                  @Override
                                  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                                    super.onReceivedSslError(view, handler, error);
                                    Logger.debug("onReceivedSslError : " + error);
                                  }
                                });

                                String termsUrl = response.body().getData().getTermsUrl();

                                termsWebView.loadUrl(termsUrl);

                                // The terms layout is left as the only visible body view.
                                TestTermsFragment.this.noDataText.setVisibility(View.GONE);

                                TestTermsFragment.this.noInternetText.setVisibility(View.GONE);

                                TestTermsFragment.this.termsLayout.setVisibility(View.VISIBLE);

                              } else {

                                TestTermsFragment.this.noDataText.setText(hostActivity.getResources().getString(R.string.no_data_available));

                                TestTermsFragment.this.noDataText.setVisibility(View.VISIBLE);

                                TestTermsFragment.this.noInternetText.setVisibility(View.GONE);

                                TestTermsFragment.this.termsLayout.setVisibility(View.GONE);
                              }

                            } else if (401 == response.code()) {

                              // The body views are left as loadTerms set them, so the wait message
                              // stays visible behind the toast.
                              ViewUtils.showToast(
                                      hostActivity, R.string.session_timeout, hostActivity, 0);

                              logout();

                            } else {

                              // Any other status, such as 404 or 500, shows the no-response
                              // message.
                              TestTermsFragment.this.noDataText.setText(hostActivity.getResources().getString(R.string.no_response_from_server));

                              TestTermsFragment.this.noDataText.setVisibility(View.VISIBLE);

                              TestTermsFragment.this.noInternetText.setVisibility(View.GONE);

                              TestTermsFragment.this.termsLayout.setVisibility(View.GONE);
                            }

                            // Runs after every branch of onResponse, so the spinner stops whatever
                            // the status.
                            TestTermsFragment.this.swipeRefresh.setRefreshing(false);
                          }
                        });

      } else {

        // Sends the request without the explicit path and handles the answer exactly as the
        // callback above does.
        SessionApiClient.getInstance(hostActivity)
                .getService()
                .getTestTerms(Integer.parseInt(selectedTest.getId()))
                .enqueue(
                        new Callback<TestTermsResponse>() {
                          @Override
                          public void onFailure(Call<TestTermsResponse> call, Throwable t) {

                            TestTermsFragment.this.swipeRefresh.setRefreshing(false);

                            TestTermsFragment.this.noDataText.setText(hostActivity.getResources().getString(R.string.server_not_responding));

                            TestTermsFragment.this.noDataText.setVisibility(View.VISIBLE);

                            TestTermsFragment.this.noInternetText.setVisibility(View.GONE);

                            TestTermsFragment.this.termsLayout.setVisibility(View.GONE);
                          }

                          @Override
                          public void onResponse(
                                  Call<TestTermsResponse> call,
                                  Response<TestTermsResponse> response) {

                            Logger.debug("on Response " + response.code());

                            if (response.isSuccessful()) {

                              if (response.body().getData() != null) {

                                Logger.debug("Response : " + response.body().toString());

                                // Set up as in the first path: JavaScript, DOM storage,
                                // fit-to-width layout and cache-first loading.
                                termsWebView.getSettings().setJavaScriptEnabled(true);

                                termsWebView.setWebChromeClient(new WebChromeClient());

                                termsWebView.getSettings().setDomStorageEnabled(true);

                                termsWebView.getSettings().setLoadWithOverviewMode(true);

                                termsWebView.getSettings().setUseWideViewPort(true);

                                termsWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

                                termsWebView.setWebViewClient(new WebViewClient() {

                                  // Redirects every navigation back to the terms URL, as in the
                                  // first path.
                                  @Override
                                  public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                    view.loadUrl(response.body().getData().getTermsUrl());
                                    return true;
                                  }

                                  @Override
                                  public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                                    super.onReceivedError(view, request, error);
                                    Logger.debug("onReceivedError : " + error);
                                  }

                                  @Override
                                  public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                                    super.onReceivedHttpError(view, request, errorResponse);
                                    Logger.debug("onReceivedHttpError : " + errorResponse);
                                  }

                                  @Override
                                  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                                    super.onReceivedSslError(view, handler, error);
                                    Logger.debug("onReceivedSslError : " + error);
                                  }
                                });

                                String termsUrl = response.body().getData().getTermsUrl();

                                termsWebView.loadUrl(termsUrl);

                                TestTermsFragment.this.noDataText.setVisibility(View.GONE);

                                TestTermsFragment.this.noInternetText.setVisibility(View.GONE);

                                TestTermsFragment.this.termsLayout.setVisibility(View.VISIBLE);

                              } else {

                                TestTermsFragment.this.noDataText.setText(hostActivity.getResources().getString(R.string.no_data_available));

                                TestTermsFragment.this.noDataText.setVisibility(View.VISIBLE);

                                TestTermsFragment.this.noInternetText.setVisibility(View.GONE);

                                TestTermsFragment.this.termsLayout.setVisibility(View.GONE);
                              }

                            } else if (401 == response.code()) {

                              // Session expiry is handled the same way in both paths.
                              ViewUtils.showToast(hostActivity, R.string.session_timeout, hostActivity, 0);

                              logout();

                            } else {

                              TestTermsFragment.this.noDataText.setText(hostActivity.getResources().getString(R.string.no_response_from_server));

                              TestTermsFragment.this.noDataText.setVisibility(View.VISIBLE);

                              TestTermsFragment.this.noInternetText.setVisibility(View.GONE);

                              TestTermsFragment.this.termsLayout.setVisibility(View.GONE);
                            }

                            // Stops the spinner after every branch, as in the first path.
                            TestTermsFragment.this.swipeRefresh.setRefreshing(false);
                          }
                        });
      }

    } else {

      // With no network, the spinner stops at once and only the no-internet text is shown; no
      // request is made.
      this.swipeRefresh.setRefreshing(false);

      this.noInternetText.setText(hostActivity.getResources().getString(R.string.no_internet_));

      this.noDataText.setVisibility(View.GONE);

      this.noInternetText.setVisibility(View.VISIBLE);

      this.termsLayout.setVisibility(View.GONE);
    }
  }
}

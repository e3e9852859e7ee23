package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.app.sankalpclasses.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.activity.PaymentFormActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.CourseTestSeriesResponseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.QuizTestSeriesResponseModel;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesResponseModel;
import com.tornevo.core.model.TestSeriesSubjectResponseModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestTitleResponseModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.listener.CourseTestSeriesView;
import app.utils.AppUtils;

/**
 * Test series: the all, free, own and live lists, quiz series, a series' tests, the user's
 * attempts at them, and the selections the test screens read.
 */
public class TestSeriesViewModel extends CustomViewModel {

    /** The last fetched series' tests, which each of its test screens shows. */
    private static List<TestTitleModel> testTitles = new ArrayList<>();
    private static List<TestPdfModel> testPDF = new ArrayList<>();
    private static List<TestSubjectiveModel> testSubjective = new ArrayList<>();

    public TestSeriesViewModel(Application application) {
        super(application);
    }

    private static <T> List<T> orEmpty(List<T> list) {
        return list != null ? list : new ArrayList<>();
    }

    private List<TestSeriesModel> readSeries(String key) {
        Type type = new TypeToken<List<TestSeriesModel>>() {
        }.getType();
        List<TestSeriesModel> list = new Gson().fromJson(getSharedPreferences().getString(key, null), type);
        return list != null ? list : new ArrayList<>();
    }

    private void put(String key, Object value) {
        getSharedPreferences().edit().putString(key, new Gson().toJson(value)).apply();
    }

    private <T> T read(String key, Class<T> type) {
        return new Gson().fromJson(getSharedPreferences().getString(key, null), type);
    }

    // ---- test series lists ----

    public List<TestSeriesModel> getAllTestSeries() {
        return readSeries("ALL_TEST_SERIES");
    }

    public List<TestSeriesModel> getFreeTestSeries() {
        return readSeries("FREE_TEST_SERIES");
    }

    public List<TestSeriesModel> getMyTestSeries() {
        return readSeries("MY_TEST_SERIES");
    }

    public boolean isMyTestSeriesPresent() {
        return !getMyTestSeries().isEmpty();
    }

    public boolean isLiveTestSeriesPresent() {
        return !readSeries("LIVE_TEST_SERIES").isEmpty();
    }

    /** Fetches one list of test series and keeps it under its key. */
    private void fetchSeries(retrofit2.Call<TestSeriesResponseModel> request, final String key, Object listener,
                             final Result<List<TestSeriesModel>> result) {
        if (!isOnline()) {
            result.onError(1001);
            return;
        }
        enqueue(request, listener, new Result<TestSeriesResponseModel>() {
            @Override
            public void onSuccess(TestSeriesResponseModel body) {
                put(key, orEmpty(body.getData()));
                result.onSuccess(readSeries(key));
            }

            @Override
            public void onError(int code) {
                result.onError(code);
            }
        });
    }

    private Result<List<TestSeriesModel>> shownBy(final app.callbacks.QuizTestSeriesListener listener) {
        return new Result<List<TestSeriesModel>>() {
            @Override
            public void onSuccess(List<TestSeriesModel> series) {
                listener.hideLoading();
                listener.showTestSeries(series);
            }

            @Override
            public void onError(int code) {
                listener.hideLoading();
                if (code == 1001) {
                    listener.showNoNetwork();
                } else {
                    listener.showError(AppUtils.getString(R.string.something_went_wrong_));
                }
            }
        };
    }

    private Result<List<TestSeriesModel>> shownBy(final app.listeners.QuizTestSeriesListener listener, final boolean all) {
        return new Result<List<TestSeriesModel>>() {
            @Override
            public void onSuccess(List<TestSeriesModel> series) {
                if (all) {
                    listener.onTestSeriesLoaded(series);
                } else {
                    listener.onTestSeriesRefresh();
                }
            }

            @Override
            public void onError(int code) {
                listener.onTestSeriesRetry();
            }
        };
    }

    public void fetchAllTestSeries(final listener.QuizTestSeriesListener listener) {
        fetchSeries(getApi().getTestSeries(0), "ALL_TEST_SERIES", listener, new Result<List<TestSeriesModel>>() {
            @Override
            public void onSuccess(List<TestSeriesModel> series) {
                listener.showTestSeries(series);
            }

            @Override
            public void onError(int code) {
                handleError(listener, code);
            }
        });
    }

    public void fetchAllTestSeries(app.listeners.QuizTestSeriesListener listener) {
        fetchSeries(getApi().getTestSeries(0), "ALL_TEST_SERIES", listener, shownBy(listener, true));
    }

    public void fetchFreeTestSeries(app.callbacks.QuizTestSeriesListener listener) {
        fetchSeries(getApi().getFreeTestSeries(0), "FREE_TEST_SERIES", listener, shownBy(listener));
    }

    public void fetchFreeTestSeries(app.listeners.QuizTestSeriesListener listener) {
        fetchSeries(getApi().getFreeTestSeries(0), "FREE_TEST_SERIES", listener, shownBy(listener, false));
    }

    public void fetchMyTestSeries(app.callbacks.QuizTestSeriesListener listener) {
        fetchSeries(getApi().getPurchasedTestSeries(Integer.parseInt(getLoginManager().getUserId())), "MY_TEST_SERIES", listener, shownBy(listener));
    }

    public void fetchMyTestSeries(app.listeners.QuizTestSeriesListener listener) {
        fetchSeries(getApi().getPurchasedTestSeries(Integer.parseInt(getLoginManager().getUserId())), "MY_TEST_SERIES", listener, shownBy(listener, false));
    }

    public void fetchLiveTestSeries(app.listeners.QuizTestSeriesListener listener) {
        fetchSeries(getApi().getLiveTestSeries(0), "LIVE_TEST_SERIES", listener, shownBy(listener, false));
    }

    public void fetchQuizTestSeries(final callbacks.QuizTestSeriesListener listener) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        enqueue(getApi().getQuizTestSeries(0), listener, new Result<QuizTestSeriesResponseModel>() {
            @Override
            public void onSuccess(QuizTestSeriesResponseModel body) {
                listener.showQuizTestSeries(orEmpty(body.getData()));
            }

            @Override
            public void onError(int code) {
                handleError(listener, code);
            }
        });
    }

    // ---- course test series ----

    public void fetchTestSeriesByCourseID(final CourseTestSeriesView listener, String courseId, boolean isFolderCourse) {
        if (!isOnline()) {
            listener.onTestSeriesError();
            return;
        }
        enqueue(getApi().getTestSeriesByCourseId(0, getLoginManager().getUserId(), courseId, isFolderCourse ? "1" : "0"), listener,
                new Result<CourseTestSeriesResponseModel>() {
                    @Override
                    public void onSuccess(CourseTestSeriesResponseModel body) {
                        listener.showTestSeries(orEmpty(body.getData()));
                    }

                    @Override
                    public void onError(int code) {
                        listener.onTestSeriesError();
                    }
                });
    }

    public void fetchTestSeriesSubject(final CourseTestSeriesView listener, String testSeriesId) {
        if (!isOnline()) {
            listener.onTestSeriesError();
            return;
        }
        enqueue(getApi().getTestSeriesSubjects(testSeriesId), listener, new Result<TestSeriesSubjectResponseModel>() {
            @Override
            public void onSuccess(TestSeriesSubjectResponseModel body) {
                listener.showTestSeriesSubjects(orEmpty(body.getData()));
            }

            @Override
            public void onError(int code) {
                listener.onTestSeriesError();
            }
        });
    }

    public void setSelectedCourseTestSeries(CourseTestSeriesDataModel courseTestSeries) {
        put("SELECTED_COURSE_TEST_SERIES", courseTestSeries);
    }

    // ---- selections and flags ----

    public void setSelectedTestSeries(TestSeriesModel testSeries) {
        put("SELECTED_TEST_SERIES", testSeries);
    }

    public TestSeriesModel getSelectedTestSeries() {
        return read("SELECTED_TEST_SERIES", TestSeriesModel.class);
    }

    /** Hands the selected test series to the screen that shows it. */
    public void getSelectedTestSeries(Object listener) {
        TestSeriesModel series = read("SELECTED_TEST_SERIES", TestSeriesModel.class);
        if (series == null) {
            return;
        }
        if (listener instanceof app.listeners.TestSeriesListener2) {
            ((app.listeners.TestSeriesListener2) listener).showTestSeriesDetails(series);
        } else if (listener instanceof app.callbacks.QuizTestSeriesListener2) {
            ((app.callbacks.QuizTestSeriesListener2) listener).showTestSeries(series);
        } else if (listener instanceof app.interfaces.QuizTestSeriesListener2) {
            ((app.interfaces.QuizTestSeriesListener2) listener).bindTestSeries(series);
        } else if (listener instanceof app.listener.TestTitleView) {
            ((app.listener.TestTitleView) listener).fetchTelegramTests(series);
        }
    }

    public void setSelectedQuizTestSeries(QuizTestSeriesDataModel quizTestSeries) {
        put("SELECTED_QUIZ_TEST_SERIES", quizTestSeries);
    }

    /** Hands the selected quiz series to the screen, which then fetches its tests. */
    public void getSelectedQuizTestSeries(Object listener) {
        QuizTestSeriesDataModel series = read("SELECTED_QUIZ_TEST_SERIES", QuizTestSeriesDataModel.class);
        if (series == null) {
            return;
        }
        if (listener instanceof com.tornevo.core.listener.QuizTestTitleView) {
            ((com.tornevo.core.listener.QuizTestTitleView) listener).onQuizTestSeriesLoaded(series);
        } else if (listener instanceof com.tornevo.core.listener.QuizTestPdfView) {
            ((com.tornevo.core.listener.QuizTestPdfView) listener).loadTestTitles(series);
        } else if (listener instanceof app.listener.QuizSubjectiveView) {
            ((app.listener.QuizSubjectiveView) listener).onTestSeriesSelected(series);
        }
    }

    public void setOfflineTestSeries(TestSeriesModel testSeries) {
        put("OFFLINE_TEST_SERIES", testSeries);
    }

    public TestSeriesModel getOfflineTestSeries() {
        return read("OFFLINE_TEST_SERIES", TestSeriesModel.class);
    }

    /**
     * Sends the offline test form (its fields under their own names, for the offline test series
     * kept above); once the server takes it, the form screen goes on to payment.
     */
    public void postOfflineTestData(com.tornevo.core.model.OfflineTestFormModel form, final app.listeners.OfflineTestFormView view) {
        if (!isOnline()) {
            handleError(view, 1001);
            return;
        }
        form.setTestSeriesID(getOfflineTestSeries().getId());
        java.util.Map<String, String> fields = new java.util.HashMap<>();
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> field
                : new com.google.gson.Gson().toJsonTree(form).getAsJsonObject().entrySet()) {
            fields.put(field.getKey(), field.getValue().getAsString());
        }
        enqueue(getApi().postOfflineTest(fields), view, new Result<com.tornevo.core.model.GenericModel>() {
            @Override
            public void onSuccess(com.tornevo.core.model.GenericModel body) {
                view.proceedToPayment();
            }

            @Override
            public void onError(int code) {
                handleError(view, code);
            }
        });
    }

    public void setSelectedTestPdfModel(TestPdfModel testPdfModel) {
        put("SELECTED_TEST_PDF", testPdfModel);
    }

    public void setSelectedTestTitle(TestTitleModel testTitle) {
        put("SELECTED_TEST_TITLE", testTitle);
    }

    public TestTitleModel getSelectedTestTitle() {
        return read("SELECTED_TEST_TITLE", TestTitleModel.class);
    }

    public void setSelectedTestSubjective(TestSubjectiveModel testSubjective) {
        put("SELECTED_TEST_SUBJECTIVE", testSubjective);
    }

    public TestSubjectiveModel getSelectedTestSubjective() {
        return read("SELECTED_TEST_SUBJECTIVE", TestSubjectiveModel.class);
    }

    /** Hands the server the address of the user's answer sheet for the selected subjective test. */
    public void postSubjectiveTest(String answerSheetUrl) {
        if (!isOnline()) {
            handleError(null, 1001);
            return;
        }
        enqueue(getApi().postSubjectiveTest(new com.tornevo.core.model.TestSubjectivePostRequestModel(getSelectedTestSubjective().getId(),
                getLoginManager().getUserId(), answerSheetUrl)), null, new Result<StatusResponseModel>() {
            @Override
            public void onSuccess(StatusResponseModel body) {
            }

            @Override
            public void onError(int code) {
                handleError(null, code);
            }
        });
    }

    public void setHideSolution(boolean hideSolution) {
        getSharedPreferences().edit().putBoolean("HIDE_SOLUTION", hideSolution).apply();
    }

    public void setMyTestSeries(boolean myTestSeries) {
        getSharedPreferences().edit().putBoolean("IS_MY_TEST_SERIES", myTestSeries).apply();
    }

    /** 1 a fresh attempt, 2 resuming an attempt, 3 viewing a completed one. */
    public int getTestMode() {
        return getSharedPreferences().getInt("TEST_MODE", 1);
    }

    public void setTestMode(int testMode) {
        getSharedPreferences().edit().putInt("TEST_MODE", testMode).apply();
    }

    // ---- a series' tests ----

    public List<TestTitleModel> getTestTitles() {
        return testTitles;
    }

    public List<TestPdfModel> getTestPDF() {
        return testPDF;
    }

    public List<TestSubjectiveModel> getTestSubjective() {
        return testSubjective;
    }

    public void fetchTestTitle(Object listener, TestSeriesModel testSeries, boolean showLoading, int subjectId) {
        fetchTitles(listener, Integer.parseInt(testSeries.getId()), subjectId, showLoading);
    }

    public void fetchQuizTestTitles(Object listener, String testSeriesId, String subjectId) {
        fetchTitles(listener, Integer.parseInt(testSeriesId), Integer.parseInt(subjectId), true);
    }

    private void fetchTitles(final Object listener, int testSeriesId, int subjectId, boolean showLoading) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        if (showLoading) {
            // Screens may ask from a worker thread; the loader shows on the main thread.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> setLoading(listener, true));
        }
        enqueue(getApi().getTestTitles(0, testSeriesId, Integer.parseInt(getLoginManager().getUserId()), subjectId), listener,
                new Result<TestTitleResponseModel>() {
                    @Override
                    public void onSuccess(TestTitleResponseModel body) {
                        setLoading(listener, false);
                        testTitles = orEmpty(body.getData());
                        testPDF = orEmpty(body.getTestPdfs());
                        testSubjective = orEmpty(body.getTestSubjectives());
                        showTitles(listener);
                    }

                    @Override
                    public void onError(int code) {
                        setLoading(listener, false);
                        handleError(listener, code);
                    }
                });
    }

    /** Each test screen shows the three lists through its own interface's method. */
    private void showTitles(Object listener) {
        if (listener instanceof com.tornevo.core.listener.QuizTestTitleView) {
            ((com.tornevo.core.listener.QuizTestTitleView) listener).showTestTitles(testTitles, testPDF, testSubjective);
        } else if (listener instanceof com.tornevo.core.listener.QuizTestPdfView) {
            ((com.tornevo.core.listener.QuizTestPdfView) listener).showTestPdfs(testTitles, testPDF, testSubjective);
        } else if (listener instanceof app.listener.QuizSubjectiveView) {
            ((app.listener.QuizSubjectiveView) listener).showTestData(testTitles, testPDF, testSubjective);
        } else if (listener instanceof app.callbacks.QuizTestSeriesListener2) {
            ((app.callbacks.QuizTestSeriesListener2) listener).showTestData(testTitles, testPDF, testSubjective);
        } else if (listener instanceof app.interfaces.QuizTestSeriesListener2) {
            ((app.interfaces.QuizTestSeriesListener2) listener).showTestPdfs(testTitles, testPDF, testSubjective);
        } else if (listener instanceof app.listeners.TestTitleListener) {
            ((app.listeners.TestTitleListener) listener).showTestTitles(testTitles, testPDF, testSubjective);
        } else if (listener instanceof app.listener.TestTitleView) {
            ((app.listener.TestTitleView) listener).showTestContent(testTitles, testPDF, testSubjective);
        }
    }

    private static void setLoading(Object listener, boolean loading) {
        if (listener instanceof com.tornevo.core.listener.QuizTestTitleView) {
            if (loading) {
                ((com.tornevo.core.listener.QuizTestTitleView) listener).onLoadingStarted();
            } else {
                ((com.tornevo.core.listener.QuizTestTitleView) listener).onLoadingFinished();
            }
        } else if (listener instanceof app.listener.QuizSubjectiveView) {
            if (loading) {
                ((app.listener.QuizSubjectiveView) listener).showProgress();
            } else {
                ((app.listener.QuizSubjectiveView) listener).hideProgress();
            }
        } else if (listener instanceof app.callbacks.QuizTestSeriesListener2) {
            ((app.callbacks.QuizTestSeriesListener2) listener).setLoading(loading);
        } else if (listener instanceof app.interfaces.QuizTestSeriesListener2) {
            ((app.interfaces.QuizTestSeriesListener2) listener).setLoading(loading);
        } else if (listener instanceof app.listeners.TestTitleListener) {
            ((app.listeners.TestTitleListener) listener).setLoading(loading);
        } else if (listener instanceof app.listener.QuizTestSeriesListener2) {
            ((app.listener.QuizTestSeriesListener2) listener).setLoading(loading);
        }
    }

    // ---- the user's attempts ----

    public boolean isTestAttemptPresent(TestTitleModel testTitle) {
        return getTestPapers().containsKey(testTitle.getId());
    }

    public TestPaperModel getTestAttemptPresent(TestTitleModel testTitle) {
        return getTestPapers().get(testTitle.getId());
    }

    public TestPaperModel getTestAttempt(TestTitleModel testTitle) {
        return getTestAttemptPresent(testTitle);
    }

    /** Opens a test in the mode set before; a sectioned test starting afresh picks its section first. */
    public void openTest(TestTitleModel testTitle) {
        setSelectedTestTitle(testTitle);
        Class<?> screen = "1".equals(testTitle.getShowSectionSelector()) && getTestMode() == 1 ? TestSectionActivity.class : TestActivity.class;
        getApplication().startActivity(new Intent(getApplication(), screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Starts a fresh attempt at a test. */
    public void startTest(TestTitleModel testTitle, boolean reattempt) {
        setTestMode(1);
        openTest(testTitle);
    }

    /**
     * Asks whether the user may still attempt the test; the screen then starts it (or a
     * reattempt). With no attempts left a reattempt is refused and a start opens the last one.
     */
    public void getTestAttemptsCount(final Object listener, final TestTitleModel testTitle, final boolean reattempt) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        enqueue(getApi().checkTestAttempts(Integer.parseInt(testTitle.getId()), getLoginManager().getUserId()), listener,
                new Result<AttemptTestModel>() {
                    @Override
                    public void onSuccess(AttemptTestModel body) {
                        startChoice(listener, testTitle, reattempt);
                    }

                    @Override
                    public void onError(int code) {
                        if (code == 401) {
                            return;
                        }
                        if (reattempt) {
                            Toast.makeText(getApplication(), R.string.test_series_count_limit, Toast.LENGTH_SHORT).show();
                        } else {
                            startChoice(listener, testTitle, false);
                        }
                    }
                });
    }

    private static void startChoice(Object listener, TestTitleModel testTitle, boolean reattempt) {
        if (listener instanceof com.tornevo.core.listener.QuizTestTitleView) {
            ((com.tornevo.core.listener.QuizTestTitleView) listener).onTestSelected(testTitle, reattempt);
        } else if (listener instanceof com.tornevo.core.listener.QuizTestPdfView) {
            ((com.tornevo.core.listener.QuizTestPdfView) listener).handleTestClick(testTitle, reattempt);
        } else if (listener instanceof app.listener.QuizSubjectiveView) {
            ((app.listener.QuizSubjectiveView) listener).onTestStartRequested(testTitle, reattempt);
        } else if (listener instanceof app.callbacks.QuizTestSeriesListener2) {
            ((app.callbacks.QuizTestSeriesListener2) listener).onTestReattemptRequested(testTitle, reattempt);
        } else if (listener instanceof app.interfaces.QuizTestSeriesListener2) {
            ((app.interfaces.QuizTestSeriesListener2) listener).onTitleSelected(testTitle, reattempt);
        } else if (listener instanceof app.listeners.TestTitleListener) {
            ((app.listeners.TestTitleListener) listener).onTestReattemptChoice(testTitle, reattempt);
        }
    }

    /** Opens a test on the screen, in the mode set before. */
    private static void openTest(Object listener, TestTitleModel testTitle) {
        if (listener instanceof com.tornevo.core.listener.QuizTestTitleView) {
            ((com.tornevo.core.listener.QuizTestTitleView) listener).openTest(testTitle);
        } else if (listener instanceof com.tornevo.core.listener.QuizTestPdfView) {
            ((com.tornevo.core.listener.QuizTestPdfView) listener).startTest(testTitle);
        } else if (listener instanceof app.listener.QuizSubjectiveView) {
            ((app.listener.QuizSubjectiveView) listener).startTest(testTitle);
        } else if (listener instanceof app.callbacks.QuizTestSeriesListener2) {
            ((app.callbacks.QuizTestSeriesListener2) listener).openTest(testTitle);
        } else if (listener instanceof app.interfaces.QuizTestSeriesListener2) {
            ((app.interfaces.QuizTestSeriesListener2) listener).onTitleClicked(testTitle);
        } else if (listener instanceof app.listeners.TestTitleListener) {
            ((app.listeners.TestTitleListener) listener).openTestTitle(testTitle);
        }
    }

    /** Starts the test afresh: the server drops the user's attempt and so does the app. */
    public void reattemptTest(final TestTitleModel testTitle, final Object listener) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        enqueue(getApi().reattemptTest(new ReattemptTestModel(testTitle.getId(), getLoginManager().getUserId())), listener,
                new Result<StatusResponseModel>() {
                    @Override
                    public void onSuccess(StatusResponseModel body) {
                        setLoading(listener, false);
                        java.util.Map<String, TestPaperModel> papers = getTestPapers();
                        papers.remove(testTitle.getId());
                        put("TEST_PAPER_LIST", papers);
                        setTestMode(1);
                        openTest(listener, testTitle);
                    }

                    @Override
                    public void onError(int code) {
                        setLoading(listener, false);
                        handleError(listener, code);
                    }
                });
    }

    /** Opens the result of the user's attempt at a test. */
    public void getTestAttempt(final Object listener, final TestTitleModel testTitle) {
        setLoading(listener, true);
        fetchAttempt(testTitle, listener, new Result<TestPaperModel>() {
            @Override
            public void onSuccess(TestPaperModel paper) {
                setLoading(listener, false);
                setTestMode(3);
                if (listener instanceof app.listeners.TestTitleListener) {
                    ((app.listeners.TestTitleListener) listener).onTestStartChoice(true, testTitle);
                } else {
                    openTest(listener, testTitle);
                }
            }

            @Override
            public void onError(int code) {
                setLoading(listener, false);
                handleError(listener, code);
            }
        });
    }

    /** Fetches the attempt before opening a test: a found one opens as a result, else the test starts. */
    public void fetchTestAttemptWithUrl(final app.listeners.TestTitleListener listener, final TestTitleModel testTitle) {
        listener.onLoadingStarted();
        fetchAttempt(testTitle, listener, new Result<TestPaperModel>() {
            @Override
            public void onSuccess(TestPaperModel paper) {
                listener.setLoading(false);
                listener.onTestStartChoice(true, testTitle);
            }

            @Override
            public void onError(int code) {
                listener.onFetchFailed();
                if (code != 401) {
                    listener.onTestStartChoice(false, testTitle);
                }
            }
        });
    }

    // ---- quiz series sharing and purchase ----

    public void startShareTestseries(Context context) {
        QuizTestSeriesDataModel series = read("SELECTED_QUIZ_TEST_SERIES", QuizTestSeriesDataModel.class);
        AppUtils.shareTestSeries(context, new TestSeriesModel(series), series.getId());
    }

    /** Opens the payment form for the selected quiz series. */
    public void startTestSeriesPayment(Activity activity) {
        QuizTestSeriesDataModel series = read("SELECTED_QUIZ_TEST_SERIES", QuizTestSeriesDataModel.class);
        put("CURRENT_ORDER_MODEL", new CustomOrderModel(Integer.parseInt(series.getId()), "0", PurchaseType.TestSeries.getKey(),
                series.getOfferPrice(), "0", "0", series.getTitle()));
        put("PAYMENT_DETAILS_MODEL", new PaymentDetailsModel(series.getPriceKicker(), series.getPriceWithoutGst(), series.getLogo()));
        activity.startActivity(new Intent(activity, PaymentFormActivity.class));
    }
}

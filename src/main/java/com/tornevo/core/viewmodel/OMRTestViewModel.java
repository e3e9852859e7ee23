/*
 * Runs an answer-sheet (OMR) test from start to submission and keeps nearly all of its state as
 * JSON strings in shared preferences: the selected test, the sheet in progress, a cached list of
 * sheets keyed by test id, the answer key and a status string. The only in-memory state is the
 * question on screen and the total time. getTestOmrWithUrl leads to callApi and then fetchTestOmr
 * to load a saved attempt. startTest caches the sheet, requests the answer key, selects the first
 * question and tells the server. The navigation and saveOption methods rewrite both the stored
 * sheet and the cached list. submitTest scores against the stored key, uploads the sheet with
 * Amplify Storage and reports the result.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.util.ArrayMap;
import android.widget.Toast;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.amplifyframework.core.Amplify;
import com.amplifyframework.storage.StorageException;
import com.app.sankalpclasses.R;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.OMRTestStatus;
import com.tornevo.core.model.TestAttemptModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestOMRResultModel;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrAttemptState;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrSolutionModel;
import com.tornevo.core.model.TestOmrSolutionResponseModel;
import com.tornevo.core.model.TestPdfModel;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.google.gson.internal.bind.JsonTreeReader;

import timber.log.Timber;

import app.ui.list.TestPdfAdapter;

import com.google.gson.reflect.TypeToken;

import com.google.gson.internal.Primitives;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import q3.BaseListener;
import q3.OmrTestListener;
import q3.TestSeriesListener;

import kotlin.text.StringsKt;

import app.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every getter deserializes a fresh object from preferences, so changes made to a returned object
 * persist only after setTestOMRModel or saveTestOmrToList writes it back.
 */
public final class OMRTestViewModel extends CustomViewModel {

    /**
     * Entry for the question on screen. The methods here only read its question number, because
     * saveOption and the navigation methods edit the matching entry in a freshly loaded sheet and
     * not this object, so its other fields can go stale.
     */
    public TestOmrAttemptModel currentOmrModel;
    /**
     * Test length in seconds, set only by startTest as minutes times 60; for example a time of
     * "90" gives 5400.
     */
    public long totalTime;

    public OMRTestViewModel(Application application) {
        super(application);
    }

    /**
     * Looks up the user's attempt for the selected test. In check mode (fromFragment true) it only
     * reports whether that attempt is completed; otherwise it goes on to download the answer sheet
     * through fetchTestOmr.
     */
    private void callApi(final TestSeriesListener testSeriesListener, final boolean fromFragment) {
        testSeriesListener.showLoading();
        Map<String, String> mapParams = new ArrayMap<>();
        // Relies on setSelectedTestPdfModel having stored the test beforehand.
        mapParams.put("test_id", getSelectedTestPdfModel().getId());
        mapParams.put("user_id", getLoginManager().getUserId());
        getApi().getOmrTestAttemptWithUrls(mapParams).enqueue(new Callback<TestAttemptServerResponseModel>() {
            @Override
            public void onFailure(Call<TestAttemptServerResponseModel> call, Throwable t) {
                testSeriesListener.hideLoading();
                // In check mode a transport failure is reported as "not completed" instead of as
                // an error dialog.
                if (fromFragment) {
                    testSeriesListener.onOmrChecked(false);
                } else {
                    handleErrorAndDismissDialog(testSeriesListener, 500);
                }
            }

            @Override
            public void onResponse(Call<TestAttemptServerResponseModel> call, Response<TestAttemptServerResponseModel> response) {
                testSeriesListener.hideLoading();
                if (fromFragment) {
                    if ((response.isSuccessful() && response.code() < 300) && (response.body() != null) && (response.body().getTestResultResponseModel() != null)) {
                        // The server sends the completion flag as a string; only "1" counts as
                        // completed, and any other value, including null, reports false.
                        testSeriesListener.onOmrChecked(Objects.equals("1", response.body().getTestResultResponseModel().getTestAttempt().isCompleted()));
                        return;
                    }
                    testSeriesListener.onOmrChecked(false);
                    return;
                }
                if (response.isSuccessful() && response.code() < 300) {
                    if (response.body() != null) {
                        if (response.body().getTestResultResponseModel() == null) {
                            // A successful response with no result model is handled like a
                            // not-found error.
                            handleErrorAndDismissDialog(testSeriesListener, 404);
                        } else {
                            TestAttemptModel testAttemptModel = response.body().getTestResultResponseModel().getTestAttempt();
                            fetchTestOmr(testSeriesListener, testAttemptModel);
                            return;
                        }
                    }
                } else {
                    // Auth handling runs before the generic error handling and dialog dismissal.
                    handleErrorAuth(testSeriesListener, response.code());
                    handleErrorAndDismissDialog(testSeriesListener, response.code());
                }
            }
        });
    }

    /**
     * Scores a sheet against the stored answer key by walking the key and finding each question's
     * entry by question number. For example, with a positive mark of "4", 10 correct and 3 wrong
     * answers give 40 - 3 = 37. Entries in any state other than ATTEMPTED add nothing, and the
     * method returns 0 when no key has been stored yet.
     */
    private double calculateScore(TestOmrModel testOmrModel) {
        double score = 0;
        // An empty positive mark falls back to 1 mark per question; a value that is not an integer
        // makes parseInt throw NumberFormatException.
        int perQuestionMarks = AppUtils.isEmpty(getSelectedTestPdfModel().getPositiveMark()) ? 1 : Integer.parseInt(getSelectedTestPdfModel().getPositiveMark());

        TestOmrSolutionResponseModel solution = getTestOMRSolution();
        if (solution != null) {
            for (TestOmrSolutionModel model : solution) {
                TestOmrAttemptModel attemptModel = null;
                for (TestOmrAttemptModel omrAttemptModel : testOmrModel.getTestAttempt()) {
                    if (Objects.equals(omrAttemptModel.getQuestionNo(), model.getQuestion_no())) {
                        attemptModel = omrAttemptModel;
                        break;
                    }
                }
                // Throws NullPointerException when the key holds a question number that the sheet
                // does not have.
                Objects.requireNonNull(attemptModel);
                // the question's marks for a correct answer, -1 for a wrong one
                if (attemptModel.getState() == TestOmrAttemptState.ATTEMPTED) {
                    // The comparison is case-sensitive (ignoreCase is false), so "a" against a
                    // solution of "A" counts as wrong.
                    score += (StringsKt.equals(attemptModel.getOptionSelected(), model.getSolution(), false)) ? perQuestionMarks : -1;
                }
            }
            return AppUtils.round(score);
        }
        return 0;
    }

    /**
     * Reads the key that getOMRSolution stores; it yields null until that download has succeeded
     * at least once.
     */
    private TestOmrSolutionResponseModel getTestOMRSolution() {
        return new Gson().fromJson(getSharedPreferences().getString("TEST_OMR_SOLUTION", null), TestOmrSolutionResponseModel.class);
    }

    /**
     * Returns a mutable list, or an empty one when nothing is stored, so saveTestOmrToList can
     * always add to it.
     */
    private List<TestOmrModel> getTestOmrModelList() {
        List<TestOmrModel> omrModels = new Gson().fromJson(getSharedPreferences().getString("TEST_OMR_MODEL_LIST", null), new TypeToken<List<TestOmrModel>>() {
        }.getType());
        return (omrModels != null) ? omrModels : new ArrayList<>();
    }

    // Returns the entry at the given position of a '+'-separated time value
    private String getTimerValue(int position, String time) {
        // The third log line calls substring on lastIndexOf('+'), so time must contain '+' or that
        // call throws; startTest checks for '+' before calling.
        Timber.d("Position : " + position + " time" + time);
        Timber.d("countChar(time, '+')  : %s", AppUtils.countChar(time, '+'));
        Timber.d("time.substring(time.lastIndexOf('+')); : %s", time.substring(time.lastIndexOf('+')));
        // For "60+30+20", position 0 gives "60", and position 2 equals the count of '+'
        // characters, so it gives the part after the last '+', "20".
        if (position == 0) {
            return time.substring(0, time.indexOf('+'));
        } else if (AppUtils.countChar(time, '+') == position) {
            return time.substring(time.lastIndexOf('+') + 1);
        } else {
            return time.substring(AppUtils.nthIndexOf(time, '+', position) + 1, AppUtils.nthIndexOf(time, '+', position + 1));
        }
    }

    // Returns the entry at the given position of a ','-separated time value
    private String getUnrestrictedTimerValue(int position, String time) {
        Timber.d("Position : " + position + " time" + time);
        Timber.d("countChar(time, ',')  : %s", AppUtils.countChar(time, ','));
        // For "45,15", position 0 gives "45", and position 1 equals the comma count, so it gives
        // "15". Position 0 needs at least one comma or indexOf returns -1 and substring throws.
        if (position == 0) {
            return time.substring(0, time.indexOf(','));
        } else if (AppUtils.countChar(time, ',') == position) {
            return time.substring(time.lastIndexOf(',') + 1);
        } else {
            Timber.d("time : " + time + " position : " + position);
            Timber.d("nthIndexOf(time,',',position) : " + AppUtils.nthIndexOf(time, ',', position) + " nthIndexOf(time,',',position+1) : " + AppUtils.nthIndexOf(time, ',', position + 1));
            return time.substring(AppUtils.nthIndexOf(time, ',', position) + 1, AppUtils.nthIndexOf(time, ',', position + 1));
        }
    }

    /**
     * Replaces the cached sheet with the same id and rewrites the whole list. The loop does not
     * stop at the first match, so if ids repeat only the last match is removed. The new sheet is
     * appended, which moves an updated test to the end of the list.
     */
    private void saveTestOmrToList(TestOmrModel testOmrModel) {
        List<TestOmrModel> modelList = getTestOmrModelList();
        TestOmrModel modelToRemove = null;
        for (TestOmrModel model : modelList) {
            if (Objects.equals(testOmrModel.getId(), model.getId())) {
                modelToRemove = model;
            }
        }
        if (modelToRemove != null) {
            modelList.remove(modelToRemove);
        }
        modelList.add(testOmrModel);
        getSharedPreferences().edit().putString("TEST_OMR_MODEL_LIST", new Gson().toJson(modelList)).apply();
    }

    /**
     * Asks the server whether this test can be attempted, and does nothing while offline. A
     * successful response and a transport failure both report (testPdfModel, reattempt, false). An
     * error response triggers auth handling and then either a toast for a reattempt or a report of
     * (false, true).
     */
    public void checkAttempts(TestPdfModel testPdfModel, boolean reattempt, TestPdfAdapter.OnTestClickListener onTestClickListener) {
        if (isOnline()) {
            Map<String, String> mapParams = new ArrayMap<>();
            // The request starts at offset "0".
            mapParams.put("start", "0");
            mapParams.put("test_id", testPdfModel.getId());
            mapParams.put("user_id", getLoginManager().getUserId());
            getApi().checkOmrTestAttempts(mapParams).enqueue(new Callback<AttemptTestModel>() {
                @Override
                public void onFailure(Call<AttemptTestModel> call, Throwable t) {
                    onTestClickListener.onCheckAttemptsResult(testPdfModel, reattempt, false);
                }

                @Override
                public void onResponse(Call<AttemptTestModel> call, Response<AttemptTestModel> response) {
                    if (response.isSuccessful() && (response.body() != null)) {
                        onTestClickListener.onCheckAttemptsResult(testPdfModel, reattempt, false);
                    } else {
                        handleErrorAuth(onTestClickListener, response.code());
                        if (reattempt) {
                            Toast.makeText(getApplication(), AppUtils.getString(R.string.test_series_count_limit), Toast.LENGTH_SHORT).show();
                        } else {
                            onTestClickListener.onCheckAttemptsResult(testPdfModel, false, true);
                        }
                    }
                }
            });
        }
    }

    /**
     * Downloads the answer sheet from the attempt's answer URL. An empty attempt list shows a
     * toast and closes the screen. Otherwise the sheet is cached in the list and handed to the
     * listener; it is not written as the current TEST_OMR_MODEL here. Offline, it reports error
     * code 1001.
     */
    public void fetchTestOmr(final TestSeriesListener testSeriesListener, TestAttemptModel testAttemptModel) {
        if (isOnline()) {
            getApi().getTestOmr(testAttemptModel.getAnswerUrl()).enqueue(new Callback<TestOmrModel>() {
                @Override
                public void onFailure(Call<TestOmrModel> call, Throwable t) {
                    handleErrorAndDismissDialog(testSeriesListener, 500);
                }

                @Override
                public void onResponse(Call<TestOmrModel> call, Response<TestOmrModel> response) {
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            // The null test repeats the one above, so in practice this branch is
                            // taken only for an empty attempt list.
                            if ((response.body() == null) || AppUtils.isEmpty(response.body().getTestAttempt())) {
                                Toast.makeText(getApplication(), "Error while retrieving the result. Please try again!", Toast.LENGTH_SHORT).show();
                                testSeriesListener.close();
                            } else {
                                saveTestOmrToList(response.body());
                                testSeriesListener.onOmrFetched(response.body());
                            }
                        }
                    } else {
                        handleErrorAndDismissDialog(testSeriesListener, response.code());
                    }
                }
            });
        } else {
            handleErrorAndDismissDialog(testSeriesListener, 1001);
        }
    }

    /**
     * Downloads the answer key from the selected test's solution URL. It stores the key only when
     * the number of entries equals the sheet's question count, taken from the given sheet or, when
     * that is null, from the stored current sheet. An unsuccessful response stores nothing and
     * notifies no one.
     */
    public void getOMRSolution(final BaseListener baseListener, TestOmrModel testOmrModel) {
        getApi().fetchDynamicUrl(getSelectedTestPdfModel().getSolutionUrl()).enqueue(new Callback<JsonArray>() {
            @Override
            public void onFailure(Call<JsonArray> call, Throwable t) {
                Timber.d(t.toString());
                // The error signal depends on the listener type: OmrTestListener gets onTestError,
                // TestSeriesListener gets dismissDialog, and other listeners get nothing.
                if (baseListener instanceof OmrTestListener) {
                    ((OmrTestListener) baseListener).onTestError();
                } else if (baseListener instanceof TestSeriesListener) {
                    ((TestSeriesListener) baseListener).dismissDialog();
                }
            }

            @Override
            public void onResponse(Call<JsonArray> call, Response<JsonArray> response) {
                if (response.isSuccessful()) {
                    Gson gson = new Gson();
                    // JsonTreeReader lets Gson bind the already-parsed JsonArray without turning
                    // it back into text, and wrapping a non-primitive class returns that same
                    // class, so the cast is a plain typed cast.
                    TestOmrSolutionResponseModel body = Primitives.wrap(TestOmrSolutionResponseModel.class).cast(response.body() != null ? gson.fromJson(new JsonTreeReader(response.body()), TestOmrSolutionResponseModel.class) : null);
                    if (testOmrModel != null) {
                        // For example, a sheet with "50" questions and a key of 49 entries is
                        // rejected, which leaves any key stored earlier in place.
                        if (body.size() != Integer.parseInt(testOmrModel.getQuestions())) {
                            if (baseListener instanceof OmrTestListener) {
                                ((OmrTestListener) baseListener).onTestError();
                            } else if (baseListener instanceof TestSeriesListener) {
                                ((TestSeriesListener) baseListener).dismissDialog();
                            }
                        } else {
                            // The raw array is stored rather than the parsed model, and
                            // getTestOMRSolution parses it again on every read.
                            getSharedPreferences().edit().putString("TEST_OMR_SOLUTION", gson.toJson(response.body())).apply();
                        }
                    } else {
                        // startTest passes null, so this branch checks the count against the
                        // current sheet that startTest has just read.
                        if (body.size() != Integer.parseInt(getTestOMRModel().getQuestions())) {
                            if (baseListener instanceof OmrTestListener) {
                                ((OmrTestListener) baseListener).onTestError();
                            } else if (baseListener instanceof TestSeriesListener) {
                                ((TestSeriesListener) baseListener).dismissDialog();
                            }
                        } else {
                            getSharedPreferences().edit().putString("TEST_OMR_SOLUTION", gson.toJson(response.body())).apply();
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds the result summary with the same matching and marking rules as calculateScore, and
     * also counts answers. For example, with a positive mark of 2 and 15 questions, 8 correct and
     * 2 incorrect answers give score 14, max score 30 and accuracy 80.0. With no stored key the
     * model is returned with its defaults.
     */
    public TestOMRResultModel getResultModel(TestOmrModel testOmrModel) {
        TestOMRResultModel resultModel = new TestOMRResultModel();

        double score = 0;
        int correct = 0, incorrect = 0, unattempted = 0;
        int perQuestionMarks = AppUtils.isEmpty(getSelectedTestPdfModel().getPositiveMark()) ? 1 : Integer.parseInt(getSelectedTestPdfModel().getPositiveMark());
        TestOmrSolutionResponseModel solution = getTestOMRSolution();
        if (solution != null) {
            for (TestOmrSolutionModel model : solution) {
                TestOmrAttemptModel attemptModel = null;
                for (TestOmrAttemptModel omrAttemptModel : testOmrModel.getTestAttempt()) {
                    if (Objects.equals(omrAttemptModel.getQuestionNo(), model.getQuestion_no())) {
                        attemptModel = omrAttemptModel;
                        break;
                    }
                }
                Objects.requireNonNull(attemptModel);
                if (attemptModel.getState() == TestOmrAttemptState.ATTEMPTED) {
                    if (StringsKt.equals(attemptModel.getOptionSelected(), model.getSolution(), false)) {
                        correct++;
                        score += perQuestionMarks;
                    } else {
                        incorrect++;
                        score -= 1;
                    }
                } else if (attemptModel.getState() == TestOmrAttemptState.UNATTEMPTED) {
                    // Entries in any state other than ATTEMPTED or UNATTEMPTED are not counted
                    // anywhere.
                    unattempted++;
                }
            }
            // The rounded score is cast to int, which drops any fractional part that remains.
            resultModel.setScore((int) AppUtils.round(score));
            resultModel.setMaxScore(Integer.parseInt(testOmrModel.getQuestions()) * perQuestionMarks);
            resultModel.setCorrect(correct);
            resultModel.setIncorrect(incorrect);
            resultModel.setUnattempted(unattempted);
            // The correct > 0 guard avoids dividing by zero when nothing was attempted; with no
            // correct answers the accuracy is 0 in any case.
            resultModel.setAccuracy((correct > 0) ? ((double) correct * 100) / (correct + incorrect) : 0);
        }
        return resultModel;
    }

    /**
     * Returns null when no test has been selected.
     */
    public TestPdfModel getSelectedTestPdfModel() {
        return new Gson().fromJson(getSharedPreferences().getString("SELECTED_TEST_PDF", null), new TypeToken<TestPdfModel>() {
        }.getType());
    }

    public TestOmrModel getTestOMRModel() {
        return new Gson().fromJson(getSharedPreferences().getString("TEST_OMR_MODEL", null), new TypeToken<TestOmrModel>() {
        }.getType());
    }

    /**
     * Returns the first cached sheet whose id matches the test, or null.
     */
    public TestOmrModel getTestOmrFromList(TestPdfModel testPdfModel) {
        for (TestOmrModel model : getTestOmrModelList()) {
            if (Objects.equals(model.getId(), testPdfModel.getId()))
                return model;
        }
        return null;
    }

    /**
     * Does nothing while offline. Without checkAttemptCompleted it runs the full fetch flow. With
     * it, a sheet cached on this device answers from its own completed flag, and only a test with
     * no cached sheet is checked on the server.
     */
    public void getTestOmrWithUrl(TestSeriesListener listener, boolean checkAttemptCompleted) {
        if (isOnline()) {
            if (!checkAttemptCompleted) {
                callApi(listener, false);
            } else {
                if (isTestOmrPresentInList(getSelectedTestPdfModel())) {
                    TestOmrModel testOmrModel = getTestOmrFromList(getSelectedTestPdfModel());
                    if (testOmrModel != null) {
                        // isTestOmrPresentInList and getTestOmrFromList each reload the list from
                        // preferences and match on the same id.
                        listener.onOmrChecked(testOmrModel.getCompleted());
                    } else {
                        listener.onOmrChecked(true);
                    }
                } else {
                    callApi(listener, true);
                }
            }
        }
    }

    /**
     * Maps the stored status string back to the enum: "ENDED" and "RESUME" are recognised, and an
     * empty, missing or other value reads as START.
     */
    public OMRTestStatus getTestStatus() {
        String status = getSharedPreferences().getString("TEST_OMR_STATUS", "");
        return AppUtils.isEmpty(status) ? OMRTestStatus.START : (Objects.equals(status, "ENDED") ? OMRTestStatus.ENDED : (Objects.equals(status, "RESUME") ? OMRTestStatus.RESUME : OMRTestStatus.START));
    }

    /**
     * Saves the remaining time, marks the current question ATTEMPTED or UNATTEMPTED depending on
     * whether an option is selected, persists the sheet, and then moves to the question numbered
     * one lower. Always clears the last-question flag.
     */
    public void goToPreviousQuestion(OmrTestListener omrTestListener) {
        TestOmrModel testOmrModel = getTestOMRModel();
        testOmrModel.setTimeRemaining(String.valueOf(omrTestListener.getRemainingTime()));
        for (TestOmrAttemptModel omrAttemptModel : testOmrModel.getTestAttempt()) {
            if (Objects.equals(omrAttemptModel.getQuestionNo(), getCurrentOmrModel().getQuestionNo())) {
                omrAttemptModel.setState(AppUtils.isEmpty(omrAttemptModel.getOptionSelected()) ? TestOmrAttemptState.UNATTEMPTED : TestOmrAttemptState.ATTEMPTED);
                break;
            }
        }
        setTestOMRModel(testOmrModel);
        saveTestOmrToList(testOmrModel);

        TestOmrAttemptModel currentOmrModel = null;
        // The sheet is reloaded after saving so that the new current entry reflects what was just
        // written.
        for (TestOmrAttemptModel omrAttemptModel : getTestOMRModel().getTestAttempt()) {
            // Question numbers are strings, so the neighbour is found by parsing and formatting:
            // "5" looks for "4". On question "1" it looks for "0", finds nothing, and
            // requireNonNull throws.
            if (Objects.equals(omrAttemptModel.getQuestionNo(), String.valueOf(Integer.parseInt(getCurrentOmrModel().getQuestionNo()) - 1))) {
                currentOmrModel = omrAttemptModel;
                break;
            }
        }
        Objects.requireNonNull(currentOmrModel);
        setCurrentOmrModel(currentOmrModel);
        omrTestListener.setLastQuestion(false);
    }

    /**
     * Dismisses the dialog before the shared error handling runs.
     */
    public void handleErrorAndDismissDialog(TestSeriesListener testSeriesListener, int code) {
        testSeriesListener.dismissDialog();
        handleError(testSeriesListener, code);
    }

    public boolean isTestOmrPresentInList(TestPdfModel testPdfModel) {
        for (TestOmrModel model : getTestOmrModelList()) {
            if (Objects.equals(model.getId(), testPdfModel.getId()))
                return true;
        }
        return false;
    }

    /**
     * Saves the current question as the other navigation methods do, then selects the entry with
     * the given question number. The last-question flag compares that number with the entry count,
     * which assumes numbering from 1 to n; for example, jumping to "20" of 20 entries sets it to
     * true.
     */
    public void jumpToQuestion(TestOmrAttemptModel omrAttemptModel, OmrTestListener omrTestListener) {
        TestOmrModel testOmrModel = getTestOMRModel();
        testOmrModel.setTimeRemaining(String.valueOf(omrTestListener.getRemainingTime()));
        for (TestOmrAttemptModel attemptModel : testOmrModel.getTestAttempt()) {
            if (Objects.equals(attemptModel.getQuestionNo(), getCurrentOmrModel().getQuestionNo())) {
                attemptModel.setState(AppUtils.isEmpty(attemptModel.getOptionSelected()) ? TestOmrAttemptState.UNATTEMPTED : TestOmrAttemptState.ATTEMPTED);
                break;
            }
        }
        setTestOMRModel(testOmrModel);
        saveTestOmrToList(testOmrModel);

        TestOmrAttemptModel currentOmrModel = null;
        for (TestOmrAttemptModel attemptModel : getTestOMRModel().getTestAttempt()) {
            if (Objects.equals(attemptModel.getQuestionNo(), omrAttemptModel.getQuestionNo())) {
                currentOmrModel = attemptModel;
                break;
            }
        }
        Objects.requireNonNull(currentOmrModel);
        setCurrentOmrModel(currentOmrModel);
        omrTestListener.setLastQuestion(Integer.parseInt(getCurrentOmrModel().getQuestionNo()) == getTestOMRModel().getTestAttempt().size());
    }

    /**
     * Asks the server to reset the attempt. On success the given test is passed back to
     * onReattemptSuccess, an error response gets auth handling only, and a transport failure calls
     * no listener method.
     */
    public void reattemptTestOmr(TestPdfModel testPdfModel, TestPdfAdapter.OnTestClickListener onTestClickListener) {
        if (isOnline()) {
            JsonObject arguments = new JsonObject();
            arguments.addProperty("test_id", getSelectedTestPdfModel().getId());
            arguments.addProperty("user_id", getLoginManager().getUserId());
            getApi().reattemptOmrTest(arguments).enqueue(new Callback<CustomResponse>() {
                @Override
                public void onFailure(Call<CustomResponse> call, Throwable t) {
                }

                @Override
                public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                    if (response.isSuccessful()) {
                        onTestClickListener.onReattemptSuccess(testPdfModel);
                    } else {
                        handleErrorAuth(onTestClickListener, response.code());
                    }
                }
            });
        }
    }

    /**
     * Saves the current question and then moves to the question numbered one higher. On the last
     * question it looks for n + 1, finds nothing and throws, so callers must stop at the question
     * flagged as last.
     */
    public void saveAndNextQuestion(OmrTestListener omrTestListener) {
        TestOmrModel testOmrModel = getTestOMRModel();
        testOmrModel.setTimeRemaining(String.valueOf(omrTestListener.getRemainingTime()));
        for (TestOmrAttemptModel omrAttemptModel : testOmrModel.getTestAttempt()) {
            if (Objects.equals(omrAttemptModel.getQuestionNo(), getCurrentOmrModel().getQuestionNo())) {
                omrAttemptModel.setState(AppUtils.isEmpty(omrAttemptModel.getOptionSelected()) ? TestOmrAttemptState.UNATTEMPTED : TestOmrAttemptState.ATTEMPTED);
                break;
            }
        }
        setTestOMRModel(testOmrModel);
        saveTestOmrToList(testOmrModel);

        TestOmrAttemptModel currentOmrModel = null;
        for (TestOmrAttemptModel omrAttemptModel : getTestOMRModel().getTestAttempt()) {
            if (Objects.equals(omrAttemptModel.getQuestionNo(), String.valueOf(Integer.parseInt(getCurrentOmrModel().getQuestionNo()) + 1))) {
                currentOmrModel = omrAttemptModel;
                break;
            }
        }
        Objects.requireNonNull(currentOmrModel);
        setCurrentOmrModel(currentOmrModel);
        omrTestListener.setLastQuestion(Integer.parseInt(getCurrentOmrModel().getQuestionNo()) == getTestOMRModel().getTestAttempt().size());
    }

    /**
     * Records the chosen option and time spent on the current question, marks it ATTEMPTED and
     * persists the sheet without moving on. The currentOmrModel field itself is not updated.
     */
    public void saveOption(String selectedOption, long timeConsumed, OmrTestListener omrTestListener) {
        TestOmrModel testOmrModel = getTestOMRModel();
        testOmrModel.setTimeRemaining(String.valueOf(omrTestListener.getRemainingTime()));
        for (TestOmrAttemptModel omrAttemptModel : testOmrModel.getTestAttempt()) {
            if (Objects.equals(omrAttemptModel.getQuestionNo(), getCurrentOmrModel().getQuestionNo())) {
                omrAttemptModel.setOptionSelected(selectedOption);
                omrAttemptModel.setTimeConsumed(timeConsumed);
                omrAttemptModel.setState(TestOmrAttemptState.ATTEMPTED);
                break;
            }
        }
        setTestOMRModel(testOmrModel);
        saveTestOmrToList(testOmrModel);
    }

    public void setSelectedTestPdfModel(TestPdfModel testPdfModel) {
        getSharedPreferences().edit().putString("SELECTED_TEST_PDF", new Gson().toJson(testPdfModel)).apply();
    }

    public void setTestOMRModel(TestOmrModel testOmrModel) {
        getSharedPreferences().edit().putString("TEST_OMR_MODEL", new Gson().toJson(testOmrModel)).apply();
    }

    /**
     * Stores the enum name, which getTestStatus reads back for ENDED and RESUME; any other name
     * reads back as START.
     */
    public void setTestStatus(OMRTestStatus status) {
        getSharedPreferences().edit().putString("TEST_OMR_STATUS", status.name()).apply();
    }

    /**
     * The order of steps matters. A missing sheet aborts with onTestError. The sheet is cached,
     * and the answer key request starts asynchronously, so scoring at submission depends on it
     * having arrived. The first entry then becomes current, and an empty attempt list makes get(0)
     * throw.
     */
    public void startTest(OmrTestListener omrTestListener) {
        TestOmrModel testOmrModel = getTestOMRModel();
        if (testOmrModel == null) {
            omrTestListener.onTestError();
            return;
        }
        saveTestOmrToList(testOmrModel);
        getOMRSolution(omrTestListener, null);
        setCurrentOmrModel(testOmrModel.getTestAttempt().get(0));
        long timeInMinutes;
        // The time is either '+'-separated, ','-separated or plain minutes, and only the first
        // entry is used; for example "60+30" gives 60 minutes and totalTime 3600.
        if (testOmrModel.getTime().contains("+"))
            timeInMinutes = Long.parseLong(getTimerValue(0, testOmrModel.getTime()));
        else if (testOmrModel.getTime().contains(","))
            timeInMinutes = Long.parseLong(getUnrestrictedTimerValue(0, testOmrModel.getTime()));
        else
            timeInMinutes = Long.parseLong(testOmrModel.getTime());
        totalTime = timeInMinutes * 60L;

        JsonObject arguments = new JsonObject();
        arguments.addProperty("test_id", testOmrModel.getId());
        arguments.addProperty("user_id", getLoginManager().getUserId());
        // The start request carries the full time and an empty answer, and both of its callbacks
        // ignore the result.
        arguments.addProperty("time_remaining", totalTime);
        arguments.addProperty("answer", "");

        getApi().startOmrTest(arguments).enqueue(new Callback<CustomResponse>() {
            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
            }
        });
        omrTestListener.setLastQuestion(false);
    }

    /**
     * Marks the sheet completed in the cached list and scores it before any network step, using
     * whatever key is stored at that moment (0 with none). Online, it writes the sheet to a JSON
     * file, uploads it, fetches the uploaded file's URL and sends that URL to the server with the
     * remaining time and the marks.
     */
    public void submitTest(final OmrTestListener omrTestListener) {
        omrTestListener.showLoading();

        TestOmrModel testOmrModel = getTestOMRModel();
        testOmrModel.setCompleted(true);
        saveTestOmrToList(testOmrModel);

        // The storage key combines the test series id, the test id and a millisecond timestamp, so
        // each submission is stored under a new name.
        final String pathPrefix = "example_institute/" + testOmrModel.getTestSeriesId() + "/" + testOmrModel.getId() + "/";
        final String fileName = System.currentTimeMillis() + ".json";
        double score = calculateScore(testOmrModel);

        if (isOnline()) {
            File file = new File(getApplication().getFilesDir(), fileName);
            try {
                BufferedWriter writer = new BufferedWriter(new FileWriter(file));
                writer.append(new Gson().toJson(testOmrModel));
                writer.close();
                // Upload and URL lookup failures go to handleSubmitUploadFailure; the catch below
                // only covers errors thrown while writing the file or starting the upload.
                Amplify.Storage.uploadFile(pathPrefix + fileName, file,
                        result -> {
                            Timber.d("Successfully uploaded: %s", result.getKey());
                            Amplify.Storage.getUrl(result.getKey(), address -> {
                            JsonObject requestParams = new JsonObject();
                            requestParams.addProperty("id", testOmrModel.getId());
                            requestParams.addProperty("answer", address.getUrl().toString());
                            requestParams.addProperty("time_remaining", omrTestListener.getRemainingTime());
                            requestParams.addProperty("marks", score);

                            getApi().endOmrTestAttempt(requestParams).enqueue(new Callback<TestAttemptServerResponseModel>() {
                                @Override
                                public void onResponse(Call<TestAttemptServerResponseModel> call, Response<TestAttemptServerResponseModel> response) {
                                    omrTestListener.hideLoading();
                                    // A 3xx code reaches neither branch, so it only hides the
                                    // loading indicator.
                                    if (response.isSuccessful() && response.code() < 300)
                                        omrTestListener.onSubmitSuccess();
                                    if (response.code() >= 400)
                                        handleErrorAuth(omrTestListener, response.code());
                                }

                                @Override
                                public void onFailure(Call<TestAttemptServerResponseModel> call, Throwable t) {
                                    omrTestListener.hideLoading();
                                }
                            });
                            }, storageFailure -> handleSubmitUploadFailure(omrTestListener, storageFailure));
                        },
                        storageFailure -> handleSubmitUploadFailure(omrTestListener, storageFailure));
            } catch (Exception e) {
                Timber.d("Upload failed %s", e.getMessage());
                omrTestListener.hideLoading();
            }
        } else {
            // Offline, nothing is uploaded, but the sheet stays marked completed in the cached
            // list.
            omrTestListener.hideLoading();
            handleError(omrTestListener, 1001);
        }
    }

    /**
     * Logs the storage error and hides the loading indicator; no error is shown to the user.
     */
    public static void handleSubmitUploadFailure(OmrTestListener omrTestListener, StorageException storageFailure) {
        Timber.d("Upload failed %s", storageFailure.getMessage());
        omrTestListener.hideLoading();
    }

    /**
     * Throws UninitializedPropertyAccessException until setCurrentOmrModel has been called, which
     * startTest does, so the final return null is never reached.
     */
    public TestOmrAttemptModel getCurrentOmrModel() {
        TestOmrAttemptModel testOmrAttemptModel = this.currentOmrModel;
        if (testOmrAttemptModel != null) {
            return testOmrAttemptModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("currentOmrModel");
        return null;
    }

    public void setCurrentOmrModel(TestOmrAttemptModel testOmrAttemptModel) {
        this.currentOmrModel = testOmrAttemptModel;
    }
}

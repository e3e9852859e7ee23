package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.AppCategoryResponseModel;
import com.tornevo.core.model.CourseCategoriesModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.ItemAccessRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.model.TeacherPaidCourseResponseModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.callbacks.AllCourseListView;
import app.callbacks.FacultyListener;
import app.callbacks.MyCourseListView;
import app.listener.TeacherCourseListView;
import listeners.CourseSelectListener;
import retrofit2.Callback;

/**
 * The app's courses: the full list, the user's own, subscriptions, categories, teacher and Google
 * Drive courses, the selections the detail screens read, and the start of a course payment.
 */
public class CourseViewModel extends CustomViewModel {

    private List<TeacherPaidCourseModel> teacherPaidCourses = new ArrayList<>();
    private List<GoogleDriveCourseModel> teacherGDCourses = new ArrayList<>();

    public CourseViewModel(Application application) {
        super(application);
    }

    private <T> List<T> readList(String key, Type type) {
        List<T> list = new Gson().fromJson(getSharedPreferences().getString(key, null), type);
        return list != null ? list : new ArrayList<>();
    }

    private void writeList(String key, List<?> list) {
        getSharedPreferences().edit().putString(key, new Gson().toJson(list)).apply();
    }

    private static <T> List<T> orEmpty(List<T> list) {
        return list != null ? list : new ArrayList<>();
    }

    // ---- all courses ----

    public List<CourseModel> getAllCourse() {
        return readList("ALL_COURSES_LIST", new TypeToken<List<CourseModel>>() {
        }.getType());
    }

    public List<CourseModel> getCategoryCourses(String examCategory) {
        List<CourseModel> courses = new ArrayList<>();
        for (CourseModel course : getAllCourse()) {
            if (examCategory.equalsIgnoreCase(course.getExamCategory())) {
                courses.add(course);
            }
        }
        return courses;
    }

    public void fetchAllCourses(final AllCourseListView listener) {
        if (!isOnline()) {
            listener.showError();
            return;
        }
        enqueue(getApi().getCourseList(), listener, new Result<CourseResponseModel>() {
            @Override
            public void onSuccess(CourseResponseModel body) {
                writeList("ALL_COURSES_LIST", orEmpty(body.getData()));
                listener.showAllCourses(getAllCourse());
            }

            @Override
            public void onError(int code) {
                listener.showError();
            }
        });
    }

    public void fetchAllCourses(final listener.CourseListView listener) {
        if (!isOnline()) {
            listener.showNoNetwork();
            return;
        }
        enqueue(getApi().getCourseList(), listener, new Result<CourseResponseModel>() {
            @Override
            public void onSuccess(CourseResponseModel body) {
                writeList("ALL_COURSES_LIST", orEmpty(body.getData()));
                listener.onCoursesLoaded(getAllCourse());
            }

            @Override
            public void onError(int code) {
                listener.showNoNetwork();
            }
        });
    }

    public void fetchAllCoursesByClass(int classNumber, final AllCourseListView listener) {
        if (!isOnline()) {
            listener.showError();
            return;
        }
        enqueue(getApi().getCourseListByExam(classNumber), listener, new Result<CourseResponseModel>() {
            @Override
            public void onSuccess(CourseResponseModel body) {
                listener.showAllCourses(orEmpty(body.getData()));
            }

            @Override
            public void onError(int code) {
                listener.showError();
            }
        });
    }

    /** The courses of a study pass, read from the pass's own address. */
    public void fetchStackedCourses(final AllCourseListView listener, String apiUrl, String studyPassId) {
        if (!isOnline()) {
            listener.showError();
            return;
        }
        enqueue(getApi().getTeacherCoursesByUrl(apiUrl, studyPassId), listener, new Result<CourseResponseModel>() {
            @Override
            public void onSuccess(CourseResponseModel body) {
                listener.showAllCourses(orEmpty(body.getData()));
            }

            @Override
            public void onError(int code) {
                listener.showError();
            }
        });
    }

    public void fetchFreeCourseList(final app.callbacks.CourseListView listener) {
        if (!isOnline()) {
            listener.showNoNetwork();
            return;
        }
        enqueue(getApi().getFreeCourseList(), listener, new Result<CourseResponseModel>() {
            @Override
            public void onSuccess(CourseResponseModel body) {
                listener.showCourses(orEmpty(body.getData()));
            }

            @Override
            public void onError(int code) {
                listener.showNoNetwork();
            }
        });
    }

    // ---- subscriptions ----

    public List<CourseModel> getSubscriptionCourses() {
        return readList("SUBSCRIPTION_COURSES_LIST", new TypeToken<List<CourseModel>>() {
        }.getType());
    }

    private void fetchSubscriptionCourses(boolean isFolderCourse, Object listener, final Result<List<CourseModel>> result) {
        if (!isOnline()) {
            result.onError(1001);
            return;
        }
        enqueue(getApi().getSubscriptionCourseList(isFolderCourse ? "1" : "0"), listener, new Result<CourseResponseModel>() {
            @Override
            public void onSuccess(CourseResponseModel body) {
                writeList("SUBSCRIPTION_COURSES_LIST", orEmpty(body.getData()));
                result.onSuccess(getSubscriptionCourses());
            }

            @Override
            public void onError(int code) {
                result.onError(code);
            }
        });
    }

    public void fetchSubscriptionCourses(final AllCourseListView listener, boolean isFolderCourse) {
        fetchSubscriptionCourses(isFolderCourse, listener, new Result<List<CourseModel>>() {
            @Override
            public void onSuccess(List<CourseModel> courses) {
                listener.showSubscriptionCourses(courses);
            }

            @Override
            public void onError(int code) {
                listener.showError();
            }
        });
    }

    public void fetchSubscriptionCourses(final app.listeners.CourseListView listener, boolean isFolderCourse) {
        fetchSubscriptionCourses(isFolderCourse, listener, new Result<List<CourseModel>>() {
            @Override
            public void onSuccess(List<CourseModel> courses) {
                if (courses.isEmpty()) {
                    listener.showEmptyState();
                } else {
                    listener.showCourses(courses);
                }
            }

            @Override
            public void onError(int code) {
                listener.showEmptyState();
            }
        });
    }

    public void fetchSubscriptionCourses(final app.contracts.CourseListView listener, boolean isFolderCourse) {
        fetchSubscriptionCourses(isFolderCourse, listener, new Result<List<CourseModel>>() {
            @Override
            public void onSuccess(List<CourseModel> courses) {
                listener.showCourses(courses);
            }

            @Override
            public void onError(int code) {
                listener.hideLoading();
                listener.showEmptyState();
            }
        });
    }

    // ---- the user's courses ----

    public List<CourseModel> getMyCourse() {
        return readList("MY_COURSES_LIST", new TypeToken<List<CourseModel>>() {
        }.getType());
    }

    public boolean isMyCoursePresent() {
        return !getMyCourse().isEmpty();
    }

    public void fetchMyCourses(final MyCourseListView listener) {
        showMyCourses(getApi().getMyCourses(getLoginManager().getUserId()), listener);
    }

    public void fetchMyCoursesByClass(int classNumber, final MyCourseListView listener) {
        showMyCourses(getApi().getMyCoursesByExam(getLoginManager().getUserId(), classNumber), listener);
    }

    private void showMyCourses(retrofit2.Call<CourseResponseModel> request, final MyCourseListView listener) {
        if (!isOnline()) {
            handleError(listener, 1001);
            listener.showEmptyState();
            return;
        }
        enqueue(request, listener, new Result<CourseResponseModel>() {
            @Override
            public void onSuccess(CourseResponseModel body) {
                writeList("MY_COURSES_LIST", orEmpty(body.getData()));
                listener.showCourses(getMyCourse());
            }

            @Override
            public void onError(int code) {
                listener.showEmptyState();
            }
        });
    }

    // ---- categories ----

    public List<CourseCategoryItem> getCourseCategoriesFromCache() {
        return readList("COURSE_CATEGORIES_LIST", new TypeToken<List<CourseCategoryItem>>() {
        }.getType());
    }

    /** Refreshes the cached categories and all courses that the home screens read. */
    public void fetchCategories() {
        fetchCategories(null);
    }

    /**
     * The same, and hands a home screen its course categories, its featured courses (those
     * flagged "1") and the app categories.
     */
    public void fetchCategories(final Object listener) {
        if (!isOnline()) {
            return;
        }
        enqueue(getApi().getCourseMultipleCategories(), listener, new Result<CourseCategoriesModel>() {
            @Override
            public void onSuccess(CourseCategoriesModel body) {
                writeList("COURSE_CATEGORIES_LIST", orEmpty(body.getData()));
                if (listener instanceof app.listeners.CourseCategoryListener) {
                    ((app.listeners.CourseCategoryListener) listener).onCategoriesLoaded(orEmpty(body.getData()));
                }
            }

            @Override
            public void onError(int code) {
            }
        });
        enqueue(getApi().getCourseList(), listener, new Result<CourseResponseModel>() {
            @Override
            public void onSuccess(CourseResponseModel body) {
                writeList("ALL_COURSES_LIST", orEmpty(body.getData()));
                if (listener instanceof app.listeners.HomeCourseListView) {
                    List<CourseModel> featured = new ArrayList<>();
                    for (CourseModel course : orEmpty(body.getData())) {
                        if ("1".equals(course.getIsFeatured())) {
                            featured.add(course);
                        }
                    }
                    ((app.listeners.HomeCourseListView) listener).showFeaturedCourses(featured);
                }
            }

            @Override
            public void onError(int code) {
            }
        });
        if (!(listener instanceof app.listeners.CourseCategoryListener)) {
            return;
        }
        enqueue(getApi().getAppCategories(0, getLoginManager().getUserId()), listener, new Result<AppCategoryResponseModel>() {
            @Override
            public void onSuccess(AppCategoryResponseModel body) {
                ((app.listeners.CourseCategoryListener) listener).showAppCategories(orEmpty(body.getData()));
            }

            @Override
            public void onError(int code) {
            }
        });
    }

    /** Refreshes the cached Google Drive course categories; the fetched list is also handed on. */
    public LiveData<List<CourseCategoryItem>> fetchGDCategories() {
        final MutableLiveData<List<CourseCategoryItem>> categories = new MutableLiveData<>();
        if (!isOnline()) {
            return categories;
        }
        enqueue(getApi().getCourseCategoriesById(), null, new Result<CourseCategoriesModel>() {
            @Override
            public void onSuccess(CourseCategoriesModel body) {
                writeList("ALL_GD_CATEGORIES_LIST", orEmpty(body.getData()));
                categories.setValue(orEmpty(body.getData()));
            }

            @Override
            public void onError(int code) {
            }
        });
        return categories;
    }

    /** The categories of a study pass, read from the pass's own address. */
    public void fetchStackedCategories(String apiUrl, final CourseSelectListener listener) {
        if (!isOnline()) {
            return;
        }
        enqueue(getApi().getCourseCategoriesByUrl(apiUrl), listener, new Result<CourseCategoriesModel>() {
            @Override
            public void onSuccess(CourseCategoriesModel body) {
                listener.showStackCategories(orEmpty(body.getData()));
            }

            @Override
            public void onError(int code) {
                listener.showStackCategories(new ArrayList<>());
            }
        });
    }

    /** The sub-categories of a Google Drive exam category. */
    public LiveData<CourseSubCategoryResponse> getGDSubCategories(String category) {
        final MutableLiveData<CourseSubCategoryResponse> subCategories = new MutableLiveData<>();
        if (!isOnline()) {
            return subCategories;
        }
        enqueue(getApi().getGoogleDriveCourseSubCategoriesByExam(category), null, new Result<CourseSubCategoryResponse>() {
            @Override
            public void onSuccess(CourseSubCategoryResponse body) {
                subCategories.setValue(body);
            }

            @Override
            public void onError(int code) {
            }
        });
        return subCategories;
    }

    /** The Google Drive courses of a category: those in one of its sub-categories. */
    public LiveData<List<GoogleDriveCourseModel>> getGDSubCategorizedList(final String category) {
        final MutableLiveData<List<GoogleDriveCourseModel>> courses = new MutableLiveData<>();
        if (!isOnline()) {
            return courses;
        }
        enqueue(getApi().getGoogleDriveCourseList(), null, new Result<GoogleDriveCourseListResponse>() {
            @Override
            public void onSuccess(final GoogleDriveCourseListResponse body) {
                enqueue(getApi().getGoogleDriveCourseSubCategoriesByExam(category), null, new Result<CourseSubCategoryResponse>() {
                    @Override
                    public void onSuccess(CourseSubCategoryResponse types) {
                        List<GoogleDriveCourseModel> found = new ArrayList<>();
                        for (GoogleDriveCourseModel course : orEmpty(body.getData())) {
                            for (com.tornevo.core.model.SubCategoryType type : orEmpty(types.getTypes())) {
                                if (type.getType().equalsIgnoreCase(course.getSubExamCategory()) && !found.contains(course)) {
                                    found.add(course);
                                }
                            }
                        }
                        courses.setValue(found);
                    }

                    @Override
                    public void onError(int code) {
                    }
                });
            }

            @Override
            public void onError(int code) {
            }
        });
        return courses;
    }

    // ---- teachers ----

    public List<TeacherPaidCourseModel> getAllTeacherPaidCourse() {
        return teacherPaidCourses;
    }

    public List<GoogleDriveCourseModel> getAllTeacherGDCourse() {
        return teacherGDCourses;
    }

    public void fetchAllCoursesByTeacherId(final app.callbacks.CourseSelectionListener2 listener, String teacherId) {
        if (!isOnline()) {
            listener.showNetworkError();
            return;
        }
        enqueue(getApi().getTeacherPaidCourses(teacherId), listener, new Result<TeacherPaidCourseResponseModel>() {
            @Override
            public void onSuccess(TeacherPaidCourseResponseModel body) {
                teacherPaidCourses = orEmpty(body.getData());
                listener.showCourses(teacherPaidCourses);
            }

            @Override
            public void onError(int code) {
                listener.showNetworkError();
            }
        });
    }

    public void fetchAllCoursesByTeacherId(final app.listener.CourseSelectionListener2 listener, String teacherId) {
        showTeacherCourses(getApi().getTeacherPaidCourses(teacherId), listener);
    }

    /** An instructor's paid courses, fetched as fetchAllCoursesByTeacherId fetches them. */
    public void getInstructorCourses(final app.listener.CourseSelectionListener2 listener, String instructorId) {
        fetchAllCoursesByTeacherId(listener, instructorId);
    }

    /** The courses that a listing endpoint names. */
    public void fetchAllCoursesByParam(final app.listener.CourseSelectionListener2 listener, String endpoint) {
        showTeacherCourses(getApi().getCourseListByEndpoint(endpoint), listener);
    }

    private void showTeacherCourses(retrofit2.Call<TeacherPaidCourseResponseModel> request, final app.listener.CourseSelectionListener2 listener) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        enqueue(request, listener, new Result<TeacherPaidCourseResponseModel>() {
            @Override
            public void onSuccess(TeacherPaidCourseResponseModel body) {
                teacherPaidCourses = orEmpty(body.getData());
                listener.showTeacherCourses(teacherPaidCourses);
            }

            @Override
            public void onError(int code) {
                handleError(listener, code);
            }
        });
    }

    public void fetchAllGDCoursesbyTeacherId(final TeacherCourseListView listener, String teacherId) {
        if (!isOnline()) {
            listener.hideRefreshIndicator();
            listener.showNetworkError();
            return;
        }
        enqueue(getApi().getGoogleDriveCoursesByTeacherId(teacherId), listener, new Result<GoogleDriveCourseListResponse>() {
            @Override
            public void onSuccess(GoogleDriveCourseListResponse body) {
                teacherGDCourses = orEmpty(body.getData());
                listener.hideRefreshIndicator();
                listener.showCourses(teacherGDCourses);
            }

            @Override
            public void onError(int code) {
                listener.hideRefreshIndicator();
                listener.showNetworkError();
            }
        });
    }

    // ---- selections ----

    public void setSelectedCourse(CourseModel course) {
        getSharedPreferences().edit().putString("SELECTED_COURSE", new Gson().toJson(course)).apply();
    }

    public CourseModel getSelectedCourseModel() {
        return new Gson().fromJson(getSharedPreferences().getString("SELECTED_COURSE", null), CourseModel.class);
    }

    public CourseModel getSelectedCourse() {
        return getSelectedCourseModel();
    }

    /** Shows the selected course on the detail screen. */
    public void getSelectedCourse(FacultyListener listener) {
        CourseModel course = getSelectedCourseModel();
        if (course == null) {
            listener.onDataEmpty();
            return;
        }
        listener.showCourse(course);
    }

    public void setSelectedGDCourse(GoogleDriveCourseModel course) {
        getSharedPreferences().edit().putString("SELECTED_GD_COURSE", new Gson().toJson(course)).apply();
    }

    public void setSelectedTeacherCourse(TeacherPaidCourseModel course) {
        getSharedPreferences().edit().putString("SELECTED_TEACHER_COURSE", new Gson().toJson(course)).apply();
    }

    public void setSelectedInstructor(InstructorDataItem instructor) {
        getSharedPreferences().edit().putString("SELECTED_INSTRUCTOR", new Gson().toJson(instructor)).apply();
    }

    // ---- demo classes ----

    /** Asks the institute for a demo of a course; the screen's callback hears the answer. */
    public void requestDemo(Callback<StatusResponseModel> callback, String courseId, String phone) {
        getApi().requestDemo(getLoginManager().getUserId(), courseId, String.valueOf(PurchaseType.Course.getKey()), phone).enqueue(callback);
    }

    /** Confirms a demo request with the code the user received. */
    public void requestDemoVerification(Callback<StatusResponseModel> callback, String courseId, String demoCode) {
        getApi().verifyDemoRequest(getLoginManager().getUserId(), courseId, String.valueOf(PurchaseType.Course.getKey()), demoCode).enqueue(callback);
    }

    /** Sends the demo code as above; offline, the host activity says so and nothing is sent. */
    public void requestDemoVerification(Callback<StatusResponseModel> callback, String courseId, String demoCode, android.app.Activity host) {
        if (!isOnline()) {
            android.widget.Toast.makeText(host, com.app.sankalpclasses.R.string.no_internet_connection, android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        requestDemoVerification(callback, courseId, demoCode);
    }

    /** Confirms a demo request made with the given phone number; the answer's message is shown. */
    public void requestDemoVerification(String phone, String courseId, String demoCode) {
        if (!isOnline()) {
            handleError(null, 1001);
            return;
        }
        enqueue(getApi().verifyDemoRequest(getLoginManager().getUserId(), courseId, String.valueOf(PurchaseType.Course.getKey()), demoCode),
                null, new Result<StatusResponseModel>() {
                    @Override
                    public void onSuccess(StatusResponseModel body) {
                        android.widget.Toast.makeText(getApplication(), body.getMessage(), android.widget.Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(int code) {
                        handleError(null, code);
                    }
                });
    }

    // ---- price, access and payment ----

    /**
     * The course price, or that of the pricing plan chosen for it (COURSE_SELECTED_PRICE_PLAN_ID),
     * plus the upsells chosen for it (COURSE_UPSELL_ITEMS) and its study material and book when
     * those are chosen (1).
     */
    public double getTotalPriceInDouble(CourseModel course, int studyMaterialSelected, int bookSelected) {
        double total = Double.parseDouble(course.getPrice());
        String planId = getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
        for (CoursePricingPlansModel plan : course.getPricingPlans() != null ? course.getPricingPlans() : new ArrayList<CoursePricingPlansModel>()) {
            if (plan.getId().equals(planId)) {
                total = Double.parseDouble(plan.getPrice());
            }
        }
        Map<String, String> upsells = new Gson().fromJson(getSharedPreferences().getString("COURSE_UPSELL_ITEMS", null),
                new TypeToken<Map<String, String>>() {
                }.getType());
        for (String price : upsells != null ? upsells.values() : new ArrayList<String>()) {
            total += Double.parseDouble(price);
        }
        CourseUpSellModel studyMaterial = course.getStudyMaterial();
        if (studyMaterialSelected == 1 && studyMaterial != null) {
            total += Double.parseDouble(studyMaterial.getDiscountPrice());
        }
        CourseUpSellModel book = course.getBookModel();
        if (bookSelected == 1 && book != null) {
            total += Double.parseDouble(book.getDiscountPrice());
        }
        return total;
    }

    /** Asks the institute for access to a course; the answer's message is shown. */
    public void itemAccessRequests(final FacultyListener listener, CourseModel course) {
        if (!isOnline()) {
            handleError(listener, 1001);
            return;
        }
        ItemAccessRequestModel request = new ItemAccessRequestModel(getLoginManager().getUserId(), course.getId(),
                String.valueOf(PurchaseType.Course.getKey()));
        enqueue(getApi().requestItemAccess(request), listener, new Result<StatusResponseModel>() {
            @Override
            public void onSuccess(StatusResponseModel body) {
                listener.showShortToast(body.getMessage());
            }

            @Override
            public void onError(int code) {
                handleError(listener, code);
            }
        });
    }

    /** The same for the item of a detail screen, with the name and amount the screen was opened with. */
    public void callPaymentApi(Activity activity, Object listener, int installmentNo, int itemId, int itemType) {
        callPaymentApi(listener, itemId, itemType, activity.getIntent().getStringExtra("courseName"),
                activity.getIntent().getStringExtra("amount"), activity, 0, 0, installmentNo);
    }

    /** The same for a course chosen on its detail screen, with its study material and book choices. */
    public void callPaymentApi(Fragment fragment, CourseModel course, int installmentNo, int studyMaterialSelected, int bookSelected) {
        String price = getTransactionPrice(String.valueOf(getTotalPriceInDouble(course, studyMaterialSelected, bookSelected)));
        callPaymentApi(fragment, Integer.parseInt(course.getId()), PurchaseType.Course.getKey(), course.getCourseName(), price,
                fragment.requireActivity(), studyMaterialSelected, bookSelected, installmentNo);
    }

    /** Searches the courses (only folder courses when asked) from the given offset; the screen lists what is found. */
    public void searchCourses(final com.tornevo.core.activity.SearchActivity activity, String text, boolean onlyFolder, int start) {
        if (!isOnline()) {
            handleError(activity, 1001);
            return;
        }
        enqueue(getApi().search(new com.tornevo.core.model.SearchRequestModel(text, "course", start, onlyFolder ? "1" : "0")), activity,
                new Result<com.tornevo.core.model.SearchResponseModel>() {
                    @Override
                    public void onSuccess(com.tornevo.core.model.SearchResponseModel body) {
                        activity.showSearchResults(body.getData() != null ? body.getData() : new ArrayList<CourseModel>());
                    }

                    @Override
                    public void onError(int code) {
                        handleError(activity, code);
                    }
                });
    }
}

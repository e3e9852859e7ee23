package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.util.ArrayMap;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.activity.QuickLinksActivity;
import com.paytm.pgsdk.AppSettings;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.ConfigurationResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DynamicTilesModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.FeaturedDiscountsResponseModel;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.NewOrderModel;
import com.tornevo.core.model.QuickLinkResponseModel;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SliderResponse;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.StudyPassResponse;
import com.tornevo.core.model.TestimonialsResponseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.callbacks.DiscountSelectListener;
import app.callbacks.FolderCourseDetailView;
import app.listener.CourseSelectListener;
import app.listener.SliderRefreshListener;
import app.ui.BaseFragment;

/**
 * The home screens' data: the configuration and user details, sliders, study passes, social
 * links, testimonials, quick links, featured discounts and the cart, plus demo leads, teacher
 * ratings and closing the account.
 */
public class DashboardViewModel extends CustomViewModel {

    public DashboardViewModel(Application application) {
        super(application);
    }

    private <T> List<T> readList(String key, java.lang.reflect.Type type) {
        List<T> list = new Gson().fromJson(getSharedPreferences().getString(key, null), type);
        return list != null ? list : new ArrayList<>();
    }

    // ---- configuration and user ----

    /** The app configuration the app keeps (see com.paytm.pgsdk.AppSettings), read as this model. */
    public ConfigurationModel getConfigurationModel() {
        return new Gson().fromJson(getSharedPreferences().getString(AppSettings.CONFIGURATION, null), ConfigurationModel.class);
    }

    /**
     * Fetches the app configuration and keeps it where com.paytm.pgsdk.AppSettings reads it; then runs
     * done, also when offline or on failure (the kept configuration stays).
     */
    public void fetchConfiguration(final Runnable done) {
        if (!isOnline()) {
            done.run();
            return;
        }
        enqueue(getApi().getConfiguration(), null, new Result<ConfigurationResponseModel>() {
            @Override
            public void onSuccess(ConfigurationResponseModel body) {
                if (body.getData() != null) {
                    getSharedPreferences().edit().putString(AppSettings.CONFIGURATION, body.getData().toString()).apply();
                }
                fetchTiles(done);
            }

            @Override
            public void onError(int code) {
                fetchTiles(done);
            }
        });
    }

    /** Fetches the home tiles' layout and keeps it under TILES_CONFIG, where the home screens read it; then runs done. */
    private void fetchTiles(final Runnable done) {
        enqueue(getApi().getDynamicTiles(), null, new Result<DynamicTilesModel>() {
            @Override
            public void onSuccess(DynamicTilesModel body) {
                if (body.getData() != null) {
                    getApplication().getSharedPreferences("tiles", android.content.Context.MODE_PRIVATE).edit()
                            .putString("TILES_CONFIG", new Gson().toJson(body.getData())).apply();
                }
                done.run();
            }

            @Override
            public void onError(int code) {
                done.run();
            }
        });
    }

    /** Refreshes the kept details of the user (referral code and the like). */
    public void getUserDetails(Object listener) {
        if (!isOnline()) {
            return;
        }
        enqueue(getApi().getUserDetails(Integer.valueOf(getLoginManager().getUserId())), listener, new Result<GeneralResponse>() {
            @Override
            public void onSuccess(GeneralResponse body) {
                if (body.getData() != null && !body.getData().isEmpty()) {
                    getSharedPreferences().edit().putString("USER_DETAILS", new Gson().toJson(body.getData().get(0))).apply();
                }
            }

            @Override
            public void onError(int code) {
            }
        });
    }

    // ---- sliders ----

    private List<SliderModel> sliderData;

    /** The sliders this screen fetched last, else the home sliders kept from before. */
    public List<SliderModel> getSliderData() {
        if (sliderData != null) {
            return sliderData;
        }
        return readList("SLIDER_LIST", new TypeToken<List<SliderModel>>() {
        }.getType());
    }

    /** Refreshes the kept slider list, then has the home screen draw it. */
    public void fetchSliderData(final Object listener, boolean refresh) {
        if (!isOnline()) {
            return;
        }
        enqueue(getApi().getSlider("0", Integer.parseInt(getLoginManager().getUserId())), listener, new Result<SliderResponse>() {
            @Override
            public void onSuccess(SliderResponse body) {
                sliderData = body.getData() != null ? body.getData() : new ArrayList<>();
                getSharedPreferences().edit().putString("SLIDER_LIST", new Gson().toJson(sliderData)).apply();
                if (listener instanceof app.listeners.SliderDataListener) {
                    ((app.listeners.SliderDataListener) listener).setupSlider();
                } else if (listener instanceof app.listener.ActionListener) {
                    ((app.listener.ActionListener) listener).setupSlider();
                } else if (listener instanceof app.listener.RefreshListener) {
                    ((app.listener.RefreshListener) listener).onSliderDataLoaded();
                } else if (listener instanceof listeners.SliderDataListener) {
                    ((listeners.SliderDataListener) listener).loadSliders();
                }
            }

            @Override
            public void onError(int code) {
            }
        });
    }

    // ---- pop-ups ----

    /** The pop-ups fetched last, kept across starts. */
    public List<com.tornevo.core.model.PopUpModel> getPopUps() {
        return readList("POPUP_LIST", new TypeToken<List<com.tornevo.core.model.PopUpModel>>() {
        }.getType());
    }

    /** Refreshes the kept pop-up list from the server. */
    public void fetchPopUps(Object listener) {
        if (!isOnline()) {
            return;
        }
        enqueue(getApi().getPopUpSlider(0, getLoginManager().getUserId()), listener, new Result<com.tornevo.core.model.PopUpResponseModel>() {
            @Override
            public void onSuccess(com.tornevo.core.model.PopUpResponseModel body) {
                List<com.tornevo.core.model.PopUpModel> popUps = body.getPopUpModelArrayList() != null ? body.getPopUpModelArrayList() : new ArrayList<>();
                getSharedPreferences().edit().putString("POPUP_LIST", new Gson().toJson(popUps)).apply();
            }

            @Override
            public void onError(int code) {
            }
        });
    }

    /** The study pass sliders; a refresh redraws from the kept list, else the list is handed over. */
    public void fetchStudyPassSlider(final SliderRefreshListener listener, final boolean refresh) {
        if (!isOnline()) {
            return;
        }
        enqueue(getApi().getStudyPassSlider("0", Integer.parseInt(getLoginManager().getUserId())), listener, new Result<SliderResponse>() {
            @Override
            public void onSuccess(SliderResponse body) {
                sliderData = body.getData() != null ? body.getData() : new ArrayList<>();
                if (refresh) {
                    listener.refreshSliderFromCache();
                } else {
                    listener.showSliders(sliderData);
                }
            }

            @Override
            public void onError(int code) {
            }
        });
    }

    // ---- study passes ----

    /** The study passes (teacher stacks) fetched before. */
    public List<StudyPassDataModel> getCachedStackList() {
        return readList("STACK_LIST", new TypeToken<List<StudyPassDataModel>>() {
        }.getType());
    }

    /** A page of instructors (the study pass teachers) from the given offset. */
    public void getInstructors(CourseSelectListener listener, int start) {
        getStackList(listener, start);
    }

    /** A page of study passes from the given offset; the first page is kept. */
    public void getStackList(final CourseSelectListener listener, final int start) {
        if (!isOnline()) {
            return;
        }
        enqueue(getApi().getTeacherListV2(String.valueOf(start)), listener, new Result<StudyPassResponse>() {
            @Override
            public void onSuccess(StudyPassResponse body) {
                ArrayList<StudyPassDataModel> stacks = body.getData() != null ? new ArrayList<>(body.getData()) : new ArrayList<>();
                if (start == 0) {
                    getSharedPreferences().edit().putString("STACK_LIST", new Gson().toJson(stacks)).apply();
                }
                listener.showStackList(stacks);
            }

            @Override
            public void onError(int code) {
            }
        });
    }

    // ---- social links and testimonials ----

    /** The kept social links; each call also refreshes them for the next reader. */
    public List<SocialLinksModel> getSocialLinks() {
        if (isOnline()) {
            enqueue(getApi().getSocialLinks(), null, new Result<CustomResponse>() {
                @Override
                public void onSuccess(CustomResponse body) {
                    if (body.getData() != null) {
                        getSharedPreferences().edit().putString("SOCIAL_LINKS", body.getData().toString()).apply();
                    }
                }

                @Override
                public void onError(int code) {
                }
            });
        }
        return readList("SOCIAL_LINKS", new TypeToken<List<SocialLinksModel>>() {
        }.getType());
    }

    public void getTestimonials(final Object listener) {
        if (!isOnline()) {
            return;
        }
        enqueue(getApi().getApprovedTestimonials("0"), listener, new Result<TestimonialsResponseModel>() {
            @Override
            public void onSuccess(TestimonialsResponseModel body) {
                if (listener instanceof app.listeners.TestimonialsListener) {
                    ((app.listeners.TestimonialsListener) listener).showTestimonials(body.getData());
                } else if (listener instanceof app.listener.TestimonialsListener) {
                    ((app.listener.TestimonialsListener) listener).showTestimonials(body.getData());
                }
            }

            @Override
            public void onError(int code) {
            }
        });
    }

    // ---- quick links ----

    public void getQuickLinks(final QuickLinksActivity activity, int start) {
        if (!isOnline()) {
            handleError(activity, 1001);
            return;
        }
        enqueue(getApi().getQuickLinks(start), activity, new Result<QuickLinkResponseModel>() {
            @Override
            public void onSuccess(QuickLinkResponseModel body) {
                activity.showQuickLinks(body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            public void onError(int code) {
                handleError(activity, code);
            }
        });
    }

    // ---- discounts ----

    /** The featured discount the user picked on a course screen, or null. */
    public FeaturedDiscountDataModel getSelectedDiscountModel() {
        return new Gson().fromJson(getSharedPreferences().getString("SELECTED_DISCOUNT_MODEL", null), FeaturedDiscountDataModel.class);
    }

    public void getFeaturedDiscountsByCourseId(final Object listener, String courseId, boolean isFolderCourse) {
        if (!isOnline()) {
            return;
        }
        Map<String, String> params = new ArrayMap<>();
        params.put("course_id", courseId);
        params.put("folder_wise_course", isFolderCourse ? "1" : "0");
        enqueue(getApi().getFeaturedDiscountsByCourseId(params), listener, new Result<FeaturedDiscountsResponseModel>() {
            @Override
            public void onSuccess(FeaturedDiscountsResponseModel body) {
                showFeaturedDiscounts(listener, body.getData() != null ? body.getData() : new ArrayList<>());
            }

            @Override
            public void onError(int code) {
                showFeaturedDiscounts(listener, new ArrayList<>());
            }
        });
    }

    private static void showFeaturedDiscounts(Object listener, List<FeaturedDiscountDataModel> discounts) {
        if (listener instanceof FolderCourseDetailView) {
            ((FolderCourseDetailView) listener).showFeaturedDiscounts(discounts);
        } else if (listener instanceof DiscountSelectListener) {
            ((DiscountSelectListener) listener).showDiscounts(discounts);
        }
    }

    // ---- cart ----

    /** Puts an item in the cart once; adding it again leaves the cart as it is. */
    public void addToCart(NewOrderModel order) {
        List<NewOrderModel> cart = readList("CART_ITEMS", new TypeToken<List<NewOrderModel>>() {
        }.getType());
        for (NewOrderModel item : cart) {
            if (Objects.equals(item.getItemId(), order.getItemId()) && item.getPurchaseType() == order.getPurchaseType()) {
                return;
            }
        }
        cart.add(order);
        getSharedPreferences().edit().putString("CART_ITEMS", new Gson().toJson(cart)).apply();
    }

    // ---- leads, ratings, account ----

    /** Tells the institute the user asked for a demo of an item. */
    public void postDemoLeads(String itemId, String itemType, String source) {
        if (!isOnline()) {
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("user_id", getLoginManager().getUserId());
        body.addProperty("item_id", itemId);
        body.addProperty("item_type", itemType);
        body.addProperty("source", source);
        enqueue(getApi().postDemoLeads(body), null, new Result<CustomResponse>() {
            @Override
            public void onSuccess(CustomResponse response) {
            }

            @Override
            public void onError(int code) {
            }
        });
    }

    public void rateTeacher(final Activity activity, String courseId, String recordId, String ytFlag, float rating, String userId) {
        if (!isOnline()) {
            handleError(activity, 1001);
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("user_id", userId);
        body.addProperty("course_id", courseId);
        body.addProperty("video_id", recordId);
        body.addProperty("ytFlag", ytFlag);
        body.addProperty("rating", rating);
        enqueue(getApi().rateTeacher(body), activity, new Result<CustomResponse>() {
            @Override
            public void onSuccess(CustomResponse response) {
                Toast.makeText(getApplication(), response.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int code) {
                handleError(activity, code);
            }
        });
    }

    /** The same for the signed-in user, with the rating as text and whether the course is a folder course. */
    public void rateTeacher(final Activity activity, String courseId, String recordId, String ytFlag, String rating,
                            boolean isFolderCourse) {
        if (!isOnline()) {
            handleError(activity, 1001);
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("user_id", getLoginManager().getUserId());
        body.addProperty("course_id", courseId);
        body.addProperty("video_id", recordId);
        body.addProperty("ytFlag", ytFlag);
        body.addProperty("rating", rating);
        body.addProperty("folder_wise_course", isFolderCourse ? "1" : "0");
        enqueue(getApi().rateTeacher(body), activity, new Result<CustomResponse>() {
            @Override
            public void onSuccess(CustomResponse response) {
                Toast.makeText(getApplication(), response.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(int code) {
                handleError(activity, code);
            }
        });
    }

    /** Closes the user's account on the server and logs out. */
    public void disableAccount(final BaseFragment screen) {
        if (!isOnline()) {
            handleError(screen, 1001);
            return;
        }
        enqueue(getApi().disableUserAccount(), screen, new Result<CustomResponse>() {
            @Override
            public void onSuccess(CustomResponse response) {
                screen.logout();
            }

            @Override
            public void onError(int code) {
                handleError(screen, code);
            }
        });
    }

    /** Makes the share link of an item; no dynamic-link service is reachable, so its title is shared. */
    public void generateDynamicLink(Activity activity, com.tornevo.core.model.DynamicLinkModel dynamicLinkModel) {
        app.utils.AppUtils.shareText(activity, dynamicLinkModel.getTitle());
    }
}

package app.utils;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.media.MediaPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.tornevo.core.model.TestSeriesModel;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.StudyPassDataModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.databinding.PaymentsBinding;
import app.notifications.NotificationScheduler;
import app.ui.list.SocialLinksAdapter;

/**
 * App-wide static helpers: emptiness checks, resource strings, preferences, prices, dates, links,
 * images, permissions and the build's payment settings.
 */
public final class AppUtils {

    /** Name of the app's preferences file. */
    public static final String PREFERENCES = "login-check";

    /** Format of the date-time strings the server sends. */
    private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    private static final Pattern YOUTUBE_ID = Pattern.compile(
            "(?:youtu\\.be/|youtube\\.com/(?:watch\\?(?:.*&)?v=|embed/|live/|shorts/|v/))([A-Za-z0-9_-]{11})");

    // Payment settings of this build.
    private static final boolean PLAY_BILLING_ENABLED = false;
    private static final boolean PLAY_BILLING_ONLY = false;
    private static final boolean PAY_BUTTON_HIDDEN = false;
    private static final boolean ALTERNATE_PAYMENT_ENABLED = false;
    private static final boolean PAYTM_BUTTON_VISIBLE = false;
    private static final boolean ONLINE_PAYMENT_ENABLED = false;
    private static final boolean OTHER_PAYMENT_SHOWN = false;
    private static final boolean OFFERS_HIDDEN = false;
    private static final boolean STACK_PURCHASE_ENABLED = false;
    private static final boolean RESTRICTED = false;
    private static final boolean FORCE_REFRESH = false;
    private static final boolean ALTERNATE_COURSE_LAYOUT = false;

    private AppUtils() {
    }

    /* ---------------- emptiness ---------------- */

    /** True for null or empty text. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** True for a null or empty collection. */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** True for a null or empty map. */
    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /** True for null text or text of white space only. */
    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    /* ---------------- strings ---------------- */

    /** A string resource of the app. */
    public static String getString(int resId) {
        return Appx.instance.getString(resId);
    }

    /** A string resource of the app, formatted with args. */
    public static String getString(int resId, Object... args) {
        return Appx.instance.getString(resId, args);
    }

    /** The text with its first letter in upper case. */
    public static String capitalize(String text) {
        if (isEmpty(text)) {
            return text;
        }
        return text.substring(0, 1).toUpperCase(Locale.getDefault()) + text.substring(1);
    }

    /** The name trimmed, with runs of white space made single spaces. */
    public static String formatName(String name) {
        return name.trim().replaceAll("\\s+", " ");
    }

    /** A screen title made from an action key, e.g. "FREE_COURSES" gives "Free Courses". */
    public static String cleanTitle(String title) {
        if (isEmpty(title)) {
            return title;
        }
        String[] words = title.replace('_', ' ').trim().toLowerCase(Locale.getDefault()).split("\\s+");
        StringBuilder builder = new StringBuilder();
        for (String word : words) {
            if (builder.length() > 0) {
                builder.append(' ');
            }
            builder.append(capitalize(word));
        }
        return builder.toString();
    }

    /** The letter of an option number: 1 gives "A", 2 gives "B" and so on. */
    public static String optionLetter(Object optionNumber) {
        return String.valueOf((char) ('A' + Integer.parseInt(String.valueOf(optionNumber)) - 1));
    }

    /** How often c occurs in text. */
    public static int countChar(String text, char c) {
        int count = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == c) {
                count++;
            }
        }
        return count;
    }

    /** Index of the n-th occurrence (counting from 1) of c in text, or -1. */
    public static int nthIndexOf(String text, char c, int n) {
        int index = -1;
        for (int i = 0; i < n; i++) {
            index = text.indexOf(c, index + 1);
            if (index < 0) {
                return -1;
            }
        }
        return index;
    }

    /** The value rounded to two decimals. */
    public static double round(double value) {
        return Math.round(value * 100.0) / 100.0;
    }

    /** The url without its "&save_flag" parameter and what follows it. */
    public static String stripSaveFlag(String url) {
        int index = url.indexOf("&save_flag");
        return index < 0 ? url : url.substring(0, index);
    }

    /** Ids of the selected items joined by commas. */
    public static String getKeys(Map<String, ?> selection) {
        return String.join(",", selection.keySet());
    }

    /** A copy of the list, for list differs that need a new instance. */
    public static <T> List<T> copyList(List<T> list) {
        return new ArrayList<>(list);
    }

    /* ---------------- preferences ---------------- */

    /** The app's preferences. */
    /** The app's start screen, opened after a completed purchase. */
    public static Intent getStartDestination(Context context) {
        return new Intent(context, com.tornevo.core.activity.MainActivity.class);
    }

    /** The screen that shows the user's purchases, where a finished payment shows up. */
    public static Intent paymentStatus(Context context) {
        return new Intent(context, com.tornevo.core.activity.MyPurchaseActivity.class);
    }

    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /** The signed-in user's id stored in preferences. */
    public static String getUserId(SharedPreferences preferences) {
        return preferences.getString("userid", "-2");
    }

    /** Whether the app's courses are folder courses, as stored in preferences. */
    public static boolean isFolderCourse(SharedPreferences preferences) {
        return preferences.getBoolean("IS_FOLDER_COURSE", false);
    }

    /**
     * The tabs of a purchased course, by the same rules as the paid-course tabs: Test needs a
     * non-blank test id other than "0"; Telegram and the doubts tabs need isPurchased "1" and an
     * unrestricted app; Demo (shown first) needs isPurchased "0". The Recorded tab leads only once
     * the live and upcoming lists turn out empty, and VOD tabs come last.
     */
    public static com.tornevo.core.model.PurchasedTabOrderingClass getTabOrdering(String testId, String isPurchased, CourseModel course) {
        boolean bought = "1".equals(isPurchased) && !isRestricted();
        return new com.tornevo.core.model.PurchasedTabOrderingClass(
                com.paytm.pgsdk.AppSettings.isPaidDemoEnabled() && "0".equals(isPurchased),
                com.paytm.pgsdk.AppSettings.isPaidLiveUpcomingEnabled(),
                com.paytm.pgsdk.AppSettings.isPaidTestEnabled() && !isBlank(testId) && !testId.equals("0"),
                com.paytm.pgsdk.AppSettings.isPaidRecordedUpcomingEnabled(),
                com.paytm.pgsdk.AppSettings.isPaidOnlyUpcomingEnabled(),
                com.paytm.pgsdk.AppSettings.isPaidTelegramEnabled() && bought,
                com.paytm.pgsdk.AppSettings.isPaidAllDoubtsEnabled() && bought,
                com.paytm.pgsdk.AppSettings.isPaidMyDoubtsEnabled() && bought,
                com.paytm.pgsdk.AppSettings.isPaidFeedEnabled(),
                com.paytm.pgsdk.AppSettings.isPaidLiveDoubtsEnabled(),
                com.paytm.pgsdk.AppSettings.T2() && com.paytm.pgsdk.AppSettings.C().getPaidCourse() != null && "1".equals(com.paytm.pgsdk.AppSettings.C().getPaidCourse().getPC_VIDEO_DOUBTS()),
                com.paytm.pgsdk.AppSettings.isPaidQuizEnabled());
    }

    /** The folder-course flag of the player's video requests, read from the app's preferences. */
    public static boolean resolvePlayerSetting(Context context) {
        return isFolderCourse(getSharedPreferences(context));
    }

    /** The study pass picked by the user, or null. */
    public static StudyPassDataModel getStudyPassData() {
        return new Gson().fromJson(getSharedPreferences(Appx.instance).getString("SELECTED_STUDYPASS", null),
                StudyPassDataModel.class);
    }

    /* ---------------- prices ---------------- */

    /**
     * The price to use: the payable price when payable is true, otherwise the price without GST
     * when one is given.
     */
    public static String getDisplayPrice(String price, String priceWithoutGst, boolean payable) {
        if (payable || isEmpty(priceWithoutGst)) {
            return price;
        }
        return priceWithoutGst;
    }

    /** A price with the rupee sign, e.g. "₹ 500"; a number is written without trailing zeros ("₹ 500", "₹ 499.5"). */
    public static String formatPrice(Object amount) {
        try {
            return "₹ " + new BigDecimal(String.valueOf(amount)).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return "₹ " + amount;
        }
    }

    /** The discount of price against mrp in whole percent, e.g. "20% off". */
    public static String getDiscountText(String mrp, String price) {
        double full = Double.parseDouble(mrp);
        double paid = Double.parseDouble(price);
        return Math.round((full - paid) * 100.0 / full) + "% off";
    }

    /** The course price together with its book, for a purchase with the book selected. */
    public static String getAmount(CourseModel course) {
        CourseUpSellModel book = course.getBookModel();
        return String.valueOf(Integer.parseInt(course.getPrice()) + Integer.parseInt(book.getDiscountPrice()));
    }

    /** The course price plus the price of every selected upsell item. */
    public static String getPriceWithUpsell(CourseModel course, Map<String, ?> selection) {
        int total = Integer.parseInt(course.getPrice());
        for (Object price : selection.values()) {
            total += Integer.parseInt(String.valueOf(price));
        }
        return String.valueOf(total);
    }

    /** True when the course offers study material (a book) with it. */
    public static boolean hasStudyMaterial(CourseModel course) {
        return course.getStudyMaterial() != null && !isEmpty(course.getStudyMaterial().getTitle());
    }

    /** True when the course offers a book with it. */
    public static boolean hasBook(CourseModel course) {
        return course.getBookModel() != null && !isEmpty(course.getBookModel().getTitle());
    }

    /** Fills the payment sheet with the item's name, price, price note and image. */
    public static void bindPaymentDetails(PaymentsBinding binding, PaymentDetailsModel details, String title, double price) {
        binding.title.setText(title);
        binding.totalPrice.setText(formatPrice(price));
        // Kept with the view, so an accepted coupon can show what is left to pay.
        binding.totalPrice.setTag(price);
        binding.priceKicker.setText(details.getPriceKicker());
        loadImage(binding.getRoot().getContext(), binding.image, details.getImage());
    }

    /* ---------------- payment settings of the build ---------------- */

    public static boolean isPlayBillingEnabled() {
        return PLAY_BILLING_ENABLED;
    }

    public static boolean isPlayBillingOnly() {
        return PLAY_BILLING_ONLY;
    }

    public static boolean isPaymentButtonHidden() {
        return PAY_BUTTON_HIDDEN;
    }

    public static boolean isAlternatePaymentEnabled() {
        return ALTERNATE_PAYMENT_ENABLED;
    }

    public static boolean isPaymentButtonVisible() {
        return PAYTM_BUTTON_VISIBLE;
    }

    public static boolean isOnlinePaymentEnabled() {
        return ONLINE_PAYMENT_ENABLED;
    }

    public static boolean showOtherPayment() {
        return OTHER_PAYMENT_SHOWN;
    }

    public static boolean hideOffers() {
        return OFFERS_HIDDEN;
    }

    public static boolean isStackPurchaseEnabled() {
        return STACK_PURCHASE_ENABLED;
    }

    public static boolean isRestricted() {
        return RESTRICTED;
    }

    public static boolean isForceRefreshEnabled() {
        return FORCE_REFRESH;
    }

    public static boolean useAlternateCourseLayout() {
        return ALTERNATE_COURSE_LAYOUT;
    }

    /* ---------------- purchase notification ---------------- */

    /**
     * Keeps the item the user started to buy as a marketing notification, due after the
     * configured delay, so the user is reminded of it.
     */
    public static void savePurchaseNotification(Context context, PurchaseNotificationModel model) {
        NotificationScheduler scheduler = new NotificationScheduler(context);
        scheduler.saveMarketingNotification(new MarketingNotification(model.getTitle(), model.getId(), model.getLogo(),
                model.getOfferPrice(), model.getPrice(), com.paytm.pgsdk.AppSettings.N(), model.getType(),
                scheduler.addConfiguredDelay(0L), 0, false));
    }

    /* ---------------- dates ---------------- */

    /** Whole days from start to end. */
    public static long daysBetween(Date start, Date end) {
        return TimeUnit.MILLISECONDS.toDays(end.getTime() - start.getTime());
    }

    /** The time in milliseconds, or 0 when the text is missing or does not parse. */
    public static long toMillis(String dateTime, SimpleDateFormat format) {
        if (isEmpty(dateTime)) {
            return 0L;
        }
        try {
            return format.parse(dateTime).getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    private static long serverMillis(String dateTime) {
        return toMillis(dateTime, new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.getDefault()));
    }

    /** True when the server date-time lies ahead of now. */
    public static boolean isInFuture(String dateTime) {
        long millis = serverMillis(dateTime);
        return millis != 0L && millis > System.currentTimeMillis();
    }

    /** True when the server date-time has passed. */
    public static boolean isInPast(String dateTime) {
        long millis = serverMillis(dateTime);
        return millis != 0L && millis <= System.currentTimeMillis();
    }

    /** True when the date-time, read with format, has been reached. */
    public static boolean isTimeReached(String dateTime, SimpleDateFormat format) {
        return toMillis(dateTime, format) <= System.currentTimeMillis();
    }

    /** A server date-time shown as e.g. "05 Mar 2024". */
    public static String formatDate(String dateTime) {
        long millis = serverMillis(dateTime);
        return millis == 0L ? dateTime : new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(new Date(millis));
    }

    /** A server date-time shown as e.g. "05 Mar 2024, 04:30 PM". */
    public static String formatDateTime(String dateTime) {
        long millis = serverMillis(dateTime);
        return millis == 0L ? dateTime : new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.getDefault()).format(new Date(millis));
    }

    /** A time in milliseconds shown as e.g. "04:30 PM". */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(new Date(millis));
    }

    /** A time in milliseconds, given as text, shown as e.g. "04:30 PM". */
    public static String formatTime(String millis) {
        return formatTime(Long.parseLong(millis));
    }

    /** A time in milliseconds as a UTC server date-time, the same on every device. */
    public static String formatTimestamp(long millis) {
        SimpleDateFormat format = new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    /** The expiry stored with a download: the course's end date, else the time of download. */
    public static String getDeviceIndependentTimestamp(CourseModel course) {
        if (course != null && !isEmpty(course.getEndDate())) {
            return course.getEndDate();
        }
        return formatTimestamp(System.currentTimeMillis());
    }

    /* ---------------- links and sharing ---------------- */

    /** Opens the link with the app that handles it. */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            logging.Logger.error(e);
        }
    }

    /**
     * The Facebook app's link to the web page; throws NameNotFoundException when the Facebook app
     * is not installed, so callers open the web page instead.
     */
    public static String getFacebookUrl(Context context) throws PackageManager.NameNotFoundException {
        context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
        return "fb://facewebmodal/f?href=https://www.facebook.com/";
    }

    /** Opens the mail app. */
    public static void openMailApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_APP_EMAIL);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            logging.Logger.error(e);
        }
    }

    /** Shows the social links in a bottom sheet. */
    public static void openSocialLinks(Activity activity, List<SocialLinksModel> links) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 5));
        SocialLinksAdapter adapter = new SocialLinksAdapter(true);
        recyclerView.setAdapter(adapter);
        adapter.differ.submitList(links);
        dialog.setContentView(recyclerView);
        dialog.show();
    }

    /** Shares text through the share sheet. */
    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /** Shares the app's store link. */
    public static void shareApp(Context context) {
        shareText(context, context.getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id="
                + context.getPackageName());
    }

    /** True when the package is installed. */
    public static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True for a YouTube link. */
    public static boolean isYoutubeUrl(String url) {
        return url != null && (url.contains("youtube.com") || url.contains("youtu.be"));
    }

    /** The 11-character video id of a YouTube link; the text itself when it holds no link. */
    public static String extractVideoId(String url) {
        Matcher matcher = YOUTUBE_ID.matcher(url);
        return matcher.find() ? matcher.group(1) : url;
    }

    /** The thumbnail image of a YouTube video id. */
    public static String toThumbnailUrl(String videoId) {
        return "https://img.youtube.com/vi/" + videoId + "/hqdefault.jpg";
    }

    /* ---------------- images and files ---------------- */

    /** Loads the image at url into the view with Glide. */
    public static void loadImage(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }

    /** Loads the thumbnail of a YouTube video link into the view. */
    public static void loadVideoThumbnail(Context context, ImageView view, String link) {
        loadImage(context, view, toThumbnailUrl(extractVideoId(link)));
    }

    /** The bitmap as Base64 text of its JPEG form. */
    public static String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
    }

    /** A new empty JPEG file in the app's pictures folder, or null when it cannot be made. */
    public static File createImageFile(Context context) {
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        try {
            return File.createTempFile("JPEG_" + stamp + "_", ".jpg",
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        } catch (IOException e) {
            return null;
        }
    }

    /** Folder for a user's downloads inside the app's files. */
    public static String getDownloadPath(String userKey, Context context) {
        return new File(context.getExternalFilesDir(null), userKey).getAbsolutePath();
    }

    /** Id of the drawable resource with the given name, 0 when there is none. */
    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /* ---------------- views ---------------- */

    /** True when the list cannot scroll further down. */
    public static boolean isAtBottom(RecyclerView recyclerView) {
        return !recyclerView.canScrollVertically(1);
    }

    /** Width of the display in pixels. */
    public static int getDisplayWidth(View view) {
        return view.getResources().getDisplayMetrics().widthPixels;
    }

    /** Hides the soft keyboard of the activity. */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** True on a large or extra-large screen. */
    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** Resize mode of the player in full screen: fill the screen. */
    public static int getResizeMode() {
        return 3;
    }

    /* ---------------- permissions ---------------- */

    /** True when the camera permission is granted. */
    public static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /** True when reading external storage is granted. */
    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Asks for the storage permission through the launcher. */
    public static void requestStoragePermission(ActivityResultLauncher<String> launcher) {
        launcher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /* ---------------- video quality ---------------- */

    /** Playback speeds offered by the players. */
    public static List<Float> getPlaybackSpeeds() {
        return new ArrayList<>(Arrays.asList(0.25f, 0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 1.75f, 2.0f));
    }

    /** Labels of the qualities. */
    public static List<String> filterQualities(List<? extends QualityModel> qualities) {
        List<String> labels = new ArrayList<>();
        for (QualityModel model : qualities) {
            if (!isEmpty(model.getQuality()) && !labels.contains(model.getQuality())) {
                labels.add(model.getQuality());
            }
        }
        return labels;
    }

    /** Labels of the HLS qualities. */
    public static List<String> filterHlsQualities(List<HlsQualityModel> qualities) {
        List<String> labels = new ArrayList<>();
        for (HlsQualityModel model : qualities) {
            if (!isEmpty(model.getQuality()) && !labels.contains(model.getQuality())) {
                labels.add(model.getQuality());
            }
        }
        return labels;
    }

    /** Stores the quality labels the current video offers. */
    public static void saveQualityList(List<String> labels) {
        getSharedPreferences(Appx.instance).edit().putString("QUALITY_LIST", new Gson().toJson(labels)).apply();
    }

    /** Stores the quality the user picked as the preferred one. */
    public static void saveQuality(String quality) {
        getSharedPreferences(Appx.instance).edit().putString("USER_QUALITY", quality).apply();
    }

    /** The quality matching the user's preferred one, else the first. */
    public static QualityModel getUserQuality(List<? extends QualityModel> qualities) {
        String preferred = getSharedPreferences(Appx.instance).getString("USER_QUALITY", null);
        for (QualityModel model : qualities) {
            if (preferred != null && preferred.equals(model.getQuality())) {
                return model;
            }
        }
        return qualities.get(0);
    }

    /** Url of the HLS quality matching the user's preferred one, else of the first. */
    public static String getHlsUrl(List<HlsQualityModel> qualities) {
        String preferred = getSharedPreferences(Appx.instance).getString("USER_QUALITY", null);
        for (HlsQualityModel model : qualities) {
            if (preferred != null && preferred.equals(model.getQuality())) {
                return model.getUrl();
            }
        }
        return qualities.get(0).getUrl();
    }

    /* ---------------- players and viewers ---------------- */

    /** Media source for the video at uri: HLS for an .m3u8 playlist, else a progressive stream. */
    public static MediaSource getMediaSource(Context context, Uri uri) {
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context,
                Util.getUserAgent(context, context.getString(R.string.app_name)));
        MediaItem mediaItem = MediaItem.fromUri(uri);
        String path = uri.getLastPathSegment();
        if (path != null && path.endsWith(".m3u8")) {
            return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
        }
        return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
    }

    /** Shows the image at url full screen in a dialog. */
    public static void openImageViewerDialog(Activity activity, String url) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(imageView);
        loadImage(activity, imageView, url);
        dialog.show();
    }

    /** Plays the audio at url while a dialog shows; closing the dialog stops it. */
    public static void openAudioPlayerDialog(Activity activity, String url) {
        MediaPlayer player = new MediaPlayer();
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(url)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.setOnDismissListener(d -> player.release());
        try {
            player.setDataSource(url);
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (IOException e) {
            logging.Logger.error(e);
        }
        dialog.show();
    }

    /** Opens a payment sheet's coupon entry: the coupon row shows in place of its apply-coupon link. */
    public static void showCouponInput(Activity activity, PaymentsBinding binding, com.tornevo.core.viewmodel.PaymentViewModel paymentViewModel) {
        binding.couponLayout.setVisibility(View.GONE);
        binding.discountRow.setVisibility(View.VISIBLE);
    }

    /**
     * Pays an item in installments through the pay-later service, described by description. No
     * pay-later service is reachable here, so no payment starts and the item stays unpaid.
     */
    public static void openInstallmentPayment(Activity activity, String description) {
        logging.Logger.info("Installment payment unavailable: " + description);
        android.widget.Toast.makeText(activity, "Installment payment is not available", android.widget.Toast.LENGTH_SHORT).show();
    }

    /** Shares a test series: its title, where it is from, and the app download line. */
    public static void shareTestSeries(Context context, TestSeriesModel testSeries, String testSeriesId) {
        String title = testSeries.getTitle();
        String from = title.contains("PREVIOUS")
                ? context.getString(R.string.prev_paper_from, context.getString(R.string.app_name))
                : context.getString(R.string.test_series_from, context.getString(R.string.app_name));
        shareText(context, context.getString(R.string.test_series_get) + " \"" + title + "\" " + from + "\n"
                + context.getString(R.string.download_the));
    }
}

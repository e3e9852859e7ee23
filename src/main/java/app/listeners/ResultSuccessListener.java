/*
 * Routes the success result of three different asynchronous tasks, chosen by the action code; each
 * branch casts the target and the result to the types it expects. Action 0 turns a dynamic link,
 * or the launching intent's data, into a content type and id. It saves them with the full link in
 * the IS_DEEP_LINK preferences and a second later posts an ActionRunnable for the activity; a
 * missing link goes to SplashActivity instead. Action 1 installs the OTP activity's listener in
 * AutoReadOTPReceiver's static field. Any other code hands the StringResult's value to a token
 * callback.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import app.dispatch.ActionRunnable;
import app.dynamiclinks.PendingLink;
import app.dynamiclinks.data.LinkData;
import logging.Logger;
import app.results.StringResult;
import app.helpers.StringUtils;
import helpers.PreferenceUtils;
import app.tokens.TokenCallback;
import app.tokens.TokenRequest;
import app.utils.AppUtils;
import com.tornevo.core.activity.DynamicLinksActivity;
import com.tornevo.core.activity.OTPAuthenticationActivity;
import com.tornevo.core.activity.SplashActivity;
import com.tornevo.core.receiver.AutoReadOTPReceiver;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.List;
import java.util.Objects;

public final class ResultSuccessListener implements OnSuccessListener {
    public final int action;
    /**
     * Holds a DynamicLinksActivity, an OTPAuthenticationActivity or a token callback, matching the
     * action code.
     */
    public final Object target;

    public ResultSuccessListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (this.action) {
            case 0:
                DynamicLinksActivity dynamicLinksActivity = (DynamicLinksActivity) this.target;
                PendingLink pendingLink = (PendingLink) obj;
                int index = DynamicLinksActivity.syntheticIndex;
                Objects.requireNonNull(dynamicLinksActivity);
                Logger.debug("DeepLink:dynamic link caught");
                Uri uri = null;
                // The intent's data is used only when no PendingLink was passed. A PendingLink
                // without link data or a deep link leaves uri null, which falls through to the
                // splash screen.
                if (pendingLink != null) {
                    LinkData linkData = pendingLink.linkData;
                    if (!(linkData == null || linkData.deepLink == null)) {
                        uri = Uri.parse(pendingLink.linkData.deepLink);
                    }
                } else if (!(dynamicLinksActivity.getIntent().getData() == null || dynamicLinksActivity.getIntent().getData() == null)) {
                    uri = dynamicLinksActivity.getIntent().getData();
                }
                if (uri != null) {
                    Logger.debug(StringUtils.concat("DeepLink:URL:", uri));
                    List<String> pathSegments = uri.getPathSegments();
                    String type;
                    String testId;
                    String bookId;
                    String courseId;
                    // Query form: "type" is required; without it the user goes to the splash screen.
                    // Example: ?type=course&course=12 gives type "courses" and courseId "12".
                    if (AppUtils.isEmpty(pathSegments)) {
                        // no path: the link target is given by query parameters
                        String queryParameter = uri.getQueryParameter("type");
                        if (queryParameter == null) {
                            dynamicLinksActivity.startActivity(new Intent(dynamicLinksActivity, SplashActivity.class));
                            dynamicLinksActivity.finish();
                            return;
                        }
                        Objects.requireNonNull(queryParameter);
                        switch (queryParameter) {
                            case "course":
                                // The id comes from a parameter named after the type value. When
                                // that parameter is missing, courseId is null, and the null is
                                // what reaches putString later.
                                courseId = uri.getQueryParameter("course");
                                testId = "";
                                bookId = "";
                                type = "courses";
                                break;
                            // In the query form the folder and new course types are saved as type
                            // "courses". The path form keeps "folder-courses" or "new-courses" as
                            // the saved type.
                            case "folder-courses":
                                courseId = uri.getQueryParameter("folder-courses");
                                testId = "";
                                bookId = "";
                                type = "courses";
                                break;
                            case "new-courses":
                                courseId = uri.getQueryParameter("new-courses");
                                testId = "";
                                bookId = "";
                                type = "courses";
                                break;
                            case "book":
                                bookId = uri.getQueryParameter("book");
                                type = "books";
                                courseId = "";
                                testId = "";
                                break;
                            case "test":
                                testId = uri.getQueryParameter("test");
                                bookId = "";
                                courseId = "";
                                type = "test-series";
                                break;
                            case "ebook":
                                bookId = uri.getQueryParameter("ebook");
                                type = "ebook";
                                courseId = "";
                                testId = "";
                                break;
                            default:
                                // An unknown query type returns without saving, navigating or
                                // finishing, so this activity stays open.
                                return;
                        }
                    } else {
                        // Path form: segment 0 is the type and segment 1 the id, so "/books/7"
                        // gives bookId "7". A one-segment path gives an empty id.
                        type = pathSegments.get(0);
                        Objects.requireNonNull(type);
                        String segmentId = pathSegments.size() > 1 ? pathSegments.get(1) : "";
                        switch (type) {
                            case "test-series":
                                testId = segmentId;
                                courseId = "";
                                bookId = "";
                                break;
                            case "folder-courses":
                            case "new-courses":
                                courseId = segmentId;
                                bookId = "";
                                testId = "";
                                break;
                            // The path form uses "books" where the query form uses "book", and
                            // both end with type "books".
                            case "books":
                                bookId = segmentId;
                                courseId = "";
                                testId = "";
                                break;
                            case "ebook":
                                bookId = segmentId;
                                courseId = "";
                                testId = "";
                                break;
                            case "courses":
                                courseId = segmentId;
                                bookId = "";
                                testId = "";
                                break;
                            default:
                                // An unknown first segment also returns with nothing saved and the
                                // activity left open.
                                return;
                        }
                    }
                    // Logs every segment; for a query-form link this list is empty.
                    for (String pathSegment : pathSegments) {
                        Logger.debug("path: %s", pathSegment);
                    }
                    // Mode 0 is Context.MODE_PRIVATE; the preferences handle is kept on the
                    // activity.
                    dynamicLinksActivity.deepLinkPrefs = dynamicLinksActivity.getSharedPreferences("IS_DEEP_LINK", 0);
                    PreferenceUtils.putString(dynamicLinksActivity.deepLinkPrefs, "isdeeplink", "true");
                    // Each value is written with its own apply(). That write finishes in the
                    // background but updates the in-memory preferences at once, so later reads
                    // through this object see it.
                    dynamicLinksActivity.deepLinkPrefs.edit().putString("DEEP_LINK", uri.toString()).apply();
                    dynamicLinksActivity.deepLinkPrefs.edit().putString("type", type).apply();
                    // Only the id matching the saved type is stored, and an ebook link puts its
                    // bookId under "ebook", not "book". These checks ignore case, but the switches
                    // above accept only lowercase names.
                    if ("courses".equalsIgnoreCase(type) || "folder-courses".equalsIgnoreCase(type) || "new-courses".equalsIgnoreCase(type)) {
                        PreferenceUtils.putString(dynamicLinksActivity.deepLinkPrefs, "course", courseId);
                    } else if ("test-series".equalsIgnoreCase(type)) {
                        PreferenceUtils.putString(dynamicLinksActivity.deepLinkPrefs, "test", testId);
                    } else if ("books".equalsIgnoreCase(type)) {
                        PreferenceUtils.putString(dynamicLinksActivity.deepLinkPrefs, "book", bookId);
                    } else if ("ebook".equalsIgnoreCase(type)) {
                        PreferenceUtils.putString(dynamicLinksActivity.deepLinkPrefs, "ebook", bookId);
                    }
                    // new Handler() binds to the calling thread's looper. The runnable, given this
                    // activity and action 11, runs 1000 ms later, after all the preference writes
                    // above.
                    new Handler().postDelayed(new ActionRunnable(dynamicLinksActivity, 11), 1000);
                } else {
                    // A link that yields no URI goes to the splash screen, and this activity
                    // finishes.
                    dynamicLinksActivity.startActivity(new Intent(dynamicLinksActivity, SplashActivity.class));
                    dynamicLinksActivity.finish();
                }
                return;
            case 1:
                OTPAuthenticationActivity oTPAuthenticationActivity = (OTPAuthenticationActivity) this.target;
                int otpIndex = OTPAuthenticationActivity.syntheticIndex;
                Objects.requireNonNull(oTPAuthenticationActivity);
                // The field is static, so the receiver holds one listener at a time, and each
                // success replaces the previous one.
                AutoReadOTPReceiver.otpListener = new OTPAuthenticationActivity.OtpReceivedListener(oTPAuthenticationActivity);
                return;
            // The target must be a TokenRequest.Callback that is also a TokenCallback, and the
            // result must be a StringResult; only its value string is passed on.
            default:
                ((TokenCallback) ((TokenRequest.Callback) this.target)).onToken(((StringResult) obj).value);
                return;
        }
    }
}

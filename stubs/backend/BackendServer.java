// Stand-in for the app's backend server (the hosts that app/api reaches): a small HTTP server on
// loopback that answers the ApiService endpoints the jobs reach from a data file of records.
package backend;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The data file is a JSON object with one list of records per kind ({"courses": [...], ...}), each
 * record in the JSON shape that the app's models read. Each route names the kind it serves:
 * a list answers the records of its kind whose fields equal the request's parameters of the same
 * name (paging by {@code start}/{@code limit}), an item answers the first such record, and a store
 * route keeps what a POST sends as a new record of its kind, so later reads return it. Answers come
 * in the envelope the response models read: {@code status}, {@code message}, {@code data}.
 * A top-level {@code firebase} object, if any, becomes the Realtime Database stand-in's tree.
 */
public final class BackendServer {

    private enum Kind { LIST, ITEM, STORE, RAW, FILE, CREATED }

    private static final class Route {
        final Kind kind;
        final String records;
        /** For a store route: JSON whose {name} marks take the sent field's value, added to the record. */
        String shape;
        /** CREATED: the name the answer gives the new record's id (field), and the kind whose record
         * joins the answer (reply). */
        String field;
        String reply;
        /** A list answered newest first; a stored record stamped with its time. */
        boolean newestFirst;
        String stamp;
        /** A read that also keeps what each request sends, as a record of this kind. */
        String keep;
        /** STORE: the kinds whose first record matching the request fills in the stored record, and
         * a second kind that keeps it too. */
        String[] joins;
        String also;

        Route(Kind kind, String records) {
            this.kind = kind;
            this.records = records;
        }
    }

    /** Parameters that page a list rather than filter it. */
    private static final List<String> PAGING = List.of("start", "limit", "page");
    /** The field name under which {@link #param} makes a parameter a search of every field. */
    private static final String TEXT = "*";

    private final Map<String, Route> routes = new LinkedHashMap<>();
    /** Per "path param": the record field that a request parameter names otherwise. */
    private final Map<String, String> renames = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> extras = new LinkedHashMap<>();
    /** Per "path param": a sent Base64 photo, kept as its image address. */
    private final List<String> photos = new ArrayList<>();
    /** Per "path header": the record field that keeps a request header's value. */
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final JsonObject data;
    private final HttpServer server;

    private BackendServer(JsonObject data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        routes();
    }

    /** The endpoints of the app's backend that the jobs reach, each with the kind it serves. */
    private void routes() {
        item("get/configuration", "configuration");
        item("get/appsettingsurlv2", "tiles");
        list("get/courselist", "courses");
        list("get/courselistsubscription", "subscriptionCourses");
        list("get/mycoursev2", "myCourses");
        list("get/freecourselist", "freeCourses");
        list("get/freecourselistnew", "freeCourses");
        list("get/courselistnewv2", "folderCourses");
        list("get/get_sub_folder_courses", "subCourses");
        list("get/course_by_teacher_id", "teacherCourses");
        list("get/google_drive_course_list", "driveCourses");
        list("get/gdcourse_by_teacher_id", "driveCourses");
        list("get/course_multiple_categories", "courseCategories");
        list("get/app_categories", "appCategories");
        list("get/coursecategories_by_id", "driveCategories");
        list("get/gdcoursesubcategories_by_exam", "driveSubCategories");
        list("get/test_series", "testSeries");
        list("get/test_series_free", "freeTestSeries");
        list("get/purchasedtest_series", "myTestSeries");
        list("get/test_series_live", "liveTestSeries");
        list("get/quiz_test_series", "quizTestSeries");
        list("get/test_seriesbycourseid", "courseTestSeries");
        list("get/testseries_subjects", "testSeriesSubjects");
        list("get/test_titleV2", "testTitles");
        item("get/test_title_by_id", "testTitles");
        item("Test_Series/check_test_attempts", "attemptChecks");
        item("Test_Series/test_attempt_with_urls", "testAttempts");
        store("Test_Series/reattempt_test", "reattempts");
        store("Test_Series/end_test_attemptv4", "testAttemptEnds");
        raw("Test_Series/test_solutions", "testSolutions");
        file("Test_Series/test_paper", "testPapers");
        list("get/quiztitlesbycourse", "quizTitles");
        item("get/quiztitlebyid", "quizTitles");
        list("get/quizuniqueexams", "quizExams");
        list("get/quiztitles", "quizTitles");
        list("get/quizquestion", "quizQuestions");
        store("post/quizattempt", "quizAttempts");
        item("get/fetchVideoDetailsById", "videos");
        list("get/recent_classesv2", "recentClasses");
        list("get/folder_contentsv2", "folderContents");
        list("get/course_class_freecontentv2", "freeContents");
        list("get/allsubjectfrmlivecourseclass", "subjects");
        list("get/allconceptfrmlivecourseclass", "concepts");
        item("get/live_upcoming_course_classv2", "liveUpcomingClasses");
        item("get/course_contents_by_live_status", "liveUpcomingClasses");
        item("get/live_upcoming_recorded_course_classv2", "liveUpcomingRecordedClasses");
        list("get/getHlsQualtiesFromMediaId", "hlsQualities");
        list("get/cloningapps", "blockedApps");
        list("get/blogsv2", "blogs");
        list("get/getcombo", "combos");
        list("get/faqs", "faqs");
        list("get/instructors", "faculties");
        list("get/job_notifications", "jobNotifications");
        list("get/live_class", "liveClasses");
        list("get/live_poll_leaderboard", "pollLeaders");
        list("get/examslist", "freeClassExams");
        list("get/freeclassmaterialbyexamsubtopapiv2", "freeClassMaterials");
        list("get/purchasedlivecourseclassbytypev2", "timetableClasses");
        list("get/bharatstudy_mycourse_teacher_list", "purchasedStudyPasses");
        list("get/pdfsection", "pdfSections");
        list("get/studymaterialbytype", "studyMaterials");
        list("get/shorts", "shorts");
        list("get/currentaffairs", "currentAffairs");
        store("post/help", "helps");
        store("post/offline_test", "offlineTests");
        store("post/emi_request", "emiRequests");
        list("get/zoomcategory", "offlineCenters");
        list("get/zoomcategory_courselist", "offlineCenterCourses");
        list("get/userhelp", "helps");
        list("get/slider", "sliders");
        list("get/popupslider", "popUps");
        list("get/sociallinkurl", "socialLinks");
        list("get/approved_testimonials", "testimonials");
        list("get/featured_discounts_by_courseid", "featuredDiscounts");
        item("get/discount_coupon", "discounts");
        list("get/get_stock_companies", "stockCompanies");
        list("get/telegram", "telegramLinks");
        list("doubt/get_doubt_list", "doubts");
        store("doubt/add_doubt", "doubts");
        store("doubt/remove_doubt", "doubtRemovals");
        list("doubt/get_doubt_exams", "doubtExams");
        list("doubt/get_doubt_comments", "doubtComments");
        store("doubt/add_doubt_comment", "doubtComments");
        store("doubt/remove_doubt_comment", "doubtCommentRemovals");
        list("get/getteacherbycourse", "teachers");
        item("get/verify_pincode", "pincodes");
        store("generateChecksum.php", "checksums");
        store("post/item_access_requests", "accessRequests");
        store("post/watch_videov2", "videoViews");
        store("post/teacher_rating", "teacherRatings");
        store("post/demo_leads", "demoLeads");
        store("post/disableUserAccount", "accountClosures");
        store("post/userSignup", "users");
        store("post/update_profilev3", "profileUpdates");
        item("post/doubtnut_ask", "instantDoubtAnswers");
        list("get/alltopicfrmlivecourseclass", "topics");
        list("get/livecourseclassbycoursesubtopconceptapiv3", "conceptRecords");
        list("get/quick_links", "quickLinks");
        list("get/audio_class", "audioClasses");
        store("post/request_demo", "demoRequests");
        list("get/course_by_id", "courses");
        store("post/insertleadsdata", "leads");
        store("post/request_demo_verification", "demoVerifications");
        list("Test_Series/test_section", "testSections");
        item("get/get_test_termsv2", "testTerms");
        store("test_omr/start_test", "omrStarts");
        list("get/studypass_slider", "studyPassSliders");
        list("get/teacherlistv2", "studyPasses");
        store("Test_Series/report_question_quiz", "questionReports");
        store("post/livedoubt_post", "liveDoubts");
        list("get/user_live_doubts", "userLiveDoubts");
        store("post/update_profile", "profileUpdates");
        list("get/get_user_dt", "userDetails");
        item("post/userLogin", "users");
        store("get/sendotp", "otpRequests");
        item("get/otpverify", "otpLogins");
        item("get/otpverifywithoutuser", "otpLogins");
        list("get/counsellinglist", "counsellings");
        list("get/folder_courses", "folderLevelCourses");
        list("get/search", "searchResults");
        item("get/checkemailforresetpassword", "resetAccounts");
        store("post/changesecurity", "passwordChanges");
        // Store, feed, stock search, live doubt timer
        list("get/productlist", "products");
        item("get/product_by_id", "products");
        param("get/product_by_id", "product_id", "id");
        store("post/submit_order", "storeOrders");
        list("get/getposts", "posts");
        param("get/get_stock_companies", "search", TEXT);
        store("post/livedoubttimerend_post", "liveDoubtTimerEnds");
        // Teachers, a series' PDF and subjective tests, OMR attempts and results, subjective answer sheets
        list("get/teacherlist", "teachers");
        item("test_omr/check_test_attempts", "omrAttemptChecks");
        store("test_omr/end_test_attemptv4", "omrAttempts", "{\"test_id\": {id}, \"testAttempt\": {\"answerUrl\": {answer}, \"completed\": \"1\"}}");
        item("test_omr/test_attempt_with_urls", "omrAttempts");
        store("post/postsubjectivetest", "subjectiveAnswers");
        with("get/test_titleV2", "testPdfs", "testPdfs").with("get/test_titleV2", "testSubjectives", "testSubjectives");
        // An order answers its id where the order model reads it; a pay-later transaction
        // answers the payment page the data file holds for the item; an interest in paying is kept
        created("post/createorderv2", "orders", "orderId", null);
        created("post/create_transaction", "transactions", null, "payLaterPages");
        store("post/generatePaymentLink", "paymentLinks");
        // The search lists the records of the asked type that hold the typed text
        param("get/search", "search", TEXT);
        // My purchases, a course's timetable tab, free classes' subjects and topics
        list("get/get_all_purchases", "allPurchases");
        list("get/upcomingcourse_class_by_courseidv2", "upcomingCourseClasses");
        list("get/youtubeclassstudyapi", "freeSubjects");
        list("get/freeclassmaterialtopicapi", "freeTopics");
        // Doubts and their replies kept under the names the list models read with their time, a
        // user or course of -1 standing for any, the newest doubt first, a doubt's photo kept as its
        // image address
        for (String path : List.of("doubt/add_doubt", "doubt/get_doubt_list", "doubt/add_doubt_comment")) {
            param(path, "user_id", "userId");
            param(path, "course_id", "courseId");
        }
        param("doubt/add_doubt", "exam_id", "examId");
        param("doubt/add_doubt", "user_name", "userName");
        param("doubt/add_doubt_comment", "user_name", "userName");
        param("doubt/add_doubt_comment", "doubt_id", "doubtId");
        param("doubt/get_doubt_comments", "doubt_id", "doubtId");
        routes.get("doubt/get_doubt_list").newestFirst = true;
        routes.get("doubt/add_doubt").stamp = "datetime";
        routes.get("doubt/add_doubt_comment").stamp = "datetime";
        photos.add("doubt/add_doubt image");
        // A new user answered with the id the session keeps; preferred exams and a changed
        // name stored; help requests kept under the names the request list reads, with their time
        // and photo
        routes.get("post/userSignup").field = "userid";
        store("post/update_user_app_category", "userAppCategories");
        store("post/changename", "nameChanges");
        param("post/help", "username", "userName");
        param("post/help", "reason", "reasonSelect");
        routes.get("post/help").stamp = "dateTime";
        photos.add("post/help photo");
        // Recorded Zoom classes
        list("get/zoomclasses", "zoomClasses");
        // A help request belongs to the user its User-ID header names
        headers.put("post/help User-ID", "user_id");
        // A video doubt's exams, an exam's subjects and a subject's topics; a posted doubt kept
        // among the user's live doubts, pending, with its photo kept as its image address
        list("get/livedoubt_examsubtopic", "liveDoubtExams");
        list("get/livedoubt_sub_by_exam", "liveDoubtSubjects");
        list("get/livedoubt_topic_by_exam_sub", "liveDoubtTopics");
        // An instant doubt's request kept, its photo's address with it
        routes.get("post/doubtnut_ask").keep = "instantDoubts";
        store("post/livedoubt_post", "userLiveDoubts", "{\"user_id\": {userId}, \"photo\": {image}, \"statusText\": \"Pending\"}");
        photos.add("post/livedoubt_post image");
        // A paid order's purchase is kept as the bought course under its buyer, where My Courses
        // and My Purchases read it
        joined("post/purchaseapiv5", "myCourses", "allPurchases", "courses", "folderCourses");
        param("post/purchaseapiv5", "itemid", "id");
    }

    /** Starts a server on a free loopback port with the records of the given data file. */
    public static BackendServer start(Path dataFile) throws IOException {
        return start(Files.readString(dataFile));
    }

    /** Starts a server on a free loopback port with the given records. */
    public static BackendServer start(String dataJson) throws IOException {
        BackendServer backend = new BackendServer(JsonParser.parseString(dataJson).getAsJsonObject());
        if (backend.data.has("firebase")) {
            // the Realtime Database's starting tree (what the institute wrote there) comes with the records
            FirebaseDatabase.getInstance().getReference("").setValue(backend.data.get("firebase"));
        }
        backend.server.start();
        return backend;
    }

    /** The base address to give the app's {@code app.api.host} setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The records of a kind as they stand now, stored ones included. */
    public synchronized JsonArray records(String kind) {
        if (!data.has(kind)) {
            data.add(kind, new JsonArray());
        }
        return data.getAsJsonArray(kind);
    }

    /** GET path answers the matching records of the kind as a list. */
    public BackendServer list(String path, String kind) {
        routes.put(path, new Route(Kind.LIST, kind));
        return this;
    }

    /** GET path answers the first matching record of the kind. */
    public BackendServer item(String path, String kind) {
        routes.put(path, new Route(Kind.ITEM, kind));
        return this;
    }

    /** GET path answers the matching records of the kind as a bare array, as a file download would. */
    public BackendServer raw(String path, String kind) {
        routes.put(path, new Route(Kind.RAW, kind));
        return this;
    }

    /** GET path answers the first matching record of the kind bare, as a file download would. */
    public BackendServer file(String path, String kind) {
        routes.put(path, new Route(Kind.FILE, kind));
        return this;
    }

    /**
     * POST path stores the sent fields as a new record of the kind, together with the entries of
     * shape, a JSON object whose {name} marks take the sent field's value: the names a reader's model reads.
     */
    public BackendServer store(String path, String kind, String shape) {
        store(path, kind);
        routes.get(path).shape = shape;
        return this;
    }

    /**
     * POST path stores the sent fields, marked bought (isPaid 1), as a new record of the kind and of
     * the kind also, with the fields of the first record of the joined kinds that matches the request.
     */
    public BackendServer joined(String path, String kind, String also, String... joins) {
        store(path, kind, "{\"isPaid\": \"1\"}");
        routes.get(path).also = also;
        routes.get(path).joins = joins;
        return this;
    }

    /** A list answer of path also carries, under field, the records of kind that match the request. */
    public BackendServer with(String path, String field, String kind) {
        extras.computeIfAbsent(path, p -> new LinkedHashMap<>()).put(field, kind);
        return this;
    }

    /** POST path stores the sent fields as a new record of the kind. */
    public BackendServer store(String path, String kind) {
        routes.put(path, new Route(Kind.STORE, kind));
        return this;
    }

    /**
     * Request parameter param of path stands for the records' field (e.g. product_id for id); on a
     * read, its value -1 stands for any. With field TEXT, a record matches when any of its fields
     * holds the text, ignoring case.
     */
    public BackendServer param(String path, String param, String field) {
        renames.put(path + " " + param, field);
        return this;
    }

    /**
     * POST path stores the sent fields as a new record of the kind, as store does, and answers them
     * bare as well, the way a response model without the envelope reads them: the new record's id
     * also under idField, and the fields of the first record of the reply kind that matches the
     * request's parameters (either may be null).
     */
    public BackendServer created(String path, String kind, String idField, String reply) {
        Route route = new Route(Kind.CREATED, kind);
        route.field = idField;
        route.reply = reply;
        routes.put(path, route);
        return this;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            params.putAll(parse(new String(body, StandardCharsets.UTF_8)));
        } else if (type != null && type.startsWith("application/json") && body.length > 0) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                json.getAsJsonObject().entrySet().forEach(e -> params.put(e.getKey(),
                        e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            }
        }
        headers.forEach((key, field) -> {
            String value = exchange.getRequestHeaders().getFirst(key.substring(key.indexOf(' ') + 1));
            if (key.startsWith(path + " ") && value != null) {
                params.put(field, value);
            }
        });
        Route route = routes.get(path);
        for (String name : new ArrayList<>(params.keySet())) {
            String field = renames.get(path + " " + name);
            String value = field != null ? params.remove(name) : null;
            if (field != null && !(route != null && route.kind != Kind.STORE && "-1".equals(value))) {
                params.put(field, value);
            }
            if (photos.contains(path + " " + name) && !params.get(name).isEmpty()) {
                params.put(name, "data:image/jpeg;base64," + params.get(name).replaceAll("\\s", ""));
            }
        }
        // A changed name applies to the user's record; a posted video doubt keeps its topic's names
        if (path.equals("post/changename")) {
            changeName(params);
        } else if (path.equals("post/livedoubt_post")) {
            nameLiveDoubt(params);
        }
        // An ended attempt is kept as its user's paper and attempt, where the result reads them
        if (path.equals("Test_Series/end_test_attemptv4")) {
            endAttempt(params);
        }
        JsonElement answer;
        int code = 200;
        if (route == null) {
            code = 404;
            System.err.println("backend: no such endpoint " + path);
            answer = envelope(404, "No such endpoint: " + path, null);
        } else if (path.equals("post/changesecurity") && !changePassword(params)) {
            code = 400;
            answer = envelope(400, "The current password is wrong", null);
        } else {
            answer = answer(route, params);
            for (Map.Entry<String, String> extra : extras.getOrDefault(path, Map.of()).entrySet()) {
                answer.getAsJsonObject().add(extra.getKey(), answer(new Route(Kind.RAW, extra.getValue()), params));
            }
            // The tests whose attempt the user ended read attempted and completed
            if (path.equals("get/test_titleV2")) {
                ended(answer.getAsJsonObject(), params.get("userid"));
            }
        }
        byte[] out = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private synchronized JsonElement answer(Route route, Map<String, String> params) {
        JsonArray records = records(route.records);
        if (route.kind == Kind.STORE || route.kind == Kind.CREATED) {
            JsonObject record = new JsonObject();
            record.addProperty("id", String.valueOf(records.size() + 1));
            params.forEach(record::addProperty);
            if (route.shape != null) {
                java.util.regex.Matcher mark = java.util.regex.Pattern.compile("\\{(\\w+)\\}").matcher(route.shape);
                StringBuilder filled = new StringBuilder();
                while (mark.find()) {
                    mark.appendReplacement(filled, java.util.regex.Matcher.quoteReplacement(new Gson().toJson(params.get(mark.group(1)))));
                }
                JsonParser.parseString(mark.appendTail(filled).toString()).getAsJsonObject().entrySet().forEach(e -> record.add(e.getKey(), e.getValue()));
            }
            if (route.field != null) {
                record.addProperty(route.field, record.get("id").getAsString());
            }
            if (route.stamp != null) {
                record.addProperty(route.stamp, new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            }
            join:
            for (String kind : route.joins != null ? route.joins : new String[0]) {
                for (JsonElement element : records(kind)) {
                    if (matches(element.getAsJsonObject(), params)) {
                        element.getAsJsonObject().entrySet().forEach(e -> {
                            if (!record.has(e.getKey())) {
                                record.add(e.getKey(), e.getValue());
                            }
                        });
                        break join;
                    }
                }
            }
            if (route.also != null) {
                records(route.also).add(record);
            }
            records.add(record);
            JsonObject answer = envelope(200, "Saved", record);
            if (route.kind == Kind.CREATED) {
                record.entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
                for (JsonElement element : route.reply == null ? new JsonArray() : records(route.reply)) {
                    if (matches(element.getAsJsonObject(), params)) {
                        element.getAsJsonObject().entrySet().forEach(e -> answer.add(e.getKey(), e.getValue()));
                        break;
                    }
                }
            }
            return answer;
        }
        if (route.keep != null) {
            JsonObject sent = new JsonObject();
            params.forEach(sent::addProperty);
            records(route.keep).add(sent);
        }
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement element : records) {
            if (matches(element.getAsJsonObject(), params)) {
                found.add(route.newestFirst ? 0 : found.size(), element);
            }
        }
        if (route.kind == Kind.ITEM) {
            return found.isEmpty() ? envelope(404, "Not found", null) : envelope(200, "Found", found.get(0));
        }
        if (route.kind == Kind.FILE) {
            return found.isEmpty() ? new JsonObject() : found.get(0);
        }
        if (route.kind == Kind.RAW) {
            JsonArray all = new JsonArray();
            found.forEach(all::add);
            return all;
        }
        int start = number(params.get("start"), 0);
        int limit = number(params.get("limit"), found.size());
        JsonArray page = new JsonArray();
        for (int i = Math.max(start, 0); i < found.size() && page.size() < limit; i++) {
            page.add(found.get(i));
        }
        JsonObject answer = envelope(200, page.size() == 0 ? "No data" : "Found", page);
        answer.addProperty("total", found.size());
        return answer;
    }

    /**
     * A password change applies to the user's record, where sign-in reads it, when the current
     * password the screen sends (if any) is the user's.
     */
    private synchronized boolean changePassword(Map<String, String> params) {
        for (JsonElement element : records("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.has("userid") && user.get("userid").getAsString().equals(params.get("userid"))) {
                String current = params.get("currentpassword");
                if (current != null && !current.equals(user.get("password").getAsString())) {
                    return false;
                }
                user.addProperty("password", params.get("newpassword"));
                return true;
            }
        }
        return false;
    }

    /** A changed name applies to the user's record, where sign-in reads it, as a password change does. */
    private synchronized void changeName(Map<String, String> params) {
        for (JsonElement element : records("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.has("userid") && user.get("userid").getAsString().equals(params.get("userid"))) {
                user.addProperty("name", params.get("name"));
            }
        }
    }

    /**
     * A posted video doubt names its topic (liveId): the names of that topic, its subject and the
     * subject's exam are kept with it as topic, subject and exam, where the user's live doubts read them.
     */
    private synchronized void nameLiveDoubt(Map<String, String> params) {
        String id = params.get("liveId");
        for (String[] level : new String[][] {{"topic", "liveDoubtTopics", "subject_id"}, {"subject", "liveDoubtSubjects", "exam_id"}, {"exam", "liveDoubtExams", "id"}}) {
            String next = null;
            for (JsonElement element : records(level[1])) {
                JsonObject record = element.getAsJsonObject();
                if (id != null && record.has("id") && record.get("id").getAsString().equals(id)) {
                    params.put(level[0], record.get("name").getAsString());
                    next = record.has(level[2]) ? record.get(level[2]).getAsString() : null;
                }
            }
            id = next;
        }
    }

    /**
     * 58: an ended attempt (the test, the user and the options picked by question) becomes, first
     * of their kinds, the user's completed paper and the user's attempt at the test naming that
     * paper, with the other addresses (solutions) of the data file's attempt at the test.
     */
    private synchronized void endAttempt(Map<String, String> params) {
        Map<String, String> key = new LinkedHashMap<>();
        key.put("test_id", params.get("testId"));
        key.put("user_id", params.get("userId"));
        JsonObject paper = new JsonObject();
        key.forEach(paper::addProperty);
        paper.addProperty("completed", true);
        paper.add("responses", JsonParser.parseString(params.get("response")));
        JsonObject urls = new JsonObject();
        for (JsonElement element : records("testAttempts")) {
            if (matches(element.getAsJsonObject(), key) && element.getAsJsonObject().has("testAttempt")) {
                urls = element.getAsJsonObject().getAsJsonObject("testAttempt").deepCopy();
                break;
            }
        }
        urls.addProperty("answerUrl", "Test_Series/test_paper?test_id=" + key.get("test_id") + "&user_id=" + key.get("user_id"));
        urls.addProperty("completed", "1");
        JsonObject attempt = new JsonObject();
        key.forEach(attempt::addProperty);
        attempt.add("testAttempt", urls);
        for (Map.Entry<String, JsonObject> kept : Map.of("testPapers", paper, "testAttempts", attempt).entrySet()) {
            JsonArray records = new JsonArray();
            records.add(kept.getValue());
            records.addAll(records(kept.getKey()));
            data.add(kept.getKey(), records);
        }
    }

    /** 58: the answer with copies of its tests that the user ended an attempt at, marked attempted and completed. */
    private synchronized void ended(JsonObject answer, String userId) {
        JsonArray tests = new JsonArray();
        for (JsonElement element : answer.getAsJsonArray("data")) {
            JsonObject test = element.getAsJsonObject().deepCopy();
            for (JsonElement end : records("testAttemptEnds")) {
                if (end.getAsJsonObject().get("testId").getAsString().equals(test.get("id").getAsString())
                        && end.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                    test.addProperty("attempted", true);
                    test.addProperty("completed", true);
                }
            }
            tests.add(test);
        }
        answer.add("data", tests);
    }

    private static boolean matches(JsonObject record, Map<String, String> params) {
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (param.getKey().equals(TEXT)) {
                if (!holds(record, param.getValue())) {
                    return false;
                }
                continue;
            }
            if (PAGING.contains(param.getKey()) || !record.has(param.getKey())) {
                continue;
            }
            JsonElement value = record.get(param.getKey());
            if (!value.isJsonPrimitive() || !value.getAsString().equals(param.getValue())) {
                return false;
            }
        }
        return true;
    }

    private static boolean holds(JsonObject record, String text) {
        for (Map.Entry<String, JsonElement> field : record.entrySet()) {
            if (field.getValue().isJsonPrimitive()
                    && field.getValue().getAsString().toLowerCase().contains(text.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject envelope(int status, String message, JsonElement payload) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        if (payload != null) {
            answer.add("data", payload);
        }
        return answer;
    }

    private static int number(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }
}

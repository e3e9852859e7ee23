package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.sankalpclasses.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.api.ApiHost;
import app.api.SessionApiClient;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StudyMaterialActivityTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        SessionApiClient.instance = null;
        backend = BackendServer.start("{\"studyMaterials\": ["
                + "{\"id\": \"1\", \"type\": \"1\", \"title\": \"Free algebra\", \"freeStatus\": \"1\", \"purchasedStatus\": \"0\","
                + " \"price\": \"0\", \"pdfLink\": \"https://files.example/algebra.pdf\", \"saveFlag\": \"0\"},"
                + "{\"id\": \"2\", \"type\": \"1\", \"title\": \"Paid physics\", \"freeStatus\": \"0\", \"purchasedStatus\": \"0\","
                + " \"price\": \"199\", \"pdfLink\": \"https://files.example/physics.pdf\", \"saveFlag\": \"0\"},"
                + "{\"id\": \"53\", \"type\": \"5\", \"title\": \"Paid polity\", \"freeStatus\": \"0\", \"purchasedStatus\": \"0\","
                + " \"price\": \"299\", \"pdfLink\": \"https://files.example/polity.pdf\", \"saveFlag\": \"0\"},"
                + "{\"id\": \"3\", \"type\": \"1\", \"title\": \"Zero chemistry\", \"freeStatus\": \"0\", \"purchasedStatus\": \"0\","
                + " \"price\": \"0\", \"pdfLink\": \"https://files.example/chem.pdf\", \"saveFlag\": \"0\"}],"
                + " \"discounts\": [{\"coupon_code\": \"GEO50\", \"couponCode\": \"GEO50\", \"discountAmount\": \"50\", \"item_type\": \"2\", \"item_id\": \"53\"}]}");
        System.setProperty(ApiHost.PROPERTY, backend.url());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiHost.PROPERTY);
        backend.stop();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void listsEbooksAndOpensAFreeOneInTheViewer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyMaterialActivity.class)
                .putExtra("isEBook", true).putExtra("title", "E-Books");
        StudyMaterialActivity activity = Robolectric.buildActivity(StudyMaterialActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.eBook_rcv);
        await(() -> list.getAdapter() != null && list.getChildCount() == 3);

        View free = list.getChildAt(0);
        View paid = list.getChildAt(1);
        assertEquals("Free algebra", ((TextView) free.findViewById(R.id.ebook_title)).getText().toString());
        assertEquals(View.VISIBLE, free.findViewById(R.id.ebook_open).getVisibility());
        assertEquals(View.GONE, paid.findViewById(R.id.ebook_open).getVisibility());
        assertEquals(View.VISIBLE, paid.findViewById(R.id.ebook_buy).getVisibility());
        // priced 0: free, as the list's free filter counts it
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.ebook_open).getVisibility());

        free.findViewById(R.id.ebook_open).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://files.example/algebra.pdf", next.getStringExtra("url"));
        assertEquals("Free algebra", next.getStringExtra("title"));
    }

    @Test
    public void ebooksThatTheSystemRecreatedAreListedAgain() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyMaterialActivity.class)
                .putExtra("isEBook", true).putExtra("title", "E-Books");
        StudyMaterialActivity activity = Robolectric.buildActivity(StudyMaterialActivity.class, intent).setup().recreate().get();
        RecyclerView list = activity.findViewById(R.id.eBook_rcv);
        await(() -> list.getAdapter() != null && list.getChildCount() == 3);
        assertEquals("Free algebra", ((TextView) list.getChildAt(0).findViewById(R.id.ebook_title)).getText().toString());
    }

    @Test
    public void aPaidStudyMaterialOpensItsPurchase() throws Exception {
        // The home tile "Study Material" (code 5) sends only the title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyMaterialActivity.class).putExtra("title", "Notes");
        StudyMaterialActivity activity = Robolectric.buildActivity(StudyMaterialActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.parts_list);
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);

        list.performItemClick(null, 0, 0);
        assertEquals("Paid polity", activity.paymentDialogBinding.title.getText().toString());
        assertEquals("₹ 299", activity.paymentDialogBinding.totalPrice.getText().toString());
        activity.paymentDialogBinding.couponInput.setText("GEO50");
        activity.paymentDialogBinding.applyCouponButton.performClick();
        await(() -> activity.paymentDialogBinding.discountText.getText().length() > 0);
        assertEquals("₹ 249", activity.paymentDialogBinding.totalPrice.getText().toString());
        activity.paymentDialogBinding.payButton.performClick();
        await(() -> backend.records("orders").size() == 1);
        assertEquals("53", backend.records("orders").get(0).getAsJsonObject().get("itemid").getAsString());
        assertEquals("2", backend.records("orders").get(0).getAsJsonObject().get("itemtype").getAsString());
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent checkout = shadowOf(activity).getNextStartedActivity();
        assertTrue(checkout.getComponent().getClassName().startsWith("com.razorpay"));
        assertTrue(checkout.getStringExtra("OPTIONS").contains("\"amount\":24900"));
    }
}

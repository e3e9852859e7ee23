package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.sankalpclasses.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class PdfViewerActivityTest {
    /** The file host the PDF link points at. */
    private HttpServer files;

    @Before
    public void setUp() throws Exception {
        files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext("/notes.pdf", exchange -> {
            byte[] body = "%PDF-1.4\n1 0 obj << /Type /Page >> endobj\n%%EOF\n".getBytes(StandardCharsets.US_ASCII);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        files.start();
    }

    @After
    public void tearDown() {
        files.stop(0);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private PdfViewerActivity open(String saveFlag) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfViewerActivity.class)
                .putExtra("title", "Physics notes")
                .putExtra("url", "http://127.0.0.1:" + files.getAddress().getPort() + "/notes.pdf")
                .putExtra("save_flag", saveFlag);
        PdfViewerActivity activity = Robolectric.buildActivity(PdfViewerActivity.class, intent).setup().get();
        await(() -> activity.pdfFile != null && activity.binding.loadingLayout.getVisibility() == View.GONE);
        return activity;
    }

    @Test
    public void showsThePdfAndHandsItToTheDownloads() throws Exception {
        PdfViewerActivity activity = open("1");
        assertEquals("Physics notes", ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
        assertEquals(View.VISIBLE, activity.binding.downloadFab.getVisibility());

        activity.binding.downloadFab.performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("tab", 0));
    }

    @Test
    public void aProtectedPdfIsHandedToTheDownloadsWithItsKey() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfViewerActivity.class)
                .putExtra("title", "Physics notes")
                .putExtra("url", "http://127.0.0.1:" + files.getAddress().getPort() + "/notes.pdf")
                .putExtra("save_flag", "1")
                .putExtra("key", "k3y");
        PdfViewerActivity activity = Robolectric.buildActivity(PdfViewerActivity.class, intent).setup().get();
        await(() -> activity.pdfFile != null && activity.binding.loadingLayout.getVisibility() == View.GONE);

        activity.binding.downloadFab.performClick();

        com.tornevo.core.model.NewDownloadModel handed = activity.downloadViewModel.takeLatestPdfDownloadModel();
        assertEquals("k3y", handed.getKey());
        assertEquals("1", handed.getEncryption());
    }

    @Test
    public void saveFlagZeroOffersNoDownload() throws Exception {
        PdfViewerActivity activity = open("0");
        assertEquals(View.GONE, activity.binding.downloadFab.getVisibility());
    }
}

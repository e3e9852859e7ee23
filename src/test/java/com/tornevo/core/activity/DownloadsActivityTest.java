package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.ui.DownloadsViewModel;

@RunWith(RobolectricTestRunner.class)
public class DownloadsActivityTest {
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

    /** The list of the PDF tab. */
    private static ListView pdfList(DownloadsActivity activity) throws InterruptedException {
        return downloadsTab(activity).listView;
    }

    /** The PDF tab, once it has loaded its list. */
    private static DownloadsViewModel downloadsTab(DownloadsActivity activity) throws InterruptedException {
        DownloadsViewModel[] tab = new DownloadsViewModel[1];
        await(() -> {
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager()
                    .findFragmentByTag("DownloadsFragment").getChildFragmentManager().getFragments()) {
                if (f instanceof DownloadsViewModel && ((DownloadsViewModel) f).downloadsAdapter != null) {
                    tab[0] = (DownloadsViewModel) f;
                }
            }
            return tab[0] != null;
        });
        return tab[0];
    }

    @Test
    public void aDownloadedPdfIsListedUntilItsFileIsGone() throws Exception {
        Intent viewer = new Intent(RuntimeEnvironment.getApplication(), PdfViewerActivity.class)
                .putExtra("title", "Physics notes")
                .putExtra("url", "http://127.0.0.1:" + files.getAddress().getPort() + "/notes.pdf")
                .putExtra("save_flag", "1");
        PdfViewerActivity pdf = Robolectric.buildActivity(PdfViewerActivity.class, viewer).setup().get();
        await(() -> pdf.pdfFile != null);
        pdf.binding.downloadFab.performClick();
        Intent downloads = shadowOf(pdf).getNextStartedActivity();

        DownloadsActivity activity = Robolectric.buildActivity(DownloadsActivity.class, downloads).setup().get();
        ListView list = pdfList(activity);
        await(() -> list.getAdapter().getCount() == 1);
        assertEquals("Physics notes.pdf", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
        File file = new File(((com.tonyodev.fetch2.Download) list.getAdapter().getItem(0)).getFile());
        await(() -> file.length() > 0);
        assertTrue(file.exists());

        assertEquals(1, downloadsTab(activity).downloadStore.getDownloadList(DownloadsViewModel.PDF_DOWNLOAD_LIST).size());
        assertTrue(file.delete());
        DownloadsActivity reopened = Robolectric.buildActivity(DownloadsActivity.class, downloads).setup().get();
        ListView again = pdfList(reopened);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, again.getAdapter().getCount());
        assertEquals(0, downloadsTab(reopened).downloadStore.getDownloadList(DownloadsViewModel.PDF_DOWNLOAD_LIST).size());
    }

    @Test
    public void theWifiOnlySwitchOfTheSettingsKeepsItsSetting() throws Exception {
        for (int round = 0; round < 2; round++) {
            DownloadsActivity activity = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
            shadowOf(activity).clickMenuItem(com.app.sankalpclasses.R.id.download_settings);
            shadowOf(Looper.getMainLooper()).idle();
            android.widget.CompoundButton wifiOnly = activity.findViewById(com.app.sankalpclasses.R.id.wifi_only);
            assertEquals("Download over Wi-Fi only", wifiOnly.getText().toString());
            assertEquals(round == 1, wifiOnly.isChecked());
            wifiOnly.performClick();
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

package utils;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Singleton for downloaded PDFs; {@link #decrypt} opens a password-protected file with its
 * password and writes it back in place without the protection, so the viewer can render it.
 */
public class PdfDownloader {
    private static PdfDownloader instance;

    public static synchronized PdfDownloader getInstance() {
        if (instance == null) {
            instance = new PdfDownloader();
        }
        return instance;
    }

    public void decrypt(File file, String password) throws IOException {
        byte[] data = Files.readAllBytes(file.toPath());
        try (PDDocument document = Loader.loadPDF(data, password)) {
            document.setAllSecurityToBeRemoved(true);
            document.save(file);
        }
    }
}

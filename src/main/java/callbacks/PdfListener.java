package callbacks;

/**
 * Host of the PDF/video list. No code present yet calls it; its click handlers are not written yet.
 */
public interface PdfListener {
}

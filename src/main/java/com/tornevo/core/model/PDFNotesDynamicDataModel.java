package com.tornevo.core.model;

import java.io.Serializable;

public class PDFNotesDynamicDataModel implements Serializable {
    private String title;
    private String pdf_link;

    public String getTitle() {
        return title;
    }

    public String getPdf_link() {
        return pdf_link;
    }
}

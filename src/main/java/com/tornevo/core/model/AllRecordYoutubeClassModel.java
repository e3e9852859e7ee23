package com.tornevo.core.model;

public class AllRecordYoutubeClassModel {
    private String title;
    private String thumbnail;
    private String concept;
    private String file_link;
    private String pdf_link;
    private String pdfLink2;
    private String material_type;
    private String save_flag;
    private String chatStatus;

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getConcept() {
        return concept;
    }

    public String getFile_link() {
        return file_link;
    }

    public String getPdf_link() {
        return pdf_link;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getMaterial_type() {
        return material_type;
    }

    public String getSave_flag() {
        return save_flag;
    }

    public String getChatStatus() {
        return chatStatus;
    }
}

package com.tornevo.core.model;

import java.util.List;

public class AllRecordModel {
    private String videoKeySecured;
    private String id;
    private String courseId;
    private String title;
    private String thumbnail;
    private String dateAndTime;
    private String duration;
    private String embedUrl;
    private String downloadLink;
    private String downloadLink2;
    private List<QualityModel> download_links;
    private String fileLink;
    private String pdfLink;
    private String pdfLink2;
    private String isPdfEncrypted;
    private String isPdf2Encrypted;
    private String pdfEncryptionKey;
    private String pdf2EncryptionKey;
    private String freeFlag;
    private String saveFlag;
    private int ytFlag;
    private String liveStatus;
    private String isPremiere;
    private String materialType;
    private String maxTimeAllowed;
    private String mediaId;
    private String recordingType;
    private String quizTitleId;
    private String parentId;
    private String filesCount;
    private String videosCount;
    private String testsCount;
    private String freeContentCount;
    private String currentUrl;
    private String secondaryUrl;
    private String imageUrl;
    private boolean showQualities;

    public AllRecordModel(String id, String title, String downloadLink) {
        this.id = id;
        this.title = title;
        this.downloadLink = downloadLink;
        // A recording made from a plain media link (an audio class, a doubt's audio) plays that link.
        this.currentUrl = downloadLink;
    }

    public String getId() {
        return id;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getDuration() {
        return duration;
    }

    public String getEmbedUrl() {
        return embedUrl;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getDownloadLink2() {
        return downloadLink2;
    }

    public List<QualityModel> getDownload_links() {
        return download_links;
    }

    public String getFileLink() {
        return fileLink;
    }

    public void setFileLink(String fileLink) {
        this.fileLink = fileLink;
    }

    public String getPdfLink() {
        return pdfLink;
    }

    public String getPdfLink2() {
        return pdfLink2;
    }

    public String getIsPdfEncrypted() {
        return isPdfEncrypted;
    }

    public String getIsPdf2Encrypted() {
        return isPdf2Encrypted;
    }

    public String getPdfEncryptionKey() {
        return pdfEncryptionKey;
    }

    public String getPdf2EncryptionKey() {
        return pdf2EncryptionKey;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public int getYtFlag() {
        return ytFlag;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getIsPremiere() {
        return isPremiere;
    }

    public String getMaterialType() {
        return materialType;
    }

    public String getMaxTimeAllowed() {
        return maxTimeAllowed;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getRecordingType() {
        return recordingType;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getFilesCount() {
        return filesCount;
    }

    public String getVideosCount() {
        return videosCount;
    }

    public String getTestsCount() {
        return testsCount;
    }

    public String getFreeContentCount() {
        return freeContentCount;
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public void setCurrentUrl(String currentUrl) {
        this.currentUrl = currentUrl;
    }

    public String getSecondaryUrl() {
        return secondaryUrl;
    }

    public void setSecondaryUrl(String secondaryUrl) {
        this.secondaryUrl = secondaryUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean isShowQualities() {
        return showQualities;
    }

    public void setShowQualities(boolean showQualities) {
        this.showQualities = showQualities;
    }

    public String getVideoKeySecured() {
        return videoKeySecured;
    }

    public void setEmbedUrl(String embedUrl) {
        this.embedUrl = embedUrl;
    }
}

package com.tornevo.core.model;

import java.io.Serializable;

public class TestSeriesModel implements Serializable {
    private String examName;
    private String feature1;
    private String feature2;
    private String feature3;
    private String id;
    private String installmentAmount;
    private String isPaid;
    private String logo;
    private String offerPrice;
    private String offlineTest;
    private String price;
    private String priceKicker;
    private String priceWithoutGst;
    private String title;
    private String totalTestTitle;
    private String totaltestpdf;

    public String getExamName() {
        return examName;
    }

    public String getFeature1() {
        return feature1;
    }

    public String getFeature2() {
        return feature2;
    }

    public String getFeature3() {
        return feature3;
    }

    public String getId() {
        return id;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String isPaid() {
        return isPaid;
    }

    public String getLogo() {
        return logo;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getOfflineTest() {
        return offlineTest;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalTestTitle() {
        return totalTestTitle;
    }

    public String getTotaltestpdf() {
        return totaltestpdf;
    }

    public TestSeriesModel(QuizTestSeriesDataModel quizTestSeries) {
        this.feature1 = quizTestSeries.getFeature1();
        this.feature2 = quizTestSeries.getFeature2();
        this.feature3 = quizTestSeries.getFeature3();
        this.id = quizTestSeries.getId();
        this.installmentAmount = quizTestSeries.getInstallmentAmount();
        this.isPaid = quizTestSeries.isPaid();
        this.logo = quizTestSeries.getLogo();
        this.offerPrice = quizTestSeries.getOfferPrice();
        this.price = quizTestSeries.getPrice();
        this.priceKicker = quizTestSeries.getPriceKicker();
        this.priceWithoutGst = quizTestSeries.getPriceWithoutGst();
        this.title = quizTestSeries.getTitle();
    }
}

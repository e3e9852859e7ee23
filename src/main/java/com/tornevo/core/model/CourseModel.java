package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

public class CourseModel implements Serializable {
    private String id;
    private String courseName;
    private String courseThumbnail;
    private String courseDescription;
    private String courseDemoVideo;
    private String courseDemoPdf;
    private String courseFeature1;
    private String courseFeature2;
    private String courseFeature3;
    private String courseFeature4;
    private String courseFeature5;
    private String examCategory;
    private String examLogo;
    private String examName;
    private String subCategory;
    private String type;
    private String title;
    private String price;
    private String mrp;
    private String discountPrice;
    private String priceKicker;
    private String priceWithoutGst;
    private String installmentAmount;
    private String isPaid;
    private int isCombo;
    private String isFeatured;
    private String isAadharMandatory;
    private String gifdisplay;
    private int showEmiPay;
    private String folderWiseCourse;
    private String test_series_id;
    private String vodCourses;
    private String startDate;
    private String endDate;
    private String pdfCount;
    private String videoCount;
    private String testCount;
    private String accessRequested;
    private String studyMaterialCompulsory;
    private String bookCompulsory;
    private CourseUpSellModel studyMaterial;
    private CourseUpSellModel bookModel;
    private List<CourseUpSellModel> upSellModelList;
    private List<CoursePricingPlansModel> pricingPlans;
    private List<CourseInstallationModel> installationModels;

    public CourseModel(PurchasedCourseModel purchasedCourse) {
        this.id = purchasedCourse.getId();
        this.courseName = purchasedCourse.getCourseName();
        this.courseThumbnail = purchasedCourse.getCourseThumbnail();
        this.test_series_id = purchasedCourse.getTestid();
    }

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getCourseDemoVideo() {
        return courseDemoVideo;
    }

    public String getCourseDemoPdf() {
        return courseDemoPdf;
    }

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }

    public String getExamCategory() {
        return examCategory;
    }

    public String getExamLogo() {
        return examLogo;
    }

    public String getExamName() {
        return examName;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getMrp() {
        return mrp;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public int getIsCombo() {
        return isCombo;
    }

    public String getIsFeatured() {
        return isFeatured;
    }

    public String getIsAadharMandatory() {
        return isAadharMandatory;
    }

    public String getGifdisplay() {
        return gifdisplay;
    }

    public int getShowEmiPay() {
        return showEmiPay;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public String getTest_series_id() {
        return test_series_id;
    }

    public String getVodCourses() {
        return vodCourses;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPdfCount() {
        return pdfCount;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public String getTestCount() {
        return testCount;
    }

    public String getAccessRequested() {
        return accessRequested;
    }

    public String getStudyMaterialCompulsory() {
        return studyMaterialCompulsory;
    }

    public String getBookCompulsory() {
        return bookCompulsory;
    }

    public CourseUpSellModel getStudyMaterial() {
        return studyMaterial;
    }

    public CourseUpSellModel getBookModel() {
        return bookModel;
    }

    public List<CourseUpSellModel> getUpSellModelList() {
        return upSellModelList;
    }

    public List<CoursePricingPlansModel> getPricingPlans() {
        return pricingPlans;
    }

    public List<CourseInstallationModel> getInstallationModels() {
        return installationModels;
    }
}

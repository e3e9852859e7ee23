package com.tornevo.core.model;

public class NewSignUpPostModel {
    private String email;
    private String password;
    private String number;
    private String name;
    private String deviceToken;
    private String deviceId;
    private String referralCode;
    private String gender;
    private String height;
    private String weight;
    private String dob;

    public NewSignUpPostModel(String email, String password, String number, String name, String deviceToken, String deviceId, String referralCode, String gender, String height, String weight, String dob) {
        this.email = email;
        this.password = password;
        this.number = number;
        this.name = name;
        this.deviceToken = deviceToken;
        this.deviceId = deviceId;
        this.referralCode = referralCode;
        this.gender = gender;
        this.height = height;
        this.weight = weight;
        this.dob = dob;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getGender() {
        return gender;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getDob() {
        return dob;
    }
}

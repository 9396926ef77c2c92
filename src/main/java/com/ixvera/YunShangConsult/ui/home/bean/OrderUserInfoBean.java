/*
 * Client details for an order, Serializable so SpUtil.putList can store a list of them and getList
 * restore it. Every field is a String, age and sex included, matching the text values the
 * user-info screen sends. userCode and userDataId have setters but no getters, so they come back
 * only through serialization.
 */
package com.ixvera.YunShangConsult.ui.home.bean;

import java.io.Serializable;

/**
 * Adding, removing or retyping fields changes the serialized form; lists already stored under an
 * older form may then fail to read, and getList returns null.
 */
public class OrderUserInfoBean implements Serializable {

    private String userName;
    private String userAge;
    private String userSex;
    private String userPhone;
    private String userCode;
    private String emergencyName;
    private String emergencyPhone;
    private String emergencyRelation;
    /**
     * The id the server returned for these details, which the order is later placed with.
     */
    private String userDataId;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAge() {
        return userAge;
    }

    public void setUserAge(String userAge) {
        this.userAge = userAge;
    }

    public String getUserSex() {
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public String getEmergencyName() {
        return emergencyName;
    }

    public void setEmergencyName(String emergencyName) {
        this.emergencyName = emergencyName;
    }

    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
    }

    public String getEmergencyRelation() {
        return emergencyRelation;
    }

    public void setEmergencyRelation(String emergencyRelation) {
        this.emergencyRelation = emergencyRelation;
    }

    public void setUserDataId(String userDataId) {
        this.userDataId = userDataId;
    }
}

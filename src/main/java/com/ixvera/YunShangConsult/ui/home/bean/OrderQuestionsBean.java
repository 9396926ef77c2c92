package com.ixvera.YunShangConsult.ui.home.bean;

import java.io.Serializable;

/**
 * Serializable so SpUtil can store lists of it; changing its fields can make lists stored earlier
 * unreadable, and getList then returns null.
 */
public class OrderQuestionsBean implements Serializable {

    private String title;
    private String content;
    /**
     * Set from the server's reply but read only through serialization, since it has no getter.
     */
    private String questionsID;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setQuestionsID(String questionsID) {
        this.questionsID = questionsID;
    }
}

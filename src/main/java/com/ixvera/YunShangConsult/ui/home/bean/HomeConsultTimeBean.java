/*
 * Holds a chosen time slot's date text; the inner bean is Serializable so it can travel as an
 * intent extra, the way the test passes checkTimeBean.
 */
package com.ixvera.YunShangConsult.ui.home.bean;

import java.io.Serializable;

public class HomeConsultTimeBean {

    public static class ForenoonTimeBean implements Serializable {
        private String date;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}

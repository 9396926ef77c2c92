/*
 * Gson target for the consult/detail reply: a counselor's info block and a list of price entries.
 * The fields are read only through getters and have no setters, so their names must match the
 * reply's JSON keys, snake_case included. A key absent from the reply leaves the field at its
 * default: 0 for numbers, null for strings and lists.
 */
package com.ixvera.YunShangConsult.ui.home.bean;

import java.util.List;

public class HomeConsultDetailBean {

    private InfoBean info;
    private List<PriceListBean> priceList;

    public InfoBean getInfo() {
        return info;
    }

    public List<PriceListBean> getPriceList() {
        return priceList;
    }

    /**
     * Counselor profile; the two string lists hold certification names and domain labels as plain
     * strings.
     */
    public static class InfoBean {
        private String head_img;
        private String user_nickname;
        private String address;
        private String employment_time;
        private int total_order_number;
        /**
         * A double, so callers format it themselves; the confirm screen shows two decimals, such
         * as 99.00.
         */
        private double min_price;
        private List<String> counselor_certification;
        private List<String> domain_list;

        public String getHead_img() {
            return head_img;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getAddress() {
            return address;
        }

        public String getEmployment_time() {
            return employment_time;
        }

        public int getTotal_order_number() {
            return total_order_number;
        }

        public double getMin_price() {
            return min_price;
        }

        public List<String> getCounselor_certification() {
            return counselor_certification;
        }

        public List<String> getDomain_list() {
            return domain_list;
        }
    }

    /**
     * One entry of priceList; it only carries type, both prices and the is_edit_price int, and the
     * choice between price and edit_price is left to its readers.
     */
    public static class PriceListBean {
        private int type;
        private int is_edit_price;
        private double edit_price;
        private double price;

        public int getType() {
            return type;
        }

        public int getIs_edit_price() {
            return is_edit_price;
        }

        public double getEdit_price() {
            return edit_price;
        }

        public double getPrice() {
            return price;
        }
    }
}

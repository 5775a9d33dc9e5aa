package com.calriria.ddqs.customer.bean;

import java.util.List;

/** Days and times a pickup can be booked for. */
public class AppointmentTimesRequestBean {
    private List<DayBean> days;

    public List<DayBean> getDays() {
        return days;
    }

    public void setDays(List<DayBean> days) {
        this.days = days;
    }

    /** One bookable day (date yyyy-MM-dd, text such as 今天) and its times HH:mm, ascending. */
    public static class DayBean {
        private String date;
        private String dateText;
        private List<String> times;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDateText() {
            return dateText;
        }

        public void setDateText(String dateText) {
            this.dateText = dateText;
        }

        public List<String> getTimes() {
            return times;
        }

        public void setTimes(List<String> times) {
            this.times = times;
        }
    }
}

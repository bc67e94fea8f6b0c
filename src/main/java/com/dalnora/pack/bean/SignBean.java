/*
 * Holds a sign-in response as plain data. A top-level wrapper carries code, message, ecp and a
 * DataDTO payload. That payload nests a bottom-info block plus lists of sign-in entries, tasks and
 * limited-time rewards. Every class is a field-for-field getter/setter bean with no logic or
 * checks, so values are only as valid as whatever fills them. All nested classes implement
 * Serializable, so a populated tree can pass through Java serialization as long as the lists
 * assigned to it are themselves serializable, as ArrayList is.
 */
package com.dalnora.pack.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level wrapper. code and ecp are boxed Integers, so they read as null when never set, and
 * unboxing one into an int then throws NullPointerException.
 */
public class SignBean implements Serializable {

    private Integer code;
    /**
     * Stays null until setData is called, so callers must check it before reaching any nested
     * list.
     */
    private DataDTO data;
    private String message;
    private Integer ecp;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public Integer getEcp() {
        return ecp;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setEcp(Integer ecp) {
        this.ecp = ecp;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Similar counts use different types here. sign_in_days is an Integer while all_sign_in_count
     * is a String, so the String must be parsed before arithmetic; for example,
     * Integer.parseInt("12") gives 12, while a non-numeric value throws NumberFormatException.
     */
    public static class DataDTO implements Serializable {

        private BottomInfoDTO bottom_info;
        private String tab_msg;
        /**
         * A primitive boolean defaults to false, so an unset value reads the same as an explicit
         * false.
         */
        private boolean is_sign_in;
        private Integer sign_in_days;
        private String all_sign_in_count;
        /**
         * The three lists stay null until their setters run, so for callers an absent list and an
         * empty list are different states.
         */
        private List<LimitRewardInfoDTO> limit_reward_info;
        private List<SignInListDTO> sign_in_list;
        private List<TaskListDTO> task_list;
        private String sign_point_text;

        public BottomInfoDTO getBottom_info() {
            return bottom_info;
        }

        public String getTab_msg() {
            return tab_msg;
        }

        /**
         * By the JavaBeans convention for booleans, this getter adds an is prefix on top of the
         * field's own is_ prefix. Together with setIs_sign_in it forms the bean property
         * is_sign_in.
         */
        public boolean isIs_sign_in() {
            return is_sign_in;
        }

        public Integer getSign_in_days() {
            return sign_in_days;
        }

        public String getAll_sign_in_count() {
            return all_sign_in_count;
        }

        public List<LimitRewardInfoDTO> getLimit_reward_info() {
            return limit_reward_info;
        }

        public List<SignInListDTO> getSign_in_list() {
            return sign_in_list;
        }

        public List<TaskListDTO> getTask_list() {
            return task_list;
        }

        public String getSign_point_text() {
            return sign_point_text;
        }

        public void setAll_sign_in_count(String all_sign_in_count) {
            this.all_sign_in_count = all_sign_in_count;
        }

        public void setBottom_info(BottomInfoDTO bottom_info) {
            this.bottom_info = bottom_info;
        }

        public void setIs_sign_in(boolean is_sign_in) {
            this.is_sign_in = is_sign_in;
        }

        public void setLimit_reward_info(List<LimitRewardInfoDTO> limit_reward_info) {
            this.limit_reward_info = limit_reward_info;
        }

        public void setSign_in_days(Integer sign_in_days) {
            this.sign_in_days = sign_in_days;
        }

        public void setSign_in_list(List<SignInListDTO> sign_in_list) {
            this.sign_in_list = sign_in_list;
        }

        public void setSign_point_text(String sign_point_text) {
            this.sign_point_text = sign_point_text;
        }

        public void setTab_msg(String tab_msg) {
            this.tab_msg = tab_msg;
        }

        public void setTask_list(List<TaskListDTO> task_list) {
            this.task_list = task_list;
        }

        /**
         * Bottom progress block. current and need are Strings, process is a boxed Double and level
         * is an int, so only level has a non-null default, which is 0.
         */
        public static class BottomInfoDTO implements Serializable {

            private String bottom_text;
            private String current;
            private int level;
            private String need;
            /**
             * Unlike level, process can be null, and unboxing it into a double then throws
             * NullPointerException.
             */
            private Double process;

            public String getBottom_text() {
                return bottom_text;
            }

            public String getCurrent() {
                return current;
            }

            public int getLevel() {
                return level;
            }

            public String getNeed() {
                return need;
            }

            public Double getProcess() {
                return process;
            }

            public void setBottom_text(String bottom_text) {
                this.bottom_text = bottom_text;
            }

            public void setCurrent(String current) {
                this.current = current;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public void setNeed(String need) {
                this.need = need;
            }

            public void setProcess(Double process) {
                this.process = process;
            }
        }

        /**
         * One element of sign_in_list. All three fields are boxed and may be null, including
         * sign_in_days, whose name matches a field on DataDTO but is a separate value.
         */
        public static class SignInListDTO implements Serializable {

            private Double amount;
            private String id;
            private Integer sign_in_days;

            public Double getAmount() {
                return amount;
            }

            public String getId() {
                return id;
            }

            public Integer getSign_in_days() {
                return sign_in_days;
            }

            public void setAmount(Double amount) {
                this.amount = amount;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setSign_in_days(Integer sign_in_days) {
                this.sign_in_days = sign_in_days;
            }
        }

        /**
         * One element of task_list. now_count is a String but need_count an Integer, so comparing
         * them needs a parse. For example, now_count "3" against need_count 5 gives
         * Integer.parseInt("3") < 5, which is true, while a non-numeric now_count throws
         * NumberFormatException.
         */
        public static class TaskListDTO implements Serializable {
            private String now_count;
            private String desc;
            private String id;
            private Integer need_count;
            /**
             * only_reward is a Double here but a String in LimitRewardInfoDTO, and show_reward is
             * an Integer here but a String there. Code handling both kinds of reward must convert
             * between the types.
             */
            private Double only_reward;
            private Double process;
            private Integer show_reward;
            private Integer status;

            public String getDesc() {
                return desc;
            }

            public String getId() {
                return id;
            }

            public Integer getNeed_count() {
                return need_count;
            }

            public String getNow_count() {
                return now_count;
            }

            public Double getOnly_reward() {
                return only_reward;
            }

            public Double getProcess() {
                return process;
            }

            public Integer getShow_reward() {
                return show_reward;
            }

            public Integer getStatus() {
                return status;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNeed_count(Integer need_count) {
                this.need_count = need_count;
            }

            public void setNow_count(String now_count) {
                this.now_count = now_count;
            }

            public void setOnly_reward(Double only_reward) {
                this.only_reward = only_reward;
            }

            public void setProcess(Double process) {
                this.process = process;
            }

            public void setShow_reward(Integer show_reward) {
                this.show_reward = show_reward;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }
        }

        /**
         * One element of limit_reward_info. begin_time and end_time are raw Strings, so any time
         * comparison needs the caller to parse them in a format the bean does not record.
         */
        public static class LimitRewardInfoDTO implements Serializable {

            private String begin_time;
            private String end_time;
            private String id;
            private String only_reward;
            private String show_reward;
            /**
             * status is boxed and may be null, so comparing it with == against an int unboxes it
             * and throws when it is absent.
             */
            private Integer status;
            private String title;

            public String getBegin_time() {
                return begin_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getId() {
                return id;
            }

            public String getOnly_reward() {
                return only_reward;
            }

            public String getShow_reward() {
                return show_reward;
            }

            public Integer getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public void setBegin_time(String begin_time) {
                this.begin_time = begin_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOnly_reward(String only_reward) {
                this.only_reward = only_reward;
            }

            public void setShow_reward(String show_reward) {
                this.show_reward = show_reward;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}

/*
 * A read-only holder of the check-in answer: a status code and message, and in data the reward
 * granted and the cash balance after it.
 */
package com.dalnora.pack.bean;

import java.io.Serializable;

/**
 * The answer of behaviors/check_in: the sign-in reward.
 */
public class CheckInBean implements Serializable {
    private int code;
    private String message;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private double reward;
        /**
         * Lets a caller set the balance straight from this answer, e.g. through
         * UserManager.setCashBalance.
         */
        private double cash_balance;

        public double getReward() {
            return reward;
        }

        public double getCash_balance() {
            return cash_balance;
        }
    }
}

/*
 * A read-only holder: the status, then the gold just granted together with both balances after the
 * grant. A caller can update gold and cash from this one answer without refetching the user.
 */
package com.dalnora.pack.bean;

import java.io.Serializable;

/**
 * The answer of video/gold_reward: the gold of an episode marker.
 */
public class GoldRewardBean implements Serializable {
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
        private double gold_reward;
        private double gold_balance;
        private double cash_balance;

        public double getGold_reward() {
            return gold_reward;
        }

        public double getGold_balance() {
            return gold_balance;
        }

        public double getCash_balance() {
            return cash_balance;
        }
    }
}

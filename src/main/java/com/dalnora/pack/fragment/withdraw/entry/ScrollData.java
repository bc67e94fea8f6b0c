/*
 * Holds the parsed list of recent withdrawals: a data object whose money_list has one entry per
 * ticker line, each with a head image, a name and an amount. All three are strings, so money is
 * shown as sent, not as a number. No code or message is mapped, so a failed answer shows up only
 * as a null data or list.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.io.Serializable;
import java.util.List;

/**
 * The ticker of recent withdrawals ({@code behaviors/scroll}).
 */
public class ScrollData implements Serializable {
    private DataBeans data;

    public DataBeans getData() {
        return data;
    }

    public static class DataBeans implements Serializable {
        private List<MoneyListBeans> money_list;

        public List<MoneyListBeans> getMoney_list() {
            return money_list;
        }

        public static class MoneyListBeans implements Serializable {
            private String head;
            private String name;
            private String money;

            public String getHead() {
                return head;
            }

            public String getName() {
                return name;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}

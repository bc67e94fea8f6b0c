/*
 * Carries a message code and a cash amount. The three-argument constructor adds a gold amount;
 * with the two-argument one, gold stays 0.0.
 */
package com.dalnora.pack.message;

/**
 * Asks the showing screen to play a reward animation for the cash (and gold) just credited.
 */
public class LottieRedMessageEvent {
    public int messageCode;
    public double cash;
    public double gold;

    public LottieRedMessageEvent(int messageCode, double cash) {
        this.messageCode = messageCode;
        this.cash = cash;
    }

    public LottieRedMessageEvent(int messageCode, double cash, double gold) {
        this(messageCode, cash);
        this.gold = gold;
    }
}

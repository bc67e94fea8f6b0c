package com.dalnora.pack.utils;

/**
 * The player's bubble timer; the title bar keeps the running one.
 */
public class BubbleTimer {
}

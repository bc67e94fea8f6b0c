// Stand-in for the drama SDK (com.bytedance.sdk.djx), which cannot be had: what the ads in a player report. The stand-in shows no ads, so nothing is reported.
package com.bytedance.sdk.djx.interfaces.listener;

public abstract class IDJXAdListener {
}

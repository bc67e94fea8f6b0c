// Stand-in for the drama SDK (com.bytedance.sdk.djx), which cannot be had: a drama as the SDK's page events report it (id, type, total, episode to unlock).
package com.bytedance.sdk.djx.model;

public class c_2 {
    public long id;
    public String type;
    public int total;
    public int a;
}

// Stand-in for the drama SDK (com.bytedance.sdk.djx), which cannot be had: an entry of the share sheet.
package com.bytedance.sdk.djx.proguard.list;

public class ShareItem {
}

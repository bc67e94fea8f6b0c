// Stand-in for the drama SDK (com.bytedance.sdk.djx), which cannot be had: the SDK's settings.
package com.bytedance.sdk.djx;

public class DJXSdkConfig {
    boolean debug;
    boolean newUser;
    IDJXPrivacyController privacyController;

    public void setPrivacyController(IDJXPrivacyController controller) {
        privacyController = controller;
    }

    public static class Builder {
        private final DJXSdkConfig config = new DJXSdkConfig();

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder newUser(boolean newUser) {
            config.newUser = newUser;
            return this;
        }

        public DJXSdkConfig build() {
            return config;
        }
    }
}

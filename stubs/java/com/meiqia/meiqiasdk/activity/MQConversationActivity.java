// Stand-in for the Meiqia customer-service SDK's chat screen (com.meiqia, not served): a plain page that
// names the conversation it was opened for.
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class MQConversationActivity extends Activity {
    public static final String CUSTOMIZED_ID = "customizedId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("客服 " + getIntent().getStringExtra(CUSTOMIZED_ID));
        setContentView(text);
    }
}

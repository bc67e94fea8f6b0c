/*
 * Checks that SdkFactory caches one analytics client per app id, returns null for an empty or null
 * id, and records tracked events and listener calls.
 */
package analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.bytedance.applog.AppLogInstance;

import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class SdkFactoryTest {

    @Test
    public void oneClientPerAppIdNoneForAnEmptyIdAndItsEventsAreRecorded() throws Exception {
        assertNull(SdkFactory.getInstance(""));
        assertNull(SdkFactory.getInstance(null));
        AnalyticsClient client = SdkFactory.getInstance("app-1");
        // The same id returns the cached instance; a different id gets its own.
        assertSame(client, SdkFactory.getInstance("app-1"));
        assertNotSame(client, SdkFactory.getInstance("app-2"));

        List<String> heard = new ArrayList<>();
        client.registerEventListener((event, params) -> heard.add(event));
        client.onEventV3("play", new JSONObject().put("drama", "1003"));
        client.trackEventData(EventData.create(2));
        // The recorded list holds both events, the onEventV3 one first, its parameters nested
        // under "params".
        List<JSONObject> recorded = ((AppLogInstance) client).getRecordedEvents();
        assertEquals(2, recorded.size());
        assertEquals("1003", recorded.get(0).getJSONObject("params").getString("drama"));
        // The EventData created with 2 reads back as the string "2".
        assertEquals("2", client.getEventData().getValue());
        assertEquals("play", heard.get(0));
    }
}

/*
 * Reads the OAID once from the scheduler's provider and reports u_get_oaid with status "none" for
 * an empty id, else "ok". The id itself is not sent.
 */
package oaid;

import com.appbox.baseutils.DelayedTaskScheduler;

import java.util.HashMap;
import java.util.Map;

import report.EventReporter;

/**
 * Reads the device's advertising id (OAID) and reports whether there is one.
 */
public final class OaidLoader {
    private static final OaidLoader INSTANCE = new OaidLoader();

    private OaidLoader() {
    }

    public static OaidLoader getInstance() {
        return INSTANCE;
    }

    public void start() {
        String oaid = DelayedTaskScheduler.getInstance().getOaidProvider().get();
        Map<String, String> params = new HashMap<>();
        params.put("status", oaid.isEmpty() ? "none" : "ok");
        EventReporter.report("u_get_oaid", params);
    }
}

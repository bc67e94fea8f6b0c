package analytics;

import org.json.JSONObject;

/**
 * Page description whose getExtra carries anything beyond the route and the title.
 */
public interface PageInfo {
    /**
     * 页面路由地址
     * <p>
     * Get page route.
     *
     * @return String
     */
    String path();

    /**
     * 页面标题
     * <p>
     * Get page title.
     *
     * @return String
     */
    String title();

    /**
     * 其它页面信息
     * <p>
     * Get other information.
     *
     * @return JSONObject
     */
    JSONObject getExtra();
}

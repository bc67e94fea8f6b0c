package settings;

/**
 * A named settings set of an analytics client (AnalyticsClient.getSettings).
 */
public interface Settings {
}

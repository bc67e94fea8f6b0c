package settings;

/**
 * Told of changes to an analytics client's settings (AnalyticsClient.addEventListener).
 */
public interface SettingsListener {
}

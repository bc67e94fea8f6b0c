/*
 * Deprecated empty marker interface, set and returned by AnalyticsClient's legacy accessors.
 */
package analytics;

@Deprecated
public interface LegacyMarker {
}

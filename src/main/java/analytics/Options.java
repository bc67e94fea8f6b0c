/*
 * Empty interface with no methods, the type accepted by AnalyticsClient.setOptions.
 */
package analytics;

public interface Options {
}

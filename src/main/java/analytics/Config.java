/*
 * Empty marker interface used as AnalyticsClient's config type; declares nothing.
 */
package analytics;

public interface Config {}

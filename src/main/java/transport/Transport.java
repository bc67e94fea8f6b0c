package transport;

/**
 * How an analytics client's requests travel; AnalyticsClient.setNetClient takes one.
 */
public interface Transport {
}

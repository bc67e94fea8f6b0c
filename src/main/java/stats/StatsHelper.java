package stats;

/**
 * Made by the guess-you-like popup; it holds nothing.
 */
public class StatsHelper {
}

package lucky;

/**
 * Made by the player when its lucky bag is set up; it holds nothing.
 */
public class LuckyUtils {
}

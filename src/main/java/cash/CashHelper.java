package cash;

/**
 * Made by TitleView whenever it shows a withdrawable balance; it holds nothing.
 */
public class CashHelper {
}

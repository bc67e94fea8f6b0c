package core;

/**
 * The host app's context as an analytics client is given it (setAppContext / getAppContext).
 */
public interface AppContext {
}

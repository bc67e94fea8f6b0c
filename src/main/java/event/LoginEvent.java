/*
 * An immutable carrier of one login status code for event-bus subscribers.
 */
package event;

/**
 * Posted on the event bus when a login ends; {@code status} 2 is a failed or cancelled WeChat login.
 */
public class LoginEvent {
    public final int status;

    public LoginEvent(int status) {
        this.status = status;
    }
}

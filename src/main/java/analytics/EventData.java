/*
 * Carries one analytics event as plain string fields plus a tag array. Instances come either from
 * the nested Builder, whose build() passes itself to the private constructor that copies every
 * builder field across, or from create(), which hands off to EventDataFactory.
 */
package analytics;

import event.EventDataFactory;

public class EventData {


    /**
     * Fields are public and mutable, so they can be changed after build; the getters add no
     * checks.
     */
    public String eventName;
    public String label;
    public String category;
    public String[] tags;
    public String userId;
    public String action;
    public String properties;
    public String page;
    public String sessionId;
    public String extra;
    public String value;

    /**
     * Delegates wholly to EventDataFactory and bypasses the Builder; what eventCount controls is
     * decided there.
     */
    public static EventData create(int eventCount) {
        return EventDataFactory.create(eventCount);
    }

    private EventData(Builder builder) {
        eventName = builder.eventName;
        category = builder.category;
        label = builder.label;
        // Copies the array reference, so later changes to the builder's array also show in this
        // event.
        tags = builder.tags;
        userId = builder.userId;
        action = builder.action;
        page = builder.page;
        sessionId = builder.sessionId;
        extra = builder.extra;
        value = builder.value;
        properties = builder.properties;
    }


    public String getPage() {
        return page;
    }

    public String getAction() {
        return action;
    }

    public String getExtra() {
        return extra;
    }

    public String getEventName() {
        return eventName;
    }

    public String getProperties() {
        return properties;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public String getUserId() {
        return userId;
    }

    public String getCategory() {
        return category;
    }

    public String[] getTags() {
        return tags;
    }

    /**
     * Each setter stores its argument and returns this builder, so calls can chain. Properties and
     * sessionId have no setter and are copied from the builder's public fields as they stand.
     */
    public static class Builder {

        public String eventName;
        public String label;
        public String category;
        public String[] tags;
        public String userId;
        public String action;

        public String page;
        public String extra;
        public String properties;
        public String value;
        public String sessionId;

        public Builder() {
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setEventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        public Builder setTags(String[] tags) {
            this.tags = tags;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }


        public Builder setAction(String action) {
            this.action = action;
            return this;
        }

        public Builder setPage(String page) {
            this.page = page;
            return this;
        }

        public Builder setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public EventData build() {
            return new EventData(this);
        }

    }
}

// Stand-in for User Messaging Platform's ConsentRequestParameters: built by its Builder; carries no data.
package com.google.android.ump;

public class ConsentRequestParameters {

    public static class Builder {
        /**
         * The tag is ignored here, while UMP uses it.
         */
        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}

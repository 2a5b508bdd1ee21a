/*
 * Stand-in for Google's User Messaging Platform (consent SDK), which no registry here serves.
 * There is no consent server here and consent is not required: updates succeed, no form shows,
 * and ads may be requested.
 */
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}

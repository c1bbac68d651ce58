/*
 * Three exclusive choices, NONE meaning neither of the other two.
 */
package com.jaltetro.ai.client.domain.configuration.model;

public enum TraceScriptApplication {
    NONE,
    SAP,
    JAVA
}

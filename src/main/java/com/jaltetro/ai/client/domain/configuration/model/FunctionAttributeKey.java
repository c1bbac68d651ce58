/*
 * Maps each attribute constant to its string key and finds a constant from its key. getByKey scans
 * the constants in declaration order and compares keys exactly and case-sensitively, so an unknown
 * or null key gives an empty Optional. The keys are not always the constant names;
 * PARSED_VISIBLE_CONTENT, for instance, uses "scrape".
 */
package com.jaltetro.ai.client.domain.configuration.model;

import java.util.Optional;
import java.util.stream.Stream;

public enum FunctionAttributeKey {
    APPLICATION("application"),
    CONTENT("content"),
    COMPONENT("component"),
    ENTITY_ID("entityId"),
    FUNCTION_TYPE("functionType"),
    OS_PROCESS_NAME("osProcessName"),
    SCREENSHOT_VIEW_NAME("screenshotViewName"),
    SCREENSHOT_APPLICATION("screenshotApplication"),
    TAB_NAME("tabName"),
    URL("url"),
    USER_NAME("userName"),
    VIEW_NAME("viewName"),
    ORIGINAL_VIEW_NAME("originalViewName"),
    OCR_CONTENT("ocrContent"),
    ACTIVITY_NAME("activityName"),
    PARSED_VISIBLE_CONTENT("scrape")
    ;

    private final String key;

    public static Optional<FunctionAttributeKey> getByKey(String key) {
        return Stream.of(values()).filter(attributeKey -> attributeKey.key.equals(key)).findFirst();
    }

    public String getKey() {
        return key;
    }

    FunctionAttributeKey(final String key) {
        this.key = key;
    }
}

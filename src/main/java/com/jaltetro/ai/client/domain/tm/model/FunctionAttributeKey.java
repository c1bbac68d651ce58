/*
 * Names the function attributes a mapping result can refer to, each tied to its string key.
 */
package com.jaltetro.ai.client.domain.tm.model;

import java.util.Optional;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum FunctionAttributeKey {
    CONTENT("content"),
    ENTITY_ID("entityId"),
    COMPONENT("component"),
    URL("url"),
    SCREENSHOT_VIEW_NAME("screenshotViewName"),
    TAB_NAME("tabName"),
    ORIGINAL_VIEW_NAME("originalViewName"),
    TASK_LEVEL_ATTRIBUTE("taskLevelAttribute");

    private final String key;

    /**
     * Matches keys exactly and case-sensitively, so "url" gives URL, while "URL" or null gives an
     * empty Optional.
     */
    public static Optional<FunctionAttributeKey> getByKey(String key) {
        return Stream.of(FunctionAttributeKey.values())
                .filter(attributeKey -> attributeKey.key.equals(key))
                .findFirst();
    }
}

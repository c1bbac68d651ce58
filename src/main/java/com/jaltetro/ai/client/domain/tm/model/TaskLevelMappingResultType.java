/*
 * Says whether a mapping result's expression is a plain string or a regular expression, each with
 * a display key.
 */
package com.jaltetro.ai.client.domain.tm.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum TaskLevelMappingResultType {
    STRING("String"),
    REGEX("Regular Expression");

    private final String key;
}

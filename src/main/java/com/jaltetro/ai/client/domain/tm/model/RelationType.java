/*
 * Says whether checks or groups combine as And or Or, each with a display key.
 */
package com.jaltetro.ai.client.domain.tm.model;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum RelationType {
    AND ("And"),
    OR ("Or");

    private final String key;
}

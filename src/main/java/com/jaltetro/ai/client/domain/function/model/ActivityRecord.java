/*
 * A named activity with its attributes in a free-form map.
 */
package com.jaltetro.ai.client.domain.function.model;

import java.util.Map;

import lombok.Data;

@Data
public class ActivityRecord {
    private String name;
    private Map<String, Object> attributes;
}

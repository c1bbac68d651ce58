/*
 * Mutable pair of a name string and a value string with Lombok accessors and toString; the
 * constructor sets both unchecked.
 */
package com.jaltetro.ai.client.domain.function.model;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@Getter
@Setter
@ToString
public class Attribute {
    private String attributeName;
    private String attributeValue;

    public Attribute(final String attributeName, final String attributeValue) {
        this.attributeName = attributeName;
        this.attributeValue = attributeValue;
    }
}

/*
 * Pairs the application definitions with the hash code that reloadVolatile copies into the
 * configuration beside them.
 */
package com.jaltetro.ai.client.domain.applicationdefinitions;

import com.jaltetro.ai.client.domain.configuration.model.ApplicationDefinition;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class ApplicationDefinitionsResponse {
    private int hashCode;
    private List<ApplicationDefinition> applicationDefinitionDtoList = new ArrayList<>();
}

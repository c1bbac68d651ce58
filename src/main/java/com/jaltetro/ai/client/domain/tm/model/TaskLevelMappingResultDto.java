/*
 * One result of a task mining rule: the function attribute key and name it refers to, and an
 * expression whose kind the result type gives.
 */
package com.jaltetro.ai.client.domain.tm.model;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@EqualsAndHashCode
@Builder
public class TaskLevelMappingResultDto {
    private FunctionAttributeKey functionAttributeKey;
    private String attributeName;
    private TaskLevelMappingResultType resultType;
    private String expression;
}

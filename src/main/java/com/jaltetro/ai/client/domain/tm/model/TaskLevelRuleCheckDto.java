package com.jaltetro.ai.client.domain.tm.model;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode
public class TaskLevelRuleCheckDto {
}

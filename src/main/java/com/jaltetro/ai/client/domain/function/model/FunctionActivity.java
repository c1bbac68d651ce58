package com.jaltetro.ai.client.domain.function.model;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FunctionActivity extends Function {
    private String activityName;
    private String activityType;
    private String activityDescription;
}

package com.jaltetro.ai.client.domain.function.model;

import lombok.Data;

@Data
public class TaskMiningDetails {
    private ActivityRecord activityRecord;
}

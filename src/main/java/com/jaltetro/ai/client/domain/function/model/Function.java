package com.jaltetro.ai.client.domain.function.model;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.jaltetro.ai.client.domain.configuration.model.ApplicationType;

import java.util.UUID;

import lombok.Data;

/**
 * A function recorded by the recorder or the extension. Its functionType picks the subclass when
 * it is read from JSON.
 */
@Data
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "functionType",
        visible = true, defaultImpl = Function.class)
@JsonSubTypes(@JsonSubTypes.Type(value = FunctionActivity.class, name = "ACTIVITY"))
public class Function {
    private UUID uuid;
    private FunctionType functionType;
    private String osProcessName;
    private String viewName;
    private String resolvedViewName;
    private String url;
    private String ocrContent;
    private String screenshotViewName;
    private String tabName;
    private String statusBarText;
    private String content;
    private ApplicationType applicationType;
    private TaskMiningDetails taskMiningDetails;

    public boolean isOfType(FunctionType type) {
        return this.functionType == type;
    }
}

package com.jaltetro.ai.client.domain.function.model.dto;

import com.jaltetro.ai.client.domain.function.model.Function;

import lombok.Data;

@Data
public class FunctionDto {
    private Function function;
    private byte[] screenshotContentRaw;

    public void setOcrContent(String ocrContent) {
        this.function.setOcrContent(ocrContent);
    }
}

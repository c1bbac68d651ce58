package com.jaltetro.ai.client.domain.function.model;

public enum OcrEngine {
    WINDOWS,
    DOCMILL
}

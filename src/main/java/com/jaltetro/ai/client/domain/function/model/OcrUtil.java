package com.jaltetro.ai.client.domain.function.model;

/**
 * The engine names that the ocrEngine setting contains.
 */
public final class OcrUtil {
    public static final String WINDOWS = "WINDOWS";
    public static final String DOCMILL = "DOCMILL";

    private OcrUtil() {
    }
}

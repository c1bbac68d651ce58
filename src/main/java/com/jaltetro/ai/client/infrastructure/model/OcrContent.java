package com.jaltetro.ai.client.infrastructure.model;

import ai.kyp.anonymization.screenshots.ocr.OcrWord;

import java.util.List;

import lombok.Data;

/**
 * The OCR engine's answer: the text, its words with their boxes, or an error.
 */
@Data
public class OcrContent {
    private String uuid;
    private String text;
    private List<OcrWord> words;
    private String error;
}

/*
 * Supplies OCR words for screenshot anonymization by decoding a Base64 image and sending its bytes
 * over a named pipe, tagged with a fresh random UUID string; results are copied into a new list.
 */
package com.jaltetro.ai.client.domain.anonymization;

import ai.kyp.anonymization.screenshots.ocr.OcrContentProvider;
import ai.kyp.anonymization.screenshots.ocr.OcrWord;

import com.jaltetro.ai.client.infrastructure.model.OcrContent;
import com.jaltetro.ai.client.infrastructure.namedpipe.NamedPipeClientOcrInputRunnable;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NamedPipeOcrContentProvider implements OcrContentProvider {
	
	private static final Logger log = LoggerFactory.getLogger(NamedPipeOcrContentProvider.class);
	
	@Override
	public List<OcrWord> getWords(String base64String) {
		UUID uuid = UUID.randomUUID();
		// Invalid Base64 throws IllegalArgumentException before any pipe call is made.
		byte[] decodedBytes = Base64.getDecoder().decode(base64String);
		OcrContent ocrResult= NamedPipeClientOcrInputRunnable.SendImageAndReceiveOcrContent(uuid.toString(), decodedBytes);
		if(ocrResult != null && ocrResult.getError() == null) {
			return new ArrayList<>(ocrResult.getWords());
		}
		if(ocrResult != null && ocrResult.getError() != null) {
			log.error("OcrResult for anonymization, error:" + ocrResult.getError());
		} else {
			log.error("OcrResult was null");
		}
		// Both failure paths end here, so callers must handle a null list rather than an
		// exception.
		return null;
	}

}

/*
 * Stand-in for the anonymization library's source of a screenshot's words.
 */
package ai.kyp.anonymization.screenshots.ocr;

import java.util.List;

public interface OcrContentProvider {

    /** The words of the Base64 image with their boxes; null when they cannot be had. */
    List<OcrWord> getWords(String base64Image);
}

/*
 * Stand-in for the anonymization library's anonymizer, written from how the agent uses the
 * library. Rules are applied in priority order; in each rule's scopes, the parts of a field that
 * the rule's regex matches, or the words that its linked dictionary holds, are masked by the
 * rule's masking type. In a screenshot, the boxes of the matching OCR words are painted over.
 */
package ai.kyp.anonymization;

import ai.kyp.anonymization.enums.FieldToAnonymize;
import ai.kyp.anonymization.external.enums.AnonymizationMaskingType;
import ai.kyp.anonymization.external.enums.AnonymizationScope;
import ai.kyp.anonymization.external.rules.AnonymizationRule;
import ai.kyp.anonymization.rules.AnonymizationDictionaryReader;
import ai.kyp.anonymization.screenshots.ocr.OcrContentProvider;
import ai.kyp.anonymization.screenshots.ocr.OcrWord;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class Anonymizer {

    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{N}_]+");

    private final AnonymizationDictionaryReader dictionaryReader;
    private final OcrContentProvider ocrContentProvider;
    /** Dictionary answers by dictionary and word, until the dictionaries change. */
    private final Map<String, Boolean> dictionaryCache = new ConcurrentHashMap<>();

    public Anonymizer(AnonymizationDictionaryReader dictionaryReader, OcrContentProvider ocrContentProvider) {
        this.dictionaryReader = dictionaryReader;
        this.ocrContentProvider = ocrContentProvider;
    }

    /** Forgets the cached dictionary answers, so the next object is masked with new dictionaries. */
    public void clearDictionaryCache() {
        dictionaryCache.clear();
    }

    public <T> T anonymize(T object, AnonymizationFieldMapper<T> mapper, List<? extends AnonymizationRule> rules) {
        List<? extends AnonymizationRule> ordered = rules.stream()
                .sorted(Comparator.comparing(AnonymizationRule::getPriorityNumber, Comparator.nullsLast(Comparator.naturalOrder())))
                .toList();
        for (AnonymizationRule rule : ordered) {
            for (AnonymizationScope scope : rule.getScopes()) {
                for (FieldToAnonymize field : scope.getFields()) {
                    String value = mapper.extract(field, object);
                    if (value == null) {
                        continue;
                    }
                    String masked = field == FieldToAnonymize.SCREENSHOT ? maskScreenshot(value, rule) : maskText(value, rule);
                    if (!masked.equals(value)) {
                        object = mapper.inject(field, masked, object);
                    }
                }
            }
        }
        return object;
    }

    String maskText(String text, AnonymizationRule rule) {
        String result = text;
        if (rule.getRegex() != null && !rule.getRegex().isBlank()) {
            result = replace(Pattern.compile(rule.getRegex()).matcher(result), rule.getMaskingType());
        }
        if (rule.hasLinkedDictionary()) {
            Matcher words = WORD.matcher(result);
            StringBuilder out = new StringBuilder();
            while (words.find()) {
                String word = words.group();
                words.appendReplacement(out, Matcher.quoteReplacement(inDictionary(rule, word) ? mask(word, rule.getMaskingType()) : word));
            }
            words.appendTail(out);
            result = out.toString();
        }
        return result;
    }

    private String maskScreenshot(String base64Image, AnonymizationRule rule) {
        List<OcrWord> words = ocrContentProvider.getWords(base64Image);
        if (words == null) {
            return base64Image;
        }
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(base64Image)));
            if (image == null) {
                return base64Image;
            }
            Graphics2D graphics = image.createGraphics();
            graphics.setColor(Color.BLACK);
            boolean painted = false;
            for (OcrWord word : words) {
                if (word.getText() != null && !maskText(word.getText(), rule).equals(word.getText())) {
                    graphics.fillRect(word.getX(), word.getY(), word.getWidth(), word.getHeight());
                    painted = true;
                }
            }
            graphics.dispose();
            if (!painted) {
                return base64Image;
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (IOException e) {
            return base64Image;
        }
    }

    private boolean inDictionary(AnonymizationRule rule, String word) {
        return dictionaryCache.computeIfAbsent(rule.getBannedWordsDictionary() + "\u0000" + word,
                key -> dictionaryReader.dictionaryContainsWord(rule.getBannedWordsDictionary(), word));
    }

    private static String replace(Matcher matcher, AnonymizationMaskingType type) {
        StringBuilder out = new StringBuilder();
        while (matcher.find()) {
            matcher.appendReplacement(out, Matcher.quoteReplacement(mask(matcher.group(), type)));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    static String mask(String text, AnonymizationMaskingType type) {
        switch (type) {
            case HASH:
                try {
                    return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
                } catch (NoSuchAlgorithmException e) {
                    throw new IllegalStateException(e);
                }
            case REMOVE:
                return "";
            default:
                return "*".repeat(text.length());
        }
    }
}

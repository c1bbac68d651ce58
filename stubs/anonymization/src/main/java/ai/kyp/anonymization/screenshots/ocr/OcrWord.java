/*
 * Stand-in for the anonymization library's OCR word: its text and its box in pixels.
 */
package ai.kyp.anonymization.screenshots.ocr;

public class OcrWord {
    private String text;
    private int x;
    private int y;
    private int width;
    private int height;

    public OcrWord() {
    }

    public OcrWord(String text, int x, int y, int width, int height) {
        this.text = text;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public String getText() {
        return text;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

/*
 * Stand-in for the OCR engine behind the agent's OCR pipe, an outside program: does its OCR with
 * Debian's tesseract-ocr. Not the real engine.
 *
 *   java stubs/ocr/OcrPipeEngine.java REQUEST_PIPE RESPONSE_PIPE
 *
 * Makes both FIFOs, then for each request line {"uuid","image" (Base64 PNG),"verticalReading",
 * "words"} answers one line {"uuid","text","words":[{"text","x","y","width","height"}],"error"}.
 */

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OcrPipeEngine {

    public static void main(String[] args) throws Exception {
        Path request = Path.of(args[0]);
        Path response = Path.of(args[1]);
        for (Path fifo : List.of(request, response)) {
            if (!Files.exists(fifo)) {
                new ProcessBuilder("mkfifo", fifo.toString()).inheritIO().start().waitFor();
            }
        }
        System.out.println("OCR engine stand-in on " + request + " -> " + response);
        while (true) {
            String line;
            try (BufferedReader in = Files.newBufferedReader(request, StandardCharsets.UTF_8)) {
                line = in.readLine();
            }
            if (line == null || line.isBlank()) {
                continue;
            }
            String answer = answer(line);
            try (OutputStream out = Files.newOutputStream(response)) {
                out.write((answer + "\n").getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static String answer(String request) {
        String uuid = field(request, "uuid");
        try {
            File image = File.createTempFile("ocr-", ".png");
            try {
                Files.write(image.toPath(), Base64.getDecoder().decode(field(request, "image")));
                String psm = request.contains("\"verticalReading\":true") ? "5" : "3";
                String text = tesseract(image, psm).strip();
                StringBuilder words = new StringBuilder();
                if (request.contains("\"words\":true")) {
                    for (String row : tesseract(image, psm, "tsv").split("\n")) {
                        String[] cells = row.split("\t");
                        if (cells.length == 12 && cells[0].equals("5") && !cells[11].isBlank()) {
                            words.append(words.length() == 0 ? "" : ",").append("{\"text\":").append(quote(cells[11]))
                                    .append(",\"x\":").append(cells[6]).append(",\"y\":").append(cells[7])
                                    .append(",\"width\":").append(cells[8]).append(",\"height\":").append(cells[9]).append("}");
                        }
                    }
                }
                System.out.println("OCR " + uuid + ": " + text.replace('\n', ' '));
                return "{\"uuid\":" + quote(uuid) + ",\"text\":" + quote(text) + ",\"words\":[" + words + "],\"error\":null}";
            } finally {
                image.delete();
            }
        } catch (Exception e) {
            return "{\"uuid\":" + quote(uuid) + ",\"text\":\"\",\"words\":[],\"error\":" + quote(String.valueOf(e.getMessage())) + "}";
        }
    }

    private static String tesseract(File image, String psm, String... config) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>(List.of("tesseract", image.getPath(), "-", "--psm", psm));
        command.addAll(List.of(config));
        Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException("tesseract failed");
        }
        return out;
    }

    private static String field(String json, String name) {
        Matcher matcher = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        if (!matcher.find()) {
            return "";
        }
        Matcher escape = Pattern.compile("\\\\u([0-9a-fA-F]{4})").matcher(matcher.group(1));
        StringBuilder out = new StringBuilder();
        while (escape.find()) {
            escape.appendReplacement(out, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(escape.group(1), 16))));
        }
        return escape.appendTail(out).toString();
    }

    private static String quote(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            switch (c) {
                case '"' -> out.append("\\\"");
                case '\\' -> out.append("\\\\");
                case '\n' -> out.append("\\n");
                case '\r' -> out.append("\\r");
                case '\t' -> out.append("\\t");
                default -> out.append(c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
        }
        return out.append('"').toString();
    }
}

/*
 * Lets Gson write and read LocalDateTime values as ISO text, with JSON null mapping to Java null
 * in both directions.
 */
package com.jaltetro.ai.client.domain.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.time.LocalDateTime;

/**
 * Writes a LocalDateTime as its ISO text, for example "2026-12-15T10:00:00".
 */
public class LocalDateTimeAdapter extends TypeAdapter<LocalDateTime> {

    @Override
    public void write(final JsonWriter out, final LocalDateTime value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value.toString());
        }
    }

    @Override
    public LocalDateTime read(final JsonReader in) throws IOException {
        // The null token must be consumed with nextNull, or the reader stays on it. Text that is
        // not ISO makes parse throw DateTimeParseException.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return LocalDateTime.parse(in.nextString());
    }
}

/*
 * Stores the banned-word dictionaries in one fixed database row with id 1, as a hash code plus the
 * dictionaries as JSON text. Reads turn the JSON back into a map of lists through the shared
 * ObjectMapper, and writes replace the row.
 */
package com.jaltetro.ai.client.domain.anonymization;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.RequiredArgsConstructor;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 * The current banned-word dictionaries in the local database, as one row.
 */
@Repository
@RequiredArgsConstructor
public class BannedWordsRepository {

    private final JdbcTemplate jdbcTemplate;
    private final ObjectMapper objectMapper;

    public Optional<AnonymizationBannedWordsResponse> getBannedWords() {
        // query returns a list, so no row gives an empty list and therefore an empty Optional. A
        // SQL NULL hash_code reads as 0.
        return jdbcTemplate.query("SELECT hash_code, dictionaries FROM banned_words WHERE id = 1", (resultSet, rowNumber) -> {
            final AnonymizationBannedWordsResponse response = new AnonymizationBannedWordsResponse();
            response.setHashCode(resultSet.getInt("hash_code"));
            response.setDictionaries(readDictionaries(resultSet.getString("dictionaries")));
            return response;
        }).stream().findFirst();
    }

    public void insertOrUpdate(final AnonymizationBannedWordsResponse bannedWords) {
        try {
            // MERGE keyed on id inserts row 1 the first time and overwrites it afterwards, so
            // repeated saves never fail on a duplicate key.
            jdbcTemplate.update("MERGE INTO banned_words (id, hash_code, dictionaries) KEY (id) VALUES (1, ?, ?)",
                    bannedWords.getHashCode(), objectMapper.writeValueAsString(bannedWords.getDictionaries()));
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private Map<String, List<String>> readDictionaries(final String json) {
        try {
            return json == null ? null : objectMapper.readValue(json, new TypeReference<Map<String, List<String>>>() { });
        } catch (JsonProcessingException e) {
            // Stored text that is not valid JSON surfaces as IllegalStateException, while a
            // failure to write surfaces as IllegalArgumentException.
            throw new IllegalStateException(e);
        }
    }
}

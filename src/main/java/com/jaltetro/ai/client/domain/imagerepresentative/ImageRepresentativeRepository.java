package com.jaltetro.ai.client.domain.imagerepresentative;

import ai.kyp.qa.openapi.config.model.ViewNameMappingCheckAgentDto;
import ai.kyp.qa.openapi.config.model.ViewNameMappingResultAgentDto;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jaltetro.ai.client.domain.configuration.model.ViewNameMapping;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import lombok.RequiredArgsConstructor;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Repository;

/**
 * View-name mapping rules in the local database, one row per application and name. Checks and
 * results are kept as JSON.
 */
@Repository
@RequiredArgsConstructor
public class ImageRepresentativeRepository {

    private static final String COLUMNS = "application, name, priority, expressions_results, checks, counter";

    private final JdbcTemplate jdbcTemplate;
    private final ObjectMapper objectMapper;

    public void insert(final ViewNameMapping viewNameMapping) {
        jdbcTemplate.update("MERGE INTO view_name_mapping (" + COLUMNS + ") KEY (application, name) VALUES (?, ?, ?, ?, ?, ?)",
                viewNameMapping.getApplication(), viewNameMapping.getName(), viewNameMapping.getPriority(),
                toJson(viewNameMapping.getExpressionsResults()), toJson(viewNameMapping.getChecks()), viewNameMapping.getCounter());
    }

    /**
     * Null when no row has the mapping's application and name.
     */
    public ViewNameMapping getOne(final ViewNameMapping viewNameMapping) {
        return jdbcTemplate.query("SELECT " + COLUMNS + " FROM view_name_mapping WHERE application = ? AND name = ?",
                this::toViewNameMapping, viewNameMapping.getApplication(), viewNameMapping.getName())
                .stream().findFirst().orElse(null);
    }

    public void update(final ViewNameMapping viewNameMapping) {
        jdbcTemplate.update("UPDATE view_name_mapping SET priority = ?, expressions_results = ?, checks = ?, counter = ? "
                        + "WHERE application = ? AND name = ?",
                viewNameMapping.getPriority(), toJson(viewNameMapping.getExpressionsResults()), toJson(viewNameMapping.getChecks()),
                viewNameMapping.getCounter(), viewNameMapping.getApplication(), viewNameMapping.getName());
    }

    public List<ViewNameMapping> getAll() {
        return jdbcTemplate.query("SELECT " + COLUMNS + " FROM view_name_mapping ORDER BY application, priority, name",
                this::toViewNameMapping);
    }

    public void deleteOne(final ViewNameMapping viewNameMapping) {
        jdbcTemplate.update("DELETE FROM view_name_mapping WHERE application = ? AND name = ?",
                viewNameMapping.getApplication(), viewNameMapping.getName());
    }

    public void deleteAll() {
        jdbcTemplate.update("DELETE FROM view_name_mapping");
    }

    private ViewNameMapping toViewNameMapping(final ResultSet resultSet, final int rowNumber) throws SQLException {
        try {
            return ViewNameMapping.builder()
                    .application(resultSet.getString("application"))
                    .name(resultSet.getString("name"))
                    .priority(resultSet.getObject("priority", Long.class))
                    .expressionsResults(fromJson(resultSet.getString("expressions_results"), new TypeReference<List<ViewNameMappingResultAgentDto>>() { }))
                    .checks(fromJson(resultSet.getString("checks"), new TypeReference<List<ViewNameMappingCheckAgentDto>>() { }))
                    .counter(resultSet.getInt("counter"))
                    .build();
        } catch (JsonProcessingException e) {
            throw new SQLException("Cannot read view name mapping " + resultSet.getString("name"), e);
        }
    }

    private String toJson(final Object value) {
        try {
            return value == null ? null : objectMapper.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private <T> T fromJson(final String json, final TypeReference<T> type) throws JsonProcessingException {
        return json == null ? null : objectMapper.readValue(json, type);
    }
}

package com.jaltetro.ai.client.infrastructure;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.springframework.stereotype.Component;

/**
 * Hands the application's ObjectMapper to code that serializes outside the REST templates.
 */
@Component
public class ObjectMapperConfig {

    private static ObjectMapper objectMapper = new ObjectMapper().findAndRegisterModules();

    public ObjectMapperConfig(final ObjectMapper applicationObjectMapper) {
        setObjectMapper(applicationObjectMapper);
    }

    private static void setObjectMapper(final ObjectMapper applicationObjectMapper) {
        objectMapper = applicationObjectMapper;
    }

    public static ObjectMapper getObjectMapper() {
        return objectMapper;
    }
}

/*
 * Stand-in for the anonymization library's field mapper, written from the agent's calls to it:
 * which fields of an object can be anonymized, how each is read and how its masked value is
 * written back.
 */
package ai.kyp.anonymization;

import ai.kyp.anonymization.enums.FieldToAnonymize;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

public class AnonymizationFieldMapper<T> {

    private final Map<FieldToAnonymize, Function<T, String>> extractors = new EnumMap<>(FieldToAnonymize.class);
    private final Map<FieldToAnonymize, BiFunction<String, T, T>> injectors = new EnumMap<>(FieldToAnonymize.class);

    public static <T> AnonymizationFieldMapper<T> createFieldMapper() {
        return new AnonymizationFieldMapper<>();
    }

    public AnonymizationFieldMapper<T> extractingFields(FieldToAnonymize field, Function<T, String> extractor) {
        extractors.put(field, extractor);
        return this;
    }

    public AnonymizationFieldMapper<T> injectingFields(FieldToAnonymize field, BiFunction<String, T, T> injector) {
        injectors.put(field, injector);
        return this;
    }

    /** Null when the field is not mapped. */
    String extract(FieldToAnonymize field, T object) {
        Function<T, String> extractor = extractors.get(field);
        return extractor == null ? null : extractor.apply(object);
    }

    T inject(FieldToAnonymize field, String value, T object) {
        BiFunction<String, T, T> injector = injectors.get(field);
        return injector == null ? object : injector.apply(value, object);
    }
}

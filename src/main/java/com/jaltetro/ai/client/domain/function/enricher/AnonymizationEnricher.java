/*
 * Masks a recorded function by picking the anonymization rules whose targets include the
 * function's resolved application and passing them, with the field mapper, to one long-lived
 * Anonymizer. The rules come from the rules loader directly, not from the held configuration,
 * while the on/off switch comes from the configuration. Dictionary updates only clear the
 * Anonymizer's cache.
 */
package com.jaltetro.ai.client.domain.function.enricher;

import ai.kyp.anonymization.AnonymizationFieldMapper;
import ai.kyp.anonymization.Anonymizer;
import ai.kyp.qa.openapi.config.model.AnonymizationRuleConfigDto;

import com.jaltetro.ai.client.domain.anonymization.AnonymizationFunctionFieldMapperFactory;
import com.jaltetro.ai.client.domain.anonymization.AnonymizationRuleDto;
import com.jaltetro.ai.client.domain.anonymization.AnonymizationRulesLoader;
import com.jaltetro.ai.client.domain.anonymization.BannedWordsDictionaryReader;
import com.jaltetro.ai.client.domain.anonymization.BannedWordsProvider;
import com.jaltetro.ai.client.domain.anonymization.NamedPipeOcrContentProvider;
import com.jaltetro.ai.client.domain.application.ApplicationDefinitionResolver;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.model.ApplicationDefinition;
import com.jaltetro.ai.client.domain.configuration.model.ApplicationType;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.function.model.dto.FunctionDto;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * Masks a recorded function by the anonymization rules that apply to its application, with the
 * banned-word dictionaries and the words of its screenshot. Runs last, and only while the
 * configuration enables anonymization.
 */
@Slf4j
@Component
@Order(3)
public class AnonymizationEnricher implements FunctionEnricher {

    private final ConfigurationProvider configurationProvider;
    private final AnonymizationRulesLoader anonymizationRulesLoader;
    private final ApplicationDefinitionResolver applicationDefinitionResolver;
    /**
     * Created once by the factory and reused for every function.
     */
    private final AnonymizationFieldMapper<FunctionDto> fieldMapper = AnonymizationFunctionFieldMapperFactory.createFieldMapper();
    private final Anonymizer anonymizer;

    public AnonymizationEnricher(final ConfigurationProvider configurationProvider, final AnonymizationRulesLoader anonymizationRulesLoader,
                                 final ApplicationDefinitionResolver applicationDefinitionResolver, final BannedWordsProvider bannedWordsProvider) {
        this.configurationProvider = configurationProvider;
        this.anonymizationRulesLoader = anonymizationRulesLoader;
        this.applicationDefinitionResolver = applicationDefinitionResolver;
        // Built here rather than injected, pairing a dictionary reader over the injected
        // banned-words provider with a named-pipe content provider.
        this.anonymizer = new Anonymizer(new BannedWordsDictionaryReader(bannedWordsProvider), new NamedPipeOcrContentProvider());
    }

    @Override
    public FunctionDto enrich(final FunctionDto functionDto) {
        final Optional<Configuration> configuration = configurationProvider.getConfiguration();
        final List<AnonymizationRuleConfigDto> rules = anonymizationRulesLoader.getAnonymizationRules().getAnonymizationRuleConfigDtoList();
        // Any of these returns the function unchanged: no configuration, anonymization off, or no
        // rule list.
        if (configuration.isEmpty() || !configuration.get().isAnonymizationEnabled() || rules == null) {
            return functionDto;
        }
        // Resolved once; when no definition is found every rule is filtered out and the function
        // passes unchanged.
        final Optional<ApplicationDefinition> application = applicationDefinitionResolver.getResolvedApplicationDefinition(functionDto.getFunction());
        // Each server rule is wrapped in AnonymizationRuleDto before matching, and the remaining
        // rules keep their order.
        final List<AnonymizationRuleDto> applying = rules.stream()
                .map(AnonymizationRuleDto::new)
                .filter(rule -> application.map(definition -> appliesTo(rule, definition)).orElse(false))
                .toList();
        // No matching rule skips the Anonymizer entirely.
        if (applying.isEmpty()) {
            return functionDto;
        }
        return anonymizer.anonymize(functionDto, fieldMapper, applying);
    }

    /**
     * Makes the next function be masked with the new dictionaries.
     */
    public void updateAnonymizationServiceDictionaryCache(final Map<String, List<String>> dictionaries) {
        // The passed dictionaries are only logged; clearing the cache is the whole effect on the
        // Anonymizer.
        log.debug("Banned-word dictionaries changed: {}", dictionaries.keySet());
        anonymizer.clearDictionaryCache();
    }

    private static boolean appliesTo(final AnonymizationRuleDto rule, final ApplicationDefinition definition) {
        // && binds tighter than ||, so a rule applies when it lists the application's UUID, or is
        // for all productive and the type is WHITELIST, or is for all neutral and the type is
        // NEUTRAL; a BLACKLIST application matches only by UUID. For example, a NEUTRAL
        // application not listed by UUID matches only rules with the neutral flag.
        return rule.getApplyToApplications().contains(String.valueOf(definition.getApplicationUuid()))
                || rule.isApplyToAllProductive() && definition.getApplicationType() == ApplicationType.WHITELIST
                || rule.isApplyToAllNeutral() && definition.getApplicationType() == ApplicationType.NEUTRAL;
    }
}

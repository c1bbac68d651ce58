package com.jaltetro.ai.client.domain.anonymization;

import static com.jaltetro.ai.client.domain.function.FunctionIntakeTest.function;
import static com.jaltetro.ai.client.domain.function.FunctionIntakeTest.png;
import static org.assertj.core.api.Assertions.assertThat;

import ai.kyp.anonymization.external.enums.AnonymizationMaskingType;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jaltetro.ai.client.AgentTestBase;
import com.jaltetro.ai.client.OcrPeer;
import com.jaltetro.ai.client.domain.function.enricher.AnonymizationEnricher;
import com.jaltetro.ai.client.domain.function.model.Function;
import com.jaltetro.ai.client.domain.function.model.FunctionType;
import com.jaltetro.ai.client.domain.function.model.dto.FunctionDto;
import com.jaltetro.ai.client.domain.function.publisher.FunctionIntake;
import com.jaltetro.ai.client.domain.imagerecognition.ImagePatternTest;
import com.jaltetro.ai.client.infrastructure.rest.RestCaller;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.util.ReflectionTestUtils;

class AnonymizationTest extends AgentTestBase {

    private static final String RULES = "/api/agent/anonymization-rule-config";
    private static final String WORDS = "/api/agent/anonymization-banned-words";
    private static final String NOTEPAD = "aaaaaaaa-0000-0000-0000-000000000001";
    private static final AtomicInteger HASH = new AtomicInteger(410);

    @Autowired
    private BannedWordReloader bannedWordReloader;
    @Autowired
    private BannedWordsRepository bannedWordsRepository;
    @Autowired
    private BannedWordsProvider bannedWordsProvider;
    @Autowired
    private RestCaller restCaller;
    @Autowired
    private AnonymizationEnricher anonymizationEnricher;
    @Autowired
    private FunctionIntake functionIntake;
    @Autowired
    private ObjectMapper objectMapper;

    @BeforeEach
    void loadBannedWords() {
        reloadConfiguration();
        bannedWordReloader.reload();
        OcrPeer.answer("Card 1234-5678 Smith", "[{\"text\":\"Smith\",\"x\":10,\"y\":10,\"width\":30,\"height\":12}]");
    }

    @Test
    void bannedWordsAreStoredSurviveARestartAndAChangedSetIsTakenIn() {
        assertThat(bannedWordsRepository.getBannedWords()).hasValueSatisfying(stored ->
                assertThat(stored.getDictionaries()).containsEntry("clients", List.of("Smith", "Novak")));
        BannedWordsLoader afterRestart = new BannedWordsLoader(bannedWordsRepository, restCaller);
        ReflectionTestUtils.setField(afterRestart, "anonymizationBannedWordsEndpoint", CENTRAL.url() + WORDS);
        CENTRAL.setDown(true);
        afterRestart.reload();
        assertThat(afterRestart.getAnonymizationBannedWordsResponse().getDictionaries()).containsEntry("clients", List.of("Smith", "Novak"));
        CENTRAL.setDown(false);

        CENTRAL.put(WORDS, "{\"hashCode\": " + HASH.incrementAndGet() + ", \"dictionaries\": {\"clients\": [\"Dvorak\"]}}");
        bannedWordReloader.reload();

        assertThat(bannedWordsProvider.getBannedWords("clients")).containsExactly("Dvorak");
        assertThat(masked("Smith Dvorak").getViewName()).isEqualTo("Smith ******");
    }

    @Test
    void aFunctionIsSentMaskedOnlyForTheApplicationsTheRuleAppliesTo() throws Exception {
        FunctionDto notepad = function(FunctionType.MOUSE, "notepad.exe", png(ImagePatternTest.screenshot(false)));
        notepad.getFunction().setViewName("Invoice Smith 1234-5678");
        notepad.getFunction().setUrl("file://Novak/1234-5678");
        functionIntake.accept(notepad);

        JsonNode sent = objectMapper.readTree(CENTRAL.requests("POST", "/api/agent/functions").get(0).body());
        assertThat(sent.at("/function/viewName").asText()).isEqualTo("Invoice ***** *********");
        assertThat(sent.at("/function/url").asText()).isEqualTo("file://*****/*********");
        assertThat(sent.at("/function/ocrContent").asText()).isEqualTo("Card ********* *****");
        BufferedImage screenshot = ImageIO.read(new ByteArrayInputStream(Base64.getDecoder().decode(sent.at("/screenshotContentRaw").asText())));
        assertThat(screenshot.getRGB(25, 15) & 0xFFFFFF).isZero();
        assertThat(screenshot.getRGB(200, 15) & 0xFFFFFF).isEqualTo(0xFFFFFF);

        FunctionDto remote = function(FunctionType.MOUSE, "mstsc.exe", null);
        remote.getFunction().setViewName("Remote Desktop Smith 1234-5678");
        assertThat(anonymizationEnricher.enrich(remote).getFunction().getViewName()).isEqualTo("Remote Desktop Smith 1234-5678");

        configurationProvider.getConfiguration().orElseThrow().setAnonymizationLevel(
                ai.kyp.qa.openapi.config.model.AgentFunctionalConfigurationDto.AnonymizationLevelEnum.NONE);
        assertThat(masked("Invoice Smith 1234-5678").getViewName()).isEqualTo("Invoice Smith 1234-5678");
    }

    @Test
    void onlyTheRuleScopeIsMasked() {
        useRules(rule("ASTERISKS", 1, "\"URL\"", "\\\\d{4}", "false", "[\"" + NOTEPAD + "\"]", null));

        Function function = masked("Card 1234");

        assertThat(function.getViewName()).isEqualTo("Card 1234");
        assertThat(function.getUrl()).isEqualTo("file://Card/****");
    }

    @Test
    void rulesApplyInPriorityOrder() {
        useRules(rule("ASTERISKS", 2, "\"TEXT\"", "1234", "false", "[\"" + NOTEPAD + "\"]", null),
                rule("HASH", 1, "\"TEXT\"", "\\\\d{4}", "false", "[\"" + NOTEPAD + "\"]", null));

        assertThat(masked("Card 1234").getViewName()).isEqualTo("Card " + DigestUtils.sha256Hex("1234"));
    }

    @Test
    void aRegexRuleMasksItsMatchesAndADictionaryRuleItsWords() {
        useRules(rule("REMOVE", 1, "\"TEXT\"", "\\\\d{4}", "false", "[\"" + NOTEPAD + "\"]", null));
        assertThat(masked("Smith 1234").getViewName()).isEqualTo("Smith ");

        useRules(rule("REMOVE", 1, "\"TEXT\"", "", "false", "[\"" + NOTEPAD + "\"]", "\"clients\""));
        assertThat(masked("Smith 1234").getViewName()).isEqualTo(" 1234");
    }

    @Test
    void rulesWithTheSameMaskingTypeHaveTheSameMaskingType() {
        AnonymizationRuleDto asterisks = AnonymizationRuleDto.builder().maskingType(AnonymizationMaskingType.ASTERISKS).build();

        assertThat(asterisks.hasSameMaskingType(AnonymizationRuleDto.builder().maskingType(AnonymizationMaskingType.ASTERISKS).build())).isTrue();
        assertThat(asterisks.hasSameMaskingType(AnonymizationRuleDto.builder().maskingType(AnonymizationMaskingType.HASH).build())).isFalse();
    }

    @Test
    void productiveAndNeutralRulesFollowTheApplicationType() {
        useRules(rule("ASTERISKS", 1, "\"TEXT\"", "\\\\d{4}", "true", "[]", null));
        assertThat(masked("Card 1234").getViewName()).isEqualTo("Card ****");
        FunctionDto remote = function(FunctionType.MOUSE, "mstsc.exe", null);
        remote.getFunction().setViewName("Remote Desktop 1234");
        assertThat(anonymizationEnricher.enrich(remote).getFunction().getViewName()).isEqualTo("Remote Desktop 1234");

        useRules(rule("ASTERISKS", 1, "\"TEXT\"", "\\\\d{4}", "false", "[]", null).replace("\"applyToAllNeutral\": false", "\"applyToAllNeutral\": true"));
        assertThat(anonymizationEnricher.enrich(remote).getFunction().getViewName()).isEqualTo("Remote Desktop ****");
    }

    private Function masked(String text) {
        FunctionDto dto = function(FunctionType.MOUSE, "notepad.exe", null);
        dto.getFunction().setViewName(text);
        dto.getFunction().setUrl("file://Card/1234");
        return anonymizationEnricher.enrich(dto).getFunction();
    }

    private void useRules(String... rules) {
        CENTRAL.put(RULES, "{\"hashCode\": " + HASH.incrementAndGet() + ", \"anonymizationRuleConfigDtoList\": [" + String.join(",", rules) + "]}");
        reloadConfiguration();
    }

    private static String rule(String maskingType, int priority, String scopes, String regex, String productive, String applications,
                               String dictionary) {
        return "{\"uuid\": \"bbbbbbbb-0000-0000-0000-00000000000" + priority + "\", \"maskingType\": \"" + maskingType
                + "\", \"priorityNumber\": " + priority + ", \"scope\": [" + scopes + "], \"regex\": \"" + regex
                + "\", \"applyToAllNeutral\": false, \"applyToAllProductive\": " + productive
                + ", \"applyToApplications\": " + applications + ", \"bannedWordsDictionary\": " + dictionary + "}";
    }
}

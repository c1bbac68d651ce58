package com.jaltetro.ai.client.domain.imagerepresentative;

import static org.assertj.core.api.Assertions.assertThat;

import com.jaltetro.ai.client.AgentTestBase;
import com.jaltetro.ai.client.domain.configuration.ImageRepresentativeLoader;
import com.jaltetro.ai.client.domain.configuration.model.ViewNameMapping;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class ImageRepresentativeTest extends AgentTestBase {

    private static final String RULES = "/api/agent/view-mapping-rules";
    private static final Path DATE_FILE = Path.of("..\\\\date.json");

    @Autowired
    private ImageRepresentativeReloader imageRepresentativeReloader;
    @Autowired
    private ImageRepresentativeProvider imageRepresentativeProvider;
    @Autowired
    private ImageRepresentativeRepository imageRepresentativeRepository;

    @Autowired
    private ImageRepresentativeLoader imageRepresentativeLoader;

    @BeforeEach
    void freshState() throws Exception {
        reloadConfiguration();
        imageRepresentativeLoader.clearLastHashCode();
        imageRepresentativeRepository.deleteAll();
        imageRepresentativeProvider.setMapOfStepNamingRules(new HashMap<>());
        imageRepresentativeProvider.setListWithoutBlacklistApp(new ArrayList<>());
        Files.deleteIfExists(DATE_FILE);
    }

    @Test
    void rulesOfWhitelistedApplicationsAreStoredWithTheConfiguredCounter() {
        imageRepresentativeReloader.reload();

        assertThat(imageRepresentativeProvider.getListApplicationStepNamingRules("Notepad")).hasValueSatisfying(rules ->
                assertThat(rules).singleElement().satisfies(rule -> {
                    assertThat(rule.getName()).isEqualTo("Invoice");
                    assertThat(rule.getCounter()).isEqualTo(5);
                }));
        assertThat(imageRepresentativeProvider.getListApplicationStepNamingRules("Remote App")).isEmpty();
        assertThat(imageRepresentativeRepository.getAll()).extracting(ViewNameMapping::getName).containsExactly("Invoice");
        assertThat(Files.exists(DATE_FILE)).isTrue();
    }

    @Test
    void aRowIsUpdatedOnlyWhenItsChecksChangeAndRemovedWhenGoneFromTheServer() {
        imageRepresentativeReloader.reload();
        ViewNameMapping invoice = ViewNameMapping.builder().application("Notepad").name("Invoice").build();
        ViewNameMapping stored = imageRepresentativeRepository.getOne(invoice);
        stored.setCounter(1);
        imageRepresentativeRepository.update(stored);
        imageRepresentativeProvider.setShouldReload(true);
        imageRepresentativeProvider.reload();
        assertThat(imageRepresentativeRepository.getOne(invoice).getCounter()).isEqualTo(1);

        CENTRAL.put(RULES, CENTRAL.get(RULES).replace("\"hashCode\": 601", "\"hashCode\": 602")
                .replace("\"results\": [{}], \"checks\": [{}]}", "\"results\": [{}], \"checks\": [{}, {}]}"));
        imageRepresentativeReloader.reload();
        assertThat(imageRepresentativeRepository.getOne(invoice).getChecks()).hasSize(2);
        assertThat(imageRepresentativeRepository.getOne(invoice).getCounter()).isEqualTo(5);

        CENTRAL.put(RULES, "{\"hashCode\": 603, \"viewNameMappingDtoList\": [{\"priority\": 1, \"name\": \"Order\", "
                + "\"application\": \"Notepad\", \"results\": [], \"checks\": []}]}");
        imageRepresentativeReloader.reload();
        assertThat(imageRepresentativeRepository.getAll()).extracting(ViewNameMapping::getName).containsExactly("Order");
    }

    @Test
    void countersAreResetWhenTheRefreshDateHasPassed() throws Exception {
        imageRepresentativeReloader.reload();
        List<ViewNameMapping> rules = imageRepresentativeProvider.getListApplicationStepNamingRules("Notepad").orElseThrow();
        rules.get(0).setCounter(1);
        imageRepresentativeProvider.reload();
        assertThat(rules.get(0).getCounter()).isEqualTo(1);

        Files.writeString(DATE_FILE, "{\"dateToRefresh\":\"2020-01-01T00:00:00\"}");
        imageRepresentativeProvider.setMapOfStepNamingRules(new HashMap<>(Map.of("Notepad", rules)));
        imageRepresentativeProvider.reload();

        assertThat(rules.get(0).getCounter()).isEqualTo(5);
        assertThat(Files.readString(DATE_FILE)).doesNotContain("2020-01-01");
    }
}

/*
 * Turns a pattern definition, supplied through the generated setter, into the lookup structures
 * used for image matching. It builds a map from pattern id to decoded MatchableImagePattern, and a
 * map from lower-cased application name to ordered pattern groups. reload must run after each
 * setImagePatterns call, because get and getPatternById read only these built maps. get resolves
 * the caller's application through the configuration's name matching, then narrows the groups by
 * type and resolution.
 */
package com.jaltetro.ai.client.domain.imagerecognition;

import ai.kyp.qa.openapi.config.model.ImagePatternDefinitionDto;
import ai.kyp.qa.openapi.config.model.ImagePatternGroupDto;
import ai.kyp.qa.openapi.config.model.ImagePatternGroupImagePatternDto;
import ai.kyp.qa.openapi.config.model.ImagePatternWithContentDto;

import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.imagerecognition.model.ImagePatternFilter;
import com.jaltetro.ai.client.domain.imagerecognition.model.MatchableImagePattern;
import com.jaltetro.ai.client.domain.imagerecognition.model.MatchableImagePatternGroup;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.RequiredArgsConstructor;
import lombok.Setter;
import lombok.experimental.FieldDefaults;
import lombok.experimental.NonFinal;
import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@FieldDefaults(level = AccessLevel.PRIVATE, makeFinal = true)
@RequiredArgsConstructor
@Setter
@Getter
public class ImagePatternProvider {
    ConfigurationProvider configurationProvider;
    @NonFinal
    ImagePatternDefinitionDto imagePatterns;
    @NonFinal
    Map<Long, MatchableImagePattern> patternsById;
    @NonFinal
    Map<String, List<MatchableImagePatternGroup>> groupsByApplication;

    /**
     * Requires imagePatterns to be set. The id map is built before the groups because
     * buildMatchablePatternGroup resolves pattern ids through it.
     */
    public void reload() {
        for (ImagePatternGroupDto imagePatternGroup : imagePatterns.getImagePatternGroups()) {
            String application = imagePatternGroup.getApplication();
            if (application != null) {
                // Lower-casing keys the grouping the same way get lower-cases its lookup name, so
                // groups for "Notepad" and "notepad" land in one list.
                imagePatternGroup.setApplication(application.toLowerCase());
            }
        }
        // Collectors.toMap throws IllegalStateException if two patterns share an id. Every pattern
        // image is decoded at this point.
        this.patternsById = imagePatterns.getImagePatternWithContents().stream().collect(Collectors.toMap(ImagePatternWithContentDto::getId, MatchableImagePattern::from));
        this.groupsByApplication = this.getGroupsByApplication(imagePatterns.getImagePatternGroups());
    }

    public MatchableImagePattern getPatternById(Long patternId) {
        return this.patternsById.get(patternId);
    }

    public List<MatchableImagePatternGroup> get(ImagePatternFilter filter) {
        // Needs a present configuration: Optional.get throws NoSuchElementException otherwise,
        // even before the null check below runs.
        String applicationNameFromDefinition = this.configurationProvider.getConfiguration().get().getApplicationNameMatching(filter.getApplication()).toLowerCase();
        // The map stays null until reload has run once.
        if (this.groupsByApplication == null) {
            return Collections.emptyList();
        }
        // A null type or resolution in the filter matches every group. An application with no
        // groups yields an empty list.
        return this.groupsByApplication
                .getOrDefault(applicationNameFromDefinition, Collections.emptyList())
                .stream()
                .filter(group -> Objects.isNull(filter.getType()) || filter.getType().equals(group.getType()))
                .filter(group -> Objects.isNull(filter.getResolution()) || filter.getResolution().equals(group.getResolution()))
                .collect(Collectors.toList());
    }

    private Map<String, List<MatchableImagePatternGroup>> getGroupsByApplication(List<ImagePatternGroupDto> groups) {
        // groupingBy keeps the sorted encounter order. Each application's list therefore runs by
        // view name (nulls last), then priority, then result view name.
        return groups
                .stream()
                .sorted(Comparator.comparing(ImagePatternGroupDto::getApplication)
                        .thenComparing(ImagePatternGroupDto::getViewName, Comparator.nullsLast(Comparator.naturalOrder()))
                        .thenComparing(ImagePatternGroupDto::getPriority)
                        .thenComparing(ImagePatternGroupDto::getResultViewName)
                )
                .map(this::buildMatchablePatternGroup)
                .collect(Collectors.groupingBy(MatchableImagePatternGroup::getApplication, Collectors.toList()));
    }


    private MatchableImagePatternGroup buildMatchablePatternGroup(ImagePatternGroupDto group) {
        // Patterns inside a group are ordered by their priority within that group. An id missing
        // from patternsById becomes a null element.
        List<MatchableImagePattern> matchablePatterns = group.getPatternGroupImagePatterns()
                .stream()
                .sorted(Comparator.comparing(ImagePatternGroupImagePatternDto::getPriority))
                .map(ImagePatternGroupImagePatternDto::getImagePatternId)
                .map(this::getPatternById)
                .collect(Collectors.toList());
        return MatchableImagePatternGroup.from(group, matchablePatterns);
    }

}

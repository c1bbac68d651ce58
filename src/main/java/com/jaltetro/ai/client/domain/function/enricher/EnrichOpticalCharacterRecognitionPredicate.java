/*
 * Decides per function whether OCR runs, combining the configuration's image-to-text switch with
 * per-application flags for mouse and activity-change functions.
 */
package com.jaltetro.ai.client.domain.function.enricher;

import com.jaltetro.ai.client.domain.application.ApplicationDefinitionResolver;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.function.model.Function;
import com.jaltetro.ai.client.domain.function.model.FunctionType;

import java.util.function.Predicate;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Component;

/**
 * OCR runs when image-to-text is on and the function's application asks for it for that kind of
 * function: mouse clicks or activity changes.
 */
@Component
@RequiredArgsConstructor
public class EnrichOpticalCharacterRecognitionPredicate implements Predicate<Function> {

    private final ConfigurationProvider configurationProvider;
    private final ApplicationDefinitionResolver applicationDefinitionResolver;

    @Override
    public boolean test(final Function function) {
        // No configuration counts as off.
        final boolean imageToText = configurationProvider.getConfiguration().map(Configuration::getEnableImageToText).orElse(false);
        // When off, && stops early and the resolver is never called; otherwise the test is (mouse
        // and mouse flag) or (activity change and its flag), and any other function type or an
        // unresolved application gives false.
        return imageToText && applicationDefinitionResolver.getResolvedApplicationDefinition(function)
                .map(definition -> function.isOfType(FunctionType.MOUSE) && definition.isImageToTextMouse()
                        || function.isOfType(FunctionType.ACTIVITY_CHANGE) && definition.isImageToTextActivityChange())
                .orElse(false);
    }
}

package com.jaltetro.ai.client.domain.opticalcharacterrecognition;

import java.util.Optional;
import java.util.UUID;

public interface TextExtractorInterface {

    Optional<String> extractText(byte[] image, UUID uuid, int darkmodeThreshold);
}

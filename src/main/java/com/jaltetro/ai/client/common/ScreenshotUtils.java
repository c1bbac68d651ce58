/*
 * Picks the screenshot bytes for a function and avoids taking a new one when the function already
 * has them.
 */
package com.jaltetro.ai.client.common;

import com.jaltetro.ai.client.domain.function.model.dto.FunctionDto;
import com.jaltetro.ai.client.domain.screenshot.ScreenshotProvider;

public final class ScreenshotUtils {

    private ScreenshotUtils() {
    }

    /**
     * The function's own screenshot when it carries one, else the one the provider takes; null
     * when there is none.
     */
    public static byte[] getScreenshotContent(final FunctionDto functionDto, final ScreenshotProvider screenshotProvider) {
        // The provider is called only when the function carries no bytes, so a stored screenshot
        // always wins.
        if (functionDto.getScreenshotContentRaw() != null) {
            return functionDto.getScreenshotContentRaw();
        }
        return screenshotProvider.takeScreenshot();
    }
}

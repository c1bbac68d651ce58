/*
 * Runs text recognition on a function's screenshot and stores the resulting text on the DTO. The
 * DTO comes back unchanged if the extractor is not yet created, the predicate rejects the
 * function, or no screenshot is available. Otherwise configuration picks the engine and a
 * dark-mode threshold. DocMill goes through the extractor built in init. Any other engine sends
 * image bytes over a named pipe, sharpened first when enabled and the image is not dark.
 * Configuration is read again inside sharpen.
 */
package com.jaltetro.ai.client.domain.function.enricher;

import com.jaltetro.ai.client.common.ScreenshotUtils;
import com.jaltetro.ai.client.domain.application.ApplicationDefinitionResolver;
import com.jaltetro.ai.client.domain.configuration.ConfigurationProvider;
import com.jaltetro.ai.client.domain.configuration.model.Configuration;
import com.jaltetro.ai.client.domain.function.model.OcrEngine;
import com.jaltetro.ai.client.domain.function.model.OcrUtil;
import com.jaltetro.ai.client.domain.function.model.dto.FunctionDto;
import com.jaltetro.ai.client.domain.opticalcharacterrecognition.TextExtractorDocMill;
import com.jaltetro.ai.client.domain.opticalcharacterrecognition.TextExtractorInterface;
import com.jaltetro.ai.client.domain.screenshot.ScreenshotProvider;
import com.jaltetro.ai.client.domain.screenshot.utils.ImageUtils;
import com.jaltetro.ai.client.infrastructure.namedpipe.NamedPipeClientOcrInputRunnable;

import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.PostConstruct;

import lombok.AccessLevel;
import lombok.RequiredArgsConstructor;
import lombok.experimental.FieldDefaults;
import lombok.extern.slf4j.Slf4j;
import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.core.MatOfByte;
import org.opencv.core.Size;
import org.opencv.imgcodecs.Imgcodecs;
import org.opencv.imgproc.Imgproc;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@Order(2)
@RequiredArgsConstructor
@FieldDefaults(level = AccessLevel.PRIVATE)
public class OpticalCharacterRecognitionEnricher implements FunctionEnricher {

    final EnrichOpticalCharacterRecognitionPredicate opticalCharacterRecognitionPredicate;

    final ScreenshotProvider screenshotProvider;

    final ConfigurationProvider configurationProvider;

    /**
     * Not final, so the Lombok constructor leaves it out; it is assigned only in init after
     * construction.
     */
    TextExtractorInterface textExtractor;

    final ApplicationDefinitionResolver applicationDefinitionResolver;

    @Override
    public FunctionDto enrich(final FunctionDto functionDto) {
        // Null only before init has run; the DTO is then passed on without OCR content.
        if (Objects.isNull(textExtractor)) {
            return functionDto;
        }
        if (!opticalCharacterRecognitionPredicate.test(functionDto.getFunction())) {
            return functionDto;
        }
        var screenshotContent = ScreenshotUtils.getScreenshotContent(functionDto, screenshotProvider);

        // A missing screenshot leaves ocrContent untouched rather than setting an empty string.
        if(screenshotContent == null){
            return functionDto;
        }
        //extract Text (OCR)
        String ocr = "";

        Optional<Configuration> config = this.configurationProvider.getConfiguration();
        // WINDOWS applies when no configuration exists, and also when the configured name matches
        // neither engine.
        OcrEngine ocrEngine = OcrEngine.WINDOWS;
        if(config.isPresent()) {
            ocrEngine = ocrEngineSelector(config.get().getOcrEngine());
        }
        int darkmodeThreshold = 127; // set default value of 127 if not configured
        try {
            // With no configuration, config.get() throws and is caught here, as is a missing or
            // non-numeric value, so 127 is kept.
            darkmodeThreshold = Integer.parseInt(config.get().getDarkmodeTreshold());
        } catch (Exception ex){
            log.info("darkmodeThreshold not set will continue with 127 " + ex.toString());
        }

        if (ocrEngine == OcrEngine.DOCMILL) {
            // An empty result leaves ocr as the empty string, which is still written to the DTO
            // below.
            Optional<String> ocrOptional = textExtractor.extractText(screenshotContent, functionDto.getFunction().getUuid(), darkmodeThreshold);
            if (ocrOptional.isPresent()) {
                ocr = ocrOptional.get();

            }
        } else {
            // default fallback ocrEngine = OcrEngine.WINDOWS and also for ocrEngine == OcrEngine.WINDOWS
            boolean sharpeningEnabled = false;
            try {
                // Boolean.parseBoolean yields false for null or any text other than "true" in any
                // case, so only a missing configuration reaches the catch.
                sharpeningEnabled = Boolean.parseBoolean(config.get().getSharpeningEnabled());
            } catch (Exception ex){
                log.info("sharpeningEnabled not set will continue with false " + ex.toString());
            }
            // An empty Optional skips sharpening and sends the raw screenshot bytes instead.
            Optional<Mat> mat = ImageUtils.convertToMat(screenshotContent);
            // applying sharpening only if mat is set and enabled per config
            if(sharpeningEnabled && mat.isPresent()) {
                // sharpen only images that are not in dark mode
                if(!ImageUtils.isDarkMode(mat.get(), darkmodeThreshold)) {
                    try {
                        // If sharpening, encoding or sending fails here, the unsharpened image is
                        // sent instead.
                        Mat sharpened = sharpen(mat.get());
                        // The sharpened Mat is re-encoded as PNG so the pipe receives encoded
                        // image bytes like the raw screenshot.
                        MatOfByte png = new MatOfByte();
                        Imgcodecs.imencode(".png", sharpened, png);
                        // The reading direction comes from the resolved application definition for
                        // this function and is passed with the image and the function UUID.
                        ocr = NamedPipeClientOcrInputRunnable.SendImageAndReceiveText(functionDto.getFunction().getUuid().toString(), png.toArray(), this.applicationDefinitionResolver.getResolvedApplicationDefinition(functionDto.getFunction()).get().isVerticalDirectionOfReading());

                    }catch (Exception exception){
                        log.error("sharpening didnt worked" + exception.getMessage() + Arrays.toString(exception.getStackTrace()));
                        ocr = NamedPipeClientOcrInputRunnable.SendImageAndReceiveText(functionDto.getFunction().getUuid().toString(), screenshotContent, this.applicationDefinitionResolver.getResolvedApplicationDefinition(functionDto.getFunction()).get().isVerticalDirectionOfReading());
                    }
                } else { // darkmode no sharpening
                   ocr = NamedPipeClientOcrInputRunnable.SendImageAndReceiveText(functionDto.getFunction().getUuid().toString(), screenshotContent, this.applicationDefinitionResolver.getResolvedApplicationDefinition(functionDto.getFunction()).get().isVerticalDirectionOfReading());
                }
            } else { // not enabled by config
                ocr = NamedPipeClientOcrInputRunnable.SendImageAndReceiveText(functionDto.getFunction().getUuid().toString(), screenshotContent, this.applicationDefinitionResolver.getResolvedApplicationDefinition(functionDto.getFunction()).get().isVerticalDirectionOfReading());
            }
        }
        // Set on every path past the early returns, so callers get an empty string when
        // recognition produced nothing.
        functionDto.setOcrContent(ocr);
        return functionDto;
    }

    private OcrEngine ocrEngineSelector(String ocrEngineConfig) {
        // WINDOWS is checked first, so a value containing both engine names selects WINDOWS.
        if (ocrEngineConfig.contains(OcrUtil.WINDOWS)) {
            return OcrEngine.WINDOWS;
        } else if (ocrEngineConfig.contains(OcrUtil.DOCMILL)) {
            return OcrEngine.DOCMILL;
        }
        // we use WINDOWS as default ocr engine if no configured engine matches
        return OcrEngine.WINDOWS;
    }

    @PostConstruct
    void init() {
        this.textExtractor = new TextExtractorDocMill();

    }

    // sharpening image to optimize quality
    private Mat sharpen(Mat src){
        double sigma = 5.0;
        double alpha = 1.5;
        double beta = -0.5;

        // read params from config if possible ;
        Optional<Configuration> config = this.configurationProvider.getConfiguration();
        if(config.isPresent()){
            try {
                String paramString = config.get().getSharpeningParams(); // string should be set with e.g. sigma=5.0;alpha=1.5;beta=-0.5; -> "5.0;1.5;-0.5"
                // split drops trailing empty strings, so "5.0;1.5;-0.5;" still gives three
                // elements.
                String[] params = paramString.split(";"); // array should contain 3 elements
                if (params.length == 3) {
                    // A parse failure on a later element leaves earlier values already replaced
                    // and the rest at their defaults.
                    sigma = Double.parseDouble(params[0]);
                    alpha = Double.parseDouble(params[1]);
                    beta = Double.parseDouble(params[2]);
                } else {
                    log.error("Could not parse sharpening params, got " + params.length + " expecting 3");
                }
            } catch (Exception ex){
                log.error("Could not parse sharpening params" + ex.getMessage() + Arrays.toString(ex.getStackTrace()));
            }
        }

        Mat dest = new Mat(src.rows(), src.cols(), src.type());
        // Size(0, 0) lets OpenCV derive the kernel size from sigma, so a larger sigma blurs a
        // wider area.
        Imgproc.GaussianBlur(src, dest, new Size(0, 0), sigma);
        // dest is both the blurred input and the output, so the blur is overwritten by the
        // sharpened result.
        Core.addWeighted(src,alpha,dest,beta,0,dest);
        return dest;
    }

}
